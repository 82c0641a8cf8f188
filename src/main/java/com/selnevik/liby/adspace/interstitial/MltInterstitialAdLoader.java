/*
 * Loads an interstitial ad for a slot id. createDelegate maps a config AdItem to an ad unit whose
 * listener is wrapped in an AdListenerWrapper that carries this loader and the item. Only the adv
 * value 100030 yields an InterstitialAdAdapter; a null item or any other value yields null.
 */
package com.selnevik.liby.adspace.interstitial;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdUnit;
import com.selnevik.liby.adspace.base.AdListenerWrapper;
import com.selnevik.liby.adspace.base.BaseAdLoader;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.base.MltVideoOption;
import com.selnevik.liby.adspace.interstitial.self.InterstitialAdAdapter;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

public final class MltInterstitialAdLoader extends BaseAdLoader<SelneVikListener> {
    private MltVideoOption videoOption;

    public MltInterstitialAdLoader(int slotId, Activity activity, SelneVikListener listener) {
        this(slotId, activity, listener, null);
    }

    public MltInterstitialAdLoader(int slotId, Activity activity,
                                   SelneVikListener listener, MltVideoOption videoOption) {
        super(slotId, activity, listener);
        this.videoOption = videoOption;
    }

    @Override
    protected AdsConfigManager.AdSpaceType getAdSpace() {
        return AdsConfigManager.AdSpaceType.INTERSTITIAL;
    }

    @Override
    protected AdUnit createDelegate(ConfigData.AdItem bean) {
        AdUnit delegate = null;
        // A null item returns before any wrapper is created.
        if (bean == null) return delegate;
        final SelneVikListener proxiedListener = new AdListenerWrapper(getAdSpace(), this, bean, getListener());
        // The switch has no default, so any unmatched adv value leaves delegate null.
        switch (bean.getAdv()) {
            case 100030:
                delegate = new InterstitialAdAdapter(bean, this, activity, proxiedListener);
                break;
        }
        return delegate;
    }
}
