/*
 * Builds the interstitial unit for the BKCHP ad space, by the same path as the banner loader.
 * createDelegate wraps the listener in an AdListenerWrapper and returns an InterstitialDelegate
 * for adv 100010, 100020 or 100030. A null item or any other adv yields null.
 */
package com.selnevik.liby.adspace.bk.chp;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdListenerWrapper;
import com.selnevik.liby.adspace.base.AdUnit;
import com.selnevik.liby.adspace.base.BaseAdLoader;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.interstitial.self.InterstitialDelegate;
import com.selnevik.liby.config.AdsConfigManager.AdSpaceType;
import com.selnevik.liby.config.model.ConfigData.AdItem;

/**
 * 插屏广告加载器
 */

public final class MltBKInterstitialAdLoader extends BaseAdLoader<SelneVikListener> {

    public MltBKInterstitialAdLoader(int adId, Activity activity, SelneVikListener adListener) {
        super(adId, activity, adListener);
    }

    @Override
    protected AdSpaceType getAdSpace() {
        return AdSpaceType.BKCHP;
    }

    @Override
    protected AdUnit createDelegate(AdItem adBean) {
        if (adBean == null) {
            return null;
        }
        // The wrapper is built before the adv check, so it is created even when the switch ends by
        // returning null.
        final AdListenerWrapper statsLis = new AdListenerWrapper(getAdSpace(), this, adBean, getListener());
        switch(adBean.getAdv()){
            case 100010:
            case 100020:
            case 100030:
                return new InterstitialDelegate(adBean, this, activity, statsLis);
        }
        return null;
    }
}
