/*
 * Presents a FlowFeedSpace to the caller as an MltFeedAd. The ad view is the space's container and
 * the config item comes from the space; both are null when no space was given.
 */
package com.selnevik.liby.adspace.feeds.impl;

import android.view.View;

import com.selnevik.liby.adspace.feeds.MltFeedAd;
import com.selnevik.liby.config.model.ConfigData;

final class FeedAdImpl implements MltFeedAd {

    private FlowFeedSpace space;

    public FeedAdImpl(FlowFeedSpace space) {
        this.space = space;
    }

    /**
     * Also returns null once the space has released its resources, because FlowFeedSpace clears
     * its container at that point.
     */
    @Override
    public View getAdView() {
        View container = null;
        if (this.space != null) {
            container = this.space.getContainer();
        }
        return container;
    }

    @Override
    public int getInteractionType() {
        // Fixed at -1 for every feed ad of this kind.
        return -1;
    }

    /**
     * Empty, so onStart and onStop have no effect on this ad.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    public ConfigData.AdItem getAdBean() {
        if (this.space != null) {
            return this.space.getAdBean();
        }
        return null;
    }
}
