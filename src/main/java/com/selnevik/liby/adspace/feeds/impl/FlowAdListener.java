/*
 * Bridges the ad library's AdEventListener to MltFeedAdListener for one FlowFeedSpace, which
 * creates this object together with its FlowInfoAd. Each library event maps to exactly one feed
 * callback. When the listener is the loader's FeedLoadCallback, the events go on into its
 * reporting.
 */
package com.selnevik.liby.adspace.feeds.impl;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adlib.callback.AdEventListener;
import com.selnevik.liby.adspace.base.MltErrorCode;
import com.selnevik.liby.adspace.feeds.MltFeedAdListener;

/**
 * Relays each SDK event to the feed listener and does nothing when that listener is null.
 * onAdLoaded wraps the space in a new FeedAdImpl.
 */
final class FlowAdListener implements AdEventListener {

    private final FlowFeedSpace space;
    private final MltFeedAdListener listener;

    public FlowAdListener(FlowFeedSpace space, MltFeedAdListener listener) {
        this.space = space;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdFailed() {
        // The library's failure carries no arguments, so the listener always receives
        // MltErrorCode.NO_AD with the same fixed message.
        LogUtils.d("mlttag", "self feeds render error : onAdFailed");
        if (listener != null) {
            listener.onError(MltErrorCode.NO_AD, "100030:10011");
        }
    }

    @Override
    public void onAdExposed() {
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            // Each load creates a new wrapper, so two loads produce two FeedAdImpl objects over
            // the same space.
            listener.onFeedAdLoad(new FeedAdImpl(space));
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
