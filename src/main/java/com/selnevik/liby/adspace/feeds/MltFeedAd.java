/*
 * A feed ad's view, its interaction type and start/stop hooks.
 */
package com.selnevik.liby.adspace.feeds;

import android.view.View;

/**
 * 信息流广告
 */
public interface MltFeedAd {

    View getAdView();

    int getInteractionType();

    void onStart();

    void onStop();
}
