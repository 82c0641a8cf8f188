/*
 * Loader for the fullscreen space that turns each config item into an ad unit. It wraps the app
 * listener in a FullscreenVideoForwarder so that source callbacks are reported before they reach
 * the app.
 */
package com.selnevik.liby.adspace.fullscreen;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdUnit;
import com.selnevik.liby.adspace.base.BaseAdLoader;
import com.selnevik.liby.adspace.fullscreen.self.SelfFullscreenLoader;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

public class MltFullScreenVideoLoader
        extends BaseAdLoader<MltFullscreenVideoListener> {
    private final MltFullscreenOption option;

    public MltFullScreenVideoLoader(int tenantId, Activity activity, MltFullscreenVideoListener l,
                                    MltFullscreenOption option) {
        super(tenantId, activity, l);
        this.option = option;
    }

    @Override
    protected AdsConfigManager.AdSpaceType getAdSpace() {
        return AdsConfigManager.AdSpaceType.FULLSCREEN;
    }

    /**
     * Returns null for a null item or for any adv value other than the single case below. The
     * forwarder gets this loader as its container, so a close event destroys this loader's current
     * unit.
     */
    @Override
    protected AdUnit createDelegate(ConfigData.AdItem item) {
        if (item == null) {
            return null;
        }
        FullscreenVideoForwarder listener = new FullscreenVideoForwarder(getAdSpace(), this, item, this.getListener());
        // only ad source 100030 is handled, by the self-served implementation
        switch (item.getAdv()) {
            case 100030:
                return new SelfFullscreenLoader(item, this, activity, listener, option);
        }
        return null;
    }
}
