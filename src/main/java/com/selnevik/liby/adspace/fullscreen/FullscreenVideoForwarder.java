/*
 * Sits between an ad source and the app's fullscreen listener. Where a callback has a report, it
 * is sent to AdRequestHelper first, and then the same call goes on to the listener if one was
 * given. A single flag tracks whether the first show has happened, and closing the ad also
 * destroys the container's current ad unit. Errors take two routes: onOriginalError reaches the
 * listener, while onError goes only to AdRequestHelper.onRequestFailed.
 */
package com.selnevik.liby.adspace.fullscreen;

import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.AdUnit;
import com.selnevik.liby.adspace.base.OriginalErrorListener;
import com.selnevik.liby.adspace.manager.AdRequestHelper;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

public class FullscreenVideoForwarder implements OriginalErrorListener, MltFullscreenVideoListener {
    private final MltFullscreenVideoListener listener;
    private final AdsConfigManager.AdSpaceType adSpace;
    private final AdSpace adContainer;
    private final ConfigData.AdItem adItem;
    /**
     * Stays true until the first onAdShow, and its value is passed along with the show and click
     * reports.
     */
    private boolean showPending = true;

    public FullscreenVideoForwarder(AdsConfigManager.AdSpaceType adSpace,
                                    AdSpace adContainer,
                                    ConfigData.AdItem adItem,
                                    MltFullscreenVideoListener listener) {
        this.adSpace = adSpace;
        this.adContainer = adContainer;
        this.adItem = adItem;
        this.listener = listener;
    }

    @Override
    public void onOriginalError(int code, String message) {
        if (null != listener) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onAdShow() {
        // The first show passes true and then flips the flag, so a second onAdShow passes false.
        AdRequestHelper.requestAd(adContainer, adSpace, adItem, 4, showPending);
        showPending = false;
        if (null != listener) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        // Reads the flag without changing it, so a click before any show passes true and a click
        // after one passes false.
        AdRequestHelper.requestAd(adContainer, adSpace, adItem, 5, showPending);
        if (null != listener) {
            listener.onAdVideoBarClick();
        }
    }

    @Override
    public void onAdClose() {
        AdRequestHelper.requestAd(adContainer, adSpace, adItem, 17, false);
        // The report is sent before the unit is destroyed. A null or already destroyed container
        // is skipped, and the listener is told last.
        if (adContainer != null) {
            if (!adContainer.isDestroyed()) {
                AdUnit adUnit = adContainer.getCurrent();
                if (adUnit != null) {
                    adUnit.destroy();
                }
            }
        }
        if (null != listener) {
            listener.onAdClose();
        }
    }

    @Override
    public void onVideoComplete() {
        if (null != listener) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (null != listener) {
            listener.onSkippedVideo();
        }
    }

    @Override
    public void onVideoCached() {
        if (null != listener) {
            listener.onVideoCached();
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(MltFullscreenVideo data) {
        AdRequestHelper.requestAd(adContainer, adSpace, adItem, 3, false);
        if (null != listener) {
            listener.onFullScreenVideoAdLoad(data);
        }
    }

    @Override
    public void onError(int code, String message) {
        AdRequestHelper.onRequestFailed(adContainer, code, message);
    }
}
