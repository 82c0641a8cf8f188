/*
 * The result object passed to SelneVikListener.onLoaded. It exposes the adapter's ad item, or null
 * when there is no adapter. getAdView always returns null, because the ad view is shown by
 * InterstitialAdListener's popup instead.
 */
package com.selnevik.liby.adspace.interstitial.self;

import android.view.View;

import com.selnevik.liby.adspace.base.MltNativeAd;
import com.selnevik.liby.config.model.ConfigData;

final class InterstitialNativeAd implements MltNativeAd {
    private InterstitialAdAdapter adapter;

    public InterstitialNativeAd(InterstitialAdAdapter adapter) {
        this.adapter = adapter;
    }

    public ConfigData.AdItem getAdBean() {
        return adapter != null ? adapter.getAdBean() : null;
    }

    @Override
    public View getAdView() {
        return null;
    }
}
