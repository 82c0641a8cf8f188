package com.selnevik.liby.adspace.base;

import com.selnevik.liby.adspace.manager.AdRequestHelper;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

/**
 * Sits between a unit and the app's listener, as MltFeedAdLoader's FeedLoadCallback does for
 * feeds: each event is reported (3 loaded, 4 exposure, 5 click, 17 closed, 12 error) and then
 * passed on while the listener is set and the space is alive. onError is not passed on: it fails
 * over to the next ad item (the space tells the app when none is left).
 */
public class AdListenerWrapper implements SelneVikListener, OriginalErrorListener {
    private final AdsConfigManager.AdSpaceType adSpaceType;
    private final AdSpace adSpace;
    private final ConfigData.AdItem adItem;
    private final SelneVikListener listener;
    private volatile boolean firstExposure = true;

    public AdListenerWrapper(AdsConfigManager.AdSpaceType adSpaceType, AdSpace adSpace,
                             ConfigData.AdItem adItem, SelneVikListener listener) {
        this.adSpaceType = adSpaceType;
        this.adSpace = adSpace;
        this.adItem = adItem;
        this.listener = listener;
    }

    @Override
    public void onOriginalError(int code, String message) {
        adItem.setError(code + ":" + message);
        AdRequestHelper.requestAd(adSpace, adSpaceType, adItem, 12, false);
        if (canNotify()) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onLoaded(MltNativeAd ad) {
        AdRequestHelper.requestAd(adSpace, adSpaceType, adItem, 3, false);
        if (canNotify()) {
            listener.onLoaded(ad);
        }
    }

    @Override
    public void onError(int code, String message) {
        destroyCurrent();
        AdRequestHelper.onRequestFailed(adSpace, code, message);
    }

    @Override
    public void onAdExposure() {
        AdRequestHelper.requestAd(adSpace, adSpaceType, adItem, 4, firstExposure);
        firstExposure = false;
        if (canNotify()) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onAdClicked() {
        AdRequestHelper.requestAd(adSpace, adSpaceType, adItem, 5, false);
        if (canNotify()) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        AdRequestHelper.requestAd(adSpace, adSpaceType, adItem, 17, false);
        destroyCurrent();
        if (canNotify()) {
            listener.onAdClosed();
        }
    }

    private void destroyCurrent() {
        if (adSpace != null && !adSpace.isDestroyed()) {
            AdUnit current = adSpace.getCurrent();
            if (current != null) {
                current.destroy();
            }
        }
    }

    private boolean canNotify() {
        return listener != null && (adSpace == null || !adSpace.isDestroyed());
    }
}
