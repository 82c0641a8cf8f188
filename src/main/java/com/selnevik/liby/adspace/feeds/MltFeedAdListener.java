/*
 * Extends ErrorListener and redeclares its onError. A load delivers the MltFeedAd, while the other
 * callbacks report lifecycle events without arguments.
 */
package com.selnevik.liby.adspace.feeds;

import com.selnevik.liby.adspace.base.ErrorListener;

/**
 * FEED流广告监听接口
 */

public interface MltFeedAdListener extends ErrorListener {

    void onFeedAdLoad(MltFeedAd ad);

    @Override
    void onError(int code, String message);

    void onAdExposure();

    void onAdClosed();

    void onAdClicked();
}
