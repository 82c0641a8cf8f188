package com.selnevik.liby.adspace.splash;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.base.SelneVikSize;
import com.selnevik.liby.config.model.ConfigData;

/**
 * Base of the splash containers (foreground and background splash loaders): a SplashAdBase.
 */
public abstract class BaseSplashAd extends SplashAdBase {

    public BaseSplashAd(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity, SelneVikSize adSize, SelneVikListener listener, int fetchDelay) {
        super(adItem, adSpace, activity, adSize, listener, fetchDelay);
    }
}
