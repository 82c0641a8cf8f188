/*
 * Presents a SplashAdContainer as an MltNativeAd. The view is the container's FrameLayout and the
 * ad bean is its AdItem, and both are null when no container was given.
 */
package com.selnevik.liby.adspace.splash.nativead;

import android.view.View;

import com.selnevik.liby.adspace.base.MltNativeAd;
import com.selnevik.liby.config.model.ConfigData.AdItem;

final class NativeAdWrapper implements MltNativeAd {

    private SplashAdContainer splashAd;

    public NativeAdWrapper(SplashAdContainer splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public View getAdView() {
        return splashAd != null ? splashAd.getContainer() : null;
    }

    public AdItem getAdBean() {
        return splashAd != null ? splashAd.getAdBean() : null;
    }
}
