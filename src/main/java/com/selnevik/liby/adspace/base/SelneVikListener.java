/*
 * Carries an ad from load, with its view, through exposure and click to close or error.
 */
package com.selnevik.liby.adspace.base;

/**
 * 开屏、插屏、横幅广告的监听接口
 */
public interface SelneVikListener extends ErrorListener {

    void onLoaded(MltNativeAd ad);

    @Override
    void onError(int code, String message);

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
