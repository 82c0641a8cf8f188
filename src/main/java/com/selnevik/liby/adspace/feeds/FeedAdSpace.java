/*
 * Base for feed units: it keeps the feed listener for subclasses and fixes getAdSpace to FEEDS, so
 * every feed unit reports the same space.
 */
package com.selnevik.liby.adspace.feeds;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.BaseAdDelegate;
import com.selnevik.liby.config.AdsConfigManager.AdSpaceType;
import com.selnevik.liby.config.model.ConfigData.AdItem;

public abstract class FeedAdSpace extends BaseAdDelegate {

    protected final MltFeedAdListener listener;

    public FeedAdSpace(AdItem adBean, AdSpace host, Activity activity, MltFeedAdListener listener) {
        super(adBean, host, activity);
        this.listener = listener;
    }

    /**
     * Final, so no subclass can report a different space.
     */
    @Override
    public final AdSpaceType getAdSpace() {
        return AdSpaceType.FEEDS;
    }
}
