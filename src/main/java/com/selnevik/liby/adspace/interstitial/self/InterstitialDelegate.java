package com.selnevik.liby.adspace.interstitial.self;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.config.model.ConfigData;

/**
 * The interstitial delegate of the background ("BK") interstitial loader: the self-served
 * interstitial, as the foreground one uses it.
 */
public class InterstitialDelegate extends InterstitialAdAdapter {

    public InterstitialDelegate(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity, SelneVikListener listener) {
        super(adItem, adSpace, activity, listener);
    }
}
