/*
 * A splash ad built on SplashAdBase. The constructor creates a FrameLayout and a SplashAd that
 * renders into it and reports events through a SplashAdListener. startLoad asks the SplashAd to
 * request, and releaseResources empties the container and drops it.
 */
package com.selnevik.liby.adspace.splash.nativead;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selnevik.liby.adlib.ad.BaseAd;
import com.selnevik.liby.adlib.ad.SplashAd;
import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.base.SelneVikSize;
import com.selnevik.liby.adspace.splash.SplashAdBase;
import com.selnevik.liby.config.model.ConfigData.AdItem;

public class SplashAdContainer extends SplashAdBase {

    private BaseAd                splashAd;
    private ViewGroup container;

    public SplashAdContainer(AdItem data, AdSpace adSpace, Activity activity, SelneVikSize adSize, ViewGroup unutSetupView, SelneVikListener listener, int unit_id) {
        super(data, adSpace, activity, adSize, listener, unit_id);
        container = new FrameLayout(activity);
        splashAd = new SplashAd(activity, (FrameLayout) container, data.getSlid(), unit_id, new SplashAdListener(SplashAdContainer.this, listener));
        // The layout size is set only when both dimensions are positive. Otherwise the FrameLayout
        // gets no explicit layout params.
        if (adSize != null && adSize.getWidth() > 0 && adSize.getHeight() > 0) {
            container.setLayoutParams(new ViewGroup.LayoutParams(adSize.getWidth(), adSize.getHeight()));
        }
    }

    @Override
    protected void startLoad() {
        splashAd.requestAd();
    }

    @Override
    protected void releaseResources() {
        if (container != null) {
            container.removeAllViews();
        }
        // After this, getContainer returns null, so NativeAdWrapper.getAdView returns null as
        // well.
        container = null;
    }

    final ViewGroup getContainer() {
        return container;
    }
}
