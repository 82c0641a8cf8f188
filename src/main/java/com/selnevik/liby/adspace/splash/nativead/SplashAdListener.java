/*
 * Turns the ad library's AdEventListener events into calls on the SelneVikListener passed in.
 * Every event is ignored when that listener is null. A load is reported as a new NativeAdWrapper
 * around the SplashAdContainer that holds this listener.
 */
package com.selnevik.liby.adspace.splash.nativead;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adlib.callback.AdEventListener;
import com.selnevik.liby.adspace.base.MltErrorCode;
import com.selnevik.liby.adspace.base.SelneVikListener;

final class SplashAdListener implements AdEventListener {

    private final SelneVikListener listener;
    private final SplashAdContainer adHolder;

    public SplashAdListener(SplashAdContainer adHolder, SelneVikListener listener) {
        this.adHolder = adHolder;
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
        LogUtils.d("mlttag", "self sp onAdFailed");
        if (listener != null) {
            // Every failure is reported as NO_AD with the same fixed detail string, whatever the
            // library's cause was.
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
            // Each load creates a fresh wrapper. The wrapper reads the container when asked, so it
            // reflects a later release.
            listener.onLoaded(new NativeAdWrapper(adHolder));
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
