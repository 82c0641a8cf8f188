/*
 * Loads a self-served fullscreen video ad. startLoad builds a request URL from the option's
 * orientation and the ad item's slid, fetches an AdResponse over HTTP, and then has VideoCache
 * store the video externally. Only after caching succeeds is a SelfFullscreenVideo built with the
 * cached file and handed to the listener on the main thread. A fetch error, a null response and a
 * cache failure all report code -1 to the same listener.
 */
package com.selnevik.liby.adspace.fullscreen.self;

import android.app.Activity;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.MltErrorCode;
import com.selnevik.liby.adspace.fullscreen.FullscreenAd;
import com.selnevik.liby.adspace.fullscreen.MltFullscreenOption;
import com.selnevik.liby.adspace.fullscreen.MltFullscreenVideoListener;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.selnevik.liby.config.model.ConfigData;
import com.selnevik.liby.video.cache.VideoCache;
import com.selnevik.liby.video.net.AdUtils;
import com.selnevik.liby.video.net.HttpClient;
import com.selnevik.liby.video.net.VideoErrorHandler;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.model.DownloadCallback;

import java.io.File;

public class SelfFullscreenLoader extends FullscreenAd {

    public SelfFullscreenLoader(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity, MltFullscreenVideoListener listener, MltFullscreenOption option) {
        super(adItem, adSpace, activity, listener, option);
    }

    @Override
    protected void startLoad() {
        // Without a listener no result could be delivered, so the request is never sent.
        if (listener == null) {
            LogUtils.e(logTag, "start load FullScreenVideo, but OriginalAdListener is null");
            return;
        }

        final String url = AdUtils.buildSelfRewardUrl(option.getOrientation(), getAdBean().getSlid());
        LogUtils.d(logTag, url);
        HttpClient.fetchAdResponse(url, new DownloadCallback<AdResponse>() {
            @Override
            public void onError(Exception exception) {
                // The exception goes through VideoErrorHandler so that the listener receives its
                // message. This path, like the null-response path, calls the listener directly
                // instead of posting to the main thread as the cache callbacks do.
                String message = VideoErrorHandler.handleException(exception).getMessage();
                LogUtils.d("mlttag","self flv error : "+message);
                listener.onError(-1,message);
            }

            @Override
            public void onSuccess(AdResponse response) {
                if (response != null) {
                    VideoCache.getInstance().cacheVideoExternal(response, new VideoCache.CacheCallback() {
                        @Override
                        protected void onSuccess(File cacheFile, AdResponse.AdInfo videoBean) {
                            final SelfFullscreenVideo video = new SelfFullscreenVideo(SelfFullscreenLoader.this, videoBean, listener);
                            // setCacheFile runs before the main-thread post, so by the time the
                            // listener receives the video its file is already set and
                            // showFullscreenVideo can launch it.
                            video.setCacheFile(cacheFile);
                            AppEnvironment.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The listener receives the video object before onVideoCached
                                    // fires.
                                    listener.onFullScreenVideoAdLoad(video);
                                    listener.onVideoCached();
                                }
                            });
                        }

                        @Override
                        protected void onFailure(int error, String msg) {
                            AppEnvironment.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The cache error code and msg are dropped, and the listener
                                    // always gets -1 with its standard message.
                                    listener.onError(-1, MltErrorCode.getErrorMessage(-1));
                                }
                            });
                        }
                    });
                } else {
                    LogUtils.d("mlttag","self flv error : no ads");
                    listener.onError(-1, MltErrorCode.getErrorMessage(-1));
                }
            }
        });
    }
}
