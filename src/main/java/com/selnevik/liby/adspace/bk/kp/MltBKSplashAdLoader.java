/*
 * Builds the splash unit for the BKKP ad space. The constructors store the target container, an
 * optional size and a fetch delay. createDelegate wraps the listener in an AdListenerWrapper and
 * hands all three values to a SplashAdContainer, but only when adv is 100030. A null item and
 * every other adv yield null.
 */
package com.selnevik.liby.adspace.bk.kp;

import android.app.Activity;
import android.view.ViewGroup;

import com.selnevik.liby.adspace.base.AdListenerWrapper;
import com.selnevik.liby.adspace.base.AdUnit;
import com.selnevik.liby.adspace.base.BaseAdLoader;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.base.SelneVikSize;
import com.selnevik.liby.adspace.splash.nativead.SplashAdContainer;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData.AdItem;

/**
 * 开屏广告加载器
 */

public final class MltBKSplashAdLoader extends BaseAdLoader<SelneVikListener> {

    /**
     * View the splash is placed in; it goes as given to SplashAdContainer, with no null check in
     * this class.
     */
    private ViewGroup container;
    private final SelneVikSize adSize;
    private final int fetchDelay;  //default 5000

    /**
     * Leaves the size null and uses a fetch delay of 5000, the default noted on the field.
     */
    public MltBKSplashAdLoader(int adId, Activity activity, ViewGroup container, SelneVikListener adListener) {
        this(adId, activity, null, container, adListener, 5000);
    }

    public MltBKSplashAdLoader(int adId, Activity activity, ViewGroup container, SelneVikListener adListener, int fetchDelay) {
        this(adId, activity, null, container, adListener, fetchDelay);
    }

    public MltBKSplashAdLoader(int adId, Activity activity, SelneVikSize adSize, ViewGroup container, SelneVikListener adListener, int fetchDelay) {
        super(adId, activity, adListener);
        this.container = container;
        this.adSize = adSize;
        this.fetchDelay = fetchDelay;
    }

    /**
     * Returns the delay fixed at construction, for example 5000 when the four-argument constructor
     * was used.
     */
    public final int getFetchDelay() {
        return this.fetchDelay;
    }

    @Override
    protected AdsConfigManager.AdSpaceType getAdSpace() {
        return AdsConfigManager.AdSpaceType.BKKP;
    }

    @Override
    protected AdUnit createDelegate(AdItem adBean) {
        if (adBean == null) {
            return null;
        }
        final AdListenerWrapper statsLis = new AdListenerWrapper(getAdSpace(), this, adBean, getListener());
        switch(adBean.getAdv()){
            // Unlike the banner and interstitial loaders, this one does not accept 100010 or
            // 100020.
            case 100030:
                return new SplashAdContainer(adBean, this, activity, adSize, container, statsLis, fetchDelay);
        }
        return null;
    }
}
