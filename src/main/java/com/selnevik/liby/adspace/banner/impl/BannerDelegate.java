package com.selnevik.liby.adspace.banner.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selnevik.liby.adlib.ad.BannerAd;
import com.selnevik.liby.adlib.callback.AdEventListener;
import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.BaseAdDelegate;
import com.selnevik.liby.adspace.base.MltErrorCode;
import com.selnevik.liby.adspace.base.MltNativeAd;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.base.SelneVikSize;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

/**
 * Banner delegate: a self-served BannerAd drawn into its own FrameLayout, which the listener gets
 * as the ad view once the ad is loaded. BannerAd's events are mapped as the splash, feed and
 * interstitial listeners map them (show = clicked, click = no ad, skip = exposure,
 * complete = loaded, error = closed).
 */
public class BannerDelegate extends BaseAdDelegate {

    private final SelneVikListener listener;
    private final BannerAd bannerAd;
    private ViewGroup container;

    public BannerDelegate(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity, SelneVikSize adSize, SelneVikListener listener) {
        super(adItem, adSpace, activity);
        this.listener = listener;
        container = new FrameLayout(activity);
        // SelneVikSize is in pixels, BannerAd takes its height in dp; 0 gives BannerAd's default
        int heightDp = adSize != null && adSize.getHeight() > 0
                ? Math.round(adSize.getHeight() / activity.getResources().getDisplayMetrics().density) : 0;
        bannerAd = new BannerAd(activity, container, adItem.getSlid(), adSpace.getSid(), heightDp, new BannerListener());
    }

    @Override
    public AdsConfigManager.AdSpaceType getAdSpace() {
        return AdsConfigManager.AdSpaceType.BANNER;
    }

    @Override
    protected void startLoad() {
        bannerAd.requestAd();
    }

    @Override
    protected void releaseResources() {
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
    }

    private final class BannerListener implements AdEventListener {
        @Override
        public void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdFailed() {
            if (listener != null) {
                listener.onError(MltErrorCode.NO_AD, "100030:10011");
            }
        }

        @Override
        public void onAdExposed() {
            if (listener != null) {
                listener.onAdExposure();
            }
        }

        @Override
        public void onAdLoaded() {
            if (listener != null) {
                listener.onLoaded(new MltNativeAd() {
                    @Override
                    public View getAdView() {
                        return container;
                    }
                });
            }
        }

        @Override
        public void onAdClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
