/*
 * Feed unit backed by the ad library's FlowInfoAd. The constructor creates a FrameLayout as the ad
 * container and builds the FlowInfoAd around it with the item's slid and a FlowAdListener.
 * startLoad asks the library for an ad, and releaseResources empties and detaches the container.
 * That container is the view FeedAdImpl hands to the caller.
 */
package com.selnevik.liby.adspace.feeds.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selnevik.liby.adlib.ad.FlowInfoAd;
import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.SelneVikSize;
import com.selnevik.liby.adspace.feeds.FeedAdSpace;
import com.selnevik.liby.adspace.feeds.MltFeedAdListener;
import com.selnevik.liby.config.model.ConfigData.AdItem;

public class FlowFeedSpace extends FeedAdSpace {

    private volatile FlowInfoAd flowAd;
    /**
     * Set to null by releaseResources, after which getContainer and FeedAdImpl.getAdView return
     * null.
     */
    private volatile ViewGroup container;

    public FlowFeedSpace(AdItem adBean, AdSpace host, Activity activity, MltFeedAdListener listener, SelneVikSize adSize) {
        super(adBean, host, activity, listener);
        container = new FrameLayout(activity);
        // The listener given here is the loader's FeedLoadCallback, so library events pass through
        // its reporting before they reach the caller.
        flowAd = new FlowInfoAd(activity, container, adBean.getSlid(), new FlowAdListener(this, listener));
    }

    @Override
    protected void startLoad() {
        flowAd.requestAd();
    }

    @Override
    protected void releaseResources() {
        if (container != null) {
            // Clears the ad's child views, then removes the container from any ViewGroup parent so
            // the host layout no longer shows it.
            container.removeAllViews();
            if(container.getParent() instanceof ViewGroup) {
                ((ViewGroup)container.getParent()).removeView(container);
            }
        }
        container = null;
    }

    final ViewGroup getContainer() {
        return container;
    }
}
