/*
 * Base of each ad item's unit: it stores the item and activity, sets logTag to the concrete
 * class's simple name, and routes AdUnit.loadAd to the subclass's startLoad and destroy to
 * releaseResources, which does nothing unless overridden.
 */
package com.selnevik.liby.adspace.base;

import android.app.Activity;

import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

/**
 * One ad item's unit: loadAd starts the ad source's request, destroy releases what it holds.
 */
public abstract class BaseAdDelegate implements AdUnit {
    protected String logTag;
    private final ConfigData.AdItem adBean;
    private final Activity activity;

    public BaseAdDelegate(ConfigData.AdItem adBean, AdSpace adSpace, Activity activity) {
        this.adBean = adBean;
        this.activity = activity;
        // getClass gives the runtime subclass, so a BannerDelegate logs as "BannerDelegate".
        this.logTag = getClass().getSimpleName();
    }

    public ConfigData.AdItem getAdBean() {
        return adBean;
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract AdsConfigManager.AdSpaceType getAdSpace();

    protected abstract void startLoad();

    protected void releaseResources() {
    }

    @Override
    public void loadAd() {
        startLoad();
    }

    @Override
    public void destroy() {
        releaseResources();
    }
}
