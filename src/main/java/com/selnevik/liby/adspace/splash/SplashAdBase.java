/*
 * Shared base for splash ad delegates. It keeps the optional ad size, the caller's listener and a
 * fetch delay that is forced to be positive. It reports the SPLASH ad space type, and subclasses
 * read the protected fields directly.
 */
package com.selnevik.liby.adspace.splash;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.BaseAdDelegate;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.base.SelneVikSize;
import com.selnevik.liby.config.model.ConfigData;
import com.selnevik.liby.config.AdsConfigManager.AdSpaceType;

public abstract class SplashAdBase extends BaseAdDelegate {
    protected final int fetchDelay;
    protected final SelneVikSize adSize;
    protected final SelneVikListener adListener;

    public SplashAdBase(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity, SelneVikListener listener) {
        // The short form uses no size and the 5000 ms default delay.
        this(adItem, adSpace, activity, null, listener, 5000);
    }

    public SplashAdBase(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity, SelneVikSize adSize, SelneVikListener listener, int fetchDelay) {
        super(adItem, adSpace, activity);
        this.adSize = adSize;
        // Non-positive delays fall back to the default: 0 or -1 becomes 5000, while 3000 stays
        // 3000.
        this.fetchDelay = fetchDelay <= 0 ? 5000 : fetchDelay;
        this.adListener = listener;
    }

    public final int getFetchDelay() {
        return fetchDelay;
    }

    @Override
    public AdSpaceType getAdSpace() {
        return AdSpaceType.SPLASH;
    }

}
