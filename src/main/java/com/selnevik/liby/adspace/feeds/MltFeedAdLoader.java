/*
 * Loads feed ads for the FEEDS space. createDelegate builds a FlowFeedSpace for adv 100030 and
 * gives it a FeedLoadCallback in place of the caller's listener. Each event reaching that callback
 * is first reported through AdRequestHelper.requestAd with its own code. It is then forwarded to
 * the caller only while the loader exists and is not destroyed. Errors from the unit take a
 * separate path: they destroy the loader's current unit and go to AdRequestHelper.onRequestFailed.
 */
package com.selnevik.liby.adspace.feeds;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdUnit;
import com.selnevik.liby.adspace.base.BaseAdLoader;
import com.selnevik.liby.adspace.base.SelneVikSize;
import com.selnevik.liby.adspace.base.MltVideoOption;
import com.selnevik.liby.adspace.base.OriginalErrorListener;
import com.selnevik.liby.adspace.feeds.impl.FlowFeedSpace;
import com.selnevik.liby.adspace.manager.AdRequestHelper;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData.AdItem;

public class MltFeedAdLoader extends BaseAdLoader<MltFeedAdListener> {

    private final SelneVikSize adSize;
    /**
     * Both public constructors pass null here.
     */
    private final MltVideoOption videoOption; //default null

    private MltFeedAdLoader(int adId, Activity activity, MltFeedAdListener adListener,
                            SelneVikSize adSize, MltVideoOption videoOption) {
        super(adId, activity, adListener);

        this.adSize = adSize;
        this.videoOption = videoOption;

    }

    /**
     * Delegates with a null size, which then reaches FlowFeedSpace as null.
     */
    public MltFeedAdLoader(int adId, Activity activity, MltFeedAdListener adListener) {
        this(adId, activity, adListener, null);
    }

    public MltFeedAdLoader(int adId, Activity activity, MltFeedAdListener adListener, SelneVikSize adSize) {
        this(adId, activity, adListener, adSize, null);
    }

    @Override
    protected AdsConfigManager.AdSpaceType getAdSpace() {
        return AdsConfigManager.AdSpaceType.FEEDS;
    }

    @Override
    protected AdUnit createDelegate(AdItem adBean) {
        if (adBean == null) {
            return null;
        }
        // The unit receives this callback rather than the raw listener, so every event passes
        // through its reporting and liveness checks.
        final FeedLoadCallback statsLis = new FeedLoadCallback(this, adBean, getListener());
        switch (adBean.getAdv()) {
            case 100030:
                return new FlowFeedSpace(adBean, this, activity, statsLis, this.adSize);
        }
        return null;
    }

    /**
     * Adapter handed to FlowFeedSpace. Because it implements both MltFeedAdListener and
     * OriginalErrorListener, it takes the unit's events as well as original errors.
     */
    private static final class FeedLoadCallback implements OriginalErrorListener, MltFeedAdListener {

        private final MltFeedAdLoader loader;
        private final MltFeedAdListener listener;
        private final AdsConfigManager.AdSpaceType adSpace;
        private final AdItem adBean;

        /**
         * Starts true, so only the first exposure passes true to requestAd; every later exposure
         * passes false.
         */
        private volatile boolean exposed = true;

        public FeedLoadCallback(MltFeedAdLoader loader, AdItem adItem, MltFeedAdListener listener) {
            this.loader = loader;
            this.listener = listener;
            this.adSpace = loader.getAdSpace();
            this.adBean = adItem;
        }

        @Override
        public void onOriginalError(int ttId, String msg) {
            // Stores the error on the item as "code:msg", so 40020 and "timeout" become
            // "40020:timeout", before code 12 is reported.
            this.adBean.setError(ttId + ":" + msg);
            AdRequestHelper.requestAd(this.loader, this.adSpace, this.adBean, 12, false);
            if (this.canNotify()) {
                this.listener.onError(ttId, msg);
            }
        }

        @Override
        public void onFeedAdLoad(MltFeedAd ad) {
            AdRequestHelper.requestAd(this.loader, this.adSpace, this.adBean, 3, false);
            if (this.canNotify()) {
                this.listener.onFeedAdLoad(ad);
            }
        }

        @Override
        public void onError(int code, String message) {
            final MltFeedAdLoader loader = this.loader;
            // Frees the current unit before the failure is handed on; this step is skipped when
            // the loader is null or destroyed.
            if (!isLoaderGone()) {
                final AdUnit current = loader.getCurrent();
                if (current != null) {
                    current.destroy();
                }
            }
            // The caller's listener is not called on this path; the failure goes to
            // AdRequestHelper even when the loader is destroyed.
            AdRequestHelper.onRequestFailed(loader, code, message);
        }

        @Override
        public void onAdExposure() {
            // Reads the flag before clearing it, so the first call sends true and every later call
            // sends false.
            AdRequestHelper.requestAd(this.loader, this.adSpace, this.adBean, 4, this.exposed);
            this.exposed = false;
            if (this.canNotify()) {
                this.listener.onAdExposure();
            }
        }

        @Override
        public void onAdClosed() {
            // The close is reported first, then the unit is destroyed, and the caller is told
            // last.
            AdRequestHelper.requestAd(this.loader, this.adSpace, this.adBean, 17, false);

            final MltFeedAdLoader loader = this.loader;
            if (!isLoaderGone()) {
                final AdUnit current = loader.getCurrent();
                if (current != null) {
                    current.destroy();
                }
            }

            if (this.canNotify()) {
                this.listener.onAdClosed();
            }
        }

        @Override
        public void onAdClicked() {
            AdRequestHelper.requestAd(this.loader, this.adSpace, this.adBean, 5, false);
            if (this.canNotify()) {
                this.listener.onAdClicked();
            }
        }

        /**
         * Needs both a listener and a live loader. A destroyed loader silences the caller, though
         * the requestAd reports above still run.
         */
        private boolean canNotify() {
            return this.listener != null && !this.isLoaderGone();
        }

        private boolean isLoaderGone() {
            return this.loader == null || this.loader.isDestroyed();
        }
    }
}
