/*
 * Builds the banner unit for the BKBANNER ad space. The base loader hands each config item to
 * createDelegate. That method wraps the caller's listener in an AdListenerWrapper tagged with this
 * space and item. It then returns a BannerDelegate for adv values 100010, 100020 or 100030, and
 * null for a null item or any other adv.
 */
package com.selnevik.liby.adspace.bk.b;

import android.app.Activity;

import com.selnevik.liby.adspace.banner.impl.BannerDelegate;
import com.selnevik.liby.adspace.base.AdListenerWrapper;
import com.selnevik.liby.adspace.base.AdUnit;
import com.selnevik.liby.adspace.base.BaseAdLoader;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.base.SelneVikSize;
import com.selnevik.liby.config.AdsConfigManager.AdSpaceType;
import com.selnevik.liby.config.model.ConfigData.AdItem;

/**
 * banner广告加载器
 */

public final class MltBKBannerAdLoader extends BaseAdLoader<SelneVikListener> {

    /**
     * Null when the three-argument constructor is used; it is passed unchanged to each
     * BannerDelegate.
     */
    private SelneVikSize adSize;

    public MltBKBannerAdLoader(int adId, Activity activity, SelneVikListener adListener) {
        this(adId, activity, null, adListener);
    }

    public MltBKBannerAdLoader(int adId, Activity activity, SelneVikSize adSize, SelneVikListener adListener) {
        super(adId, activity, adListener);
        this.adSize = adSize;
    }

    @Override
    protected AdSpaceType getAdSpace() {
        return AdSpaceType.BKBANNER;
    }

    @Override
    protected AdUnit createDelegate(AdItem adBean) {
        if (adBean == null) {
            return null;
        }
        final AdListenerWrapper statsLis = new AdListenerWrapper(getAdSpace(), this, adBean, getListener());
        // Any other adv value, for example 100040, falls through to the null return, so no unit is
        // built for it.
        switch(adBean.getAdv()){
            case 100010:
            case 100020:
            case 100030:
                return new BannerDelegate(adBean, this, activity, adSize, statsLis);
        }
        return null;
    }

}
