/*
 * Shared base for interstitial delegates. It keeps the SelneVikListener that results go to and
 * fixes the ad space type to INTERSTITIAL, leaving startLoad to subclasses such as
 * InterstitialAdAdapter.
 */
package com.selnevik.liby.adspace.interstitial;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.BaseAdDelegate;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

public abstract class InterstitialAdBase extends BaseAdDelegate {
    protected final SelneVikListener listener;

    public InterstitialAdBase(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity, SelneVikListener listener) {
        super(adItem, adSpace, activity);
        this.listener = listener;
    }

    @Override
    public final AdsConfigManager.AdSpaceType getAdSpace() {
        return AdsConfigManager.AdSpaceType.INTERSTITIAL;
    }
}
