/*
 * Abstract base for fullscreen ad delegates. It passes the config item, owning ad space and
 * activity to BaseAdDelegate, and keeps the caller's video listener and display option for
 * subclasses to use.
 */
package com.selnevik.liby.adspace.fullscreen;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.BaseAdDelegate;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

public abstract class FullscreenAd extends BaseAdDelegate {
    protected final MltFullscreenVideoListener listener;
    protected final MltFullscreenOption option;

    public FullscreenAd(ConfigData.AdItem item,
                        AdSpace loader,
                        Activity ctx,
                        MltFullscreenVideoListener listener,
                        MltFullscreenOption option) {
        super(item, loader, ctx);
        this.listener = listener;
        this.option = option;
    }

    /**
     * Final, so every subclass reports FULLSCREEN and none can be filed under another space type.
     */
    @Override
    public final AdsConfigManager.AdSpaceType getAdSpace() {
        return AdsConfigManager.AdSpaceType.FULLSCREEN;
    }

    public final MltFullscreenOption getFullscreenOption() {
        return option;
    }
}
