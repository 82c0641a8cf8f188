/*
 * Adapts the library InterstitialAd view to the interstitial delegate. The constructor creates the
 * ad with the item's slid and an InterstitialAdListener bound to this adapter, and startLoad asks
 * the ad to fetch. getAdContainer returns that same ad as the view the listener places in its
 * popup.
 */
package com.selnevik.liby.adspace.interstitial.self;

import android.app.Activity;
import android.view.ViewGroup;

import com.selnevik.liby.adlib.ad.InterstitialAd;
import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.interstitial.InterstitialAdBase;
import com.selnevik.liby.config.model.ConfigData;

public class InterstitialAdAdapter extends InterstitialAdBase {

    private InterstitialAd ad;

    public InterstitialAdAdapter(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity, SelneVikListener listener) {
        super(adItem, adSpace, activity, listener);
        this.ad = new InterstitialAd(activity, adItem.getSlid(), new InterstitialAdListener(this, listener));
    }

    @Override
    protected void startLoad() {
        ad.getAd();
    }

    final ViewGroup getAdContainer() {
        return ad;
    }
}
