/*
 * Loads a self-served reward video. It builds a request URL from the reward option's orientation
 * and the ad bean's slot id, fetches an ad response over HTTP, and passes the response to the
 * video cache to download. Once the file is cached, it wraps the file and ad info in a
 * SelfRewardVideo and reports load and cached on the main thread. Each failure reports error code
 * -1 with the same message: a null response, no valid ad, a cache failure or a network exception.
 */
package com.selnevik.liby.adspace.reward.self;

import android.app.Activity;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.selnevik.liby.adspace.reward.MltRewardOption;
import com.selnevik.liby.adspace.reward.MltRewardVideoAdListener;
import com.selnevik.liby.adspace.reward.RewardVideoAd;
import com.selnevik.liby.config.model.ConfigData;
import com.selnevik.liby.video.cache.VideoCache;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.model.DownloadCallback;
import com.selnevik.liby.video.net.AdUtils;
import com.selnevik.liby.video.net.HttpClient;
import com.selnevik.liby.video.net.VideoErrorHandler;

import java.io.File;

public final class SelfRewardAd extends RewardVideoAd {
    public SelfRewardAd(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity,
                        MltRewardVideoAdListener listener, MltRewardOption option) {
        super(adItem, adSpace, activity, listener, option);
    }

    @Override
    protected void startLoad() {
        // Without a listener there is nothing to report results or errors to, so loading stops
        // before any request is made.
        if (originalListener == null) {
            LogUtils.e(logTag, "start load RewardVideo, but OriginalAdListener is null");
            return;
        }

        int orientation = rewardOption.getOrientation();
        String request = AdUtils.buildSelfRewardUrl(orientation, getAdBean().getSlid());
        LogUtils.d(logTag, request);

        HttpClient.fetchAdResponse(request, new DownloadCallback<AdResponse>() {
            @Override
            public void onSuccess(final AdResponse response) {
                // A response counts as empty when it is null or when AdUtils.firstValidAd finds no
                // usable ad in it; caching is skipped in that case.
                if (response == null || AdUtils.firstValidAd(response) == null) {
                    LogUtils.d("mlttag","self reward error : no ads");
                    originalListener.onError(-1,"100030:-1");
                    return;
                }
                // 视频缓存
                VideoCache.getInstance().cacheVideo(response, new VideoCache.CacheCallback() {
                    @Override
                    protected void onSuccess(final File videoFile, AdResponse.AdInfo videoBean) {
                        final SelfRewardVideo rewardVideo = new SelfRewardVideo(SelfRewardAd.this, videoBean, originalListener);
                        // setCacheFile keeps only the first file given, and showAd does nothing
                        // until a file has been set here.
                        rewardVideo.setCacheFile(videoFile);
                        AppEnvironment.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // onAdLoad is delivered before onVideoCached, so the listener
                                // already holds the video object when it is told the file is
                                // ready.
                                originalListener.onAdLoad(rewardVideo);
                                originalListener.onVideoCached();
                            }
                        });
                    }

                    @Override
                    protected void onFailure(int totalUnfinished, String message) {
                        AppEnvironment.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                originalListener.onError(-1,"100030:-1");
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(final Exception ex) {
                // The handled exception is used only for its log message; the listener still
                // receives the fixed error code and message.
                Throwable error = VideoErrorHandler.handleException(ex);
                LogUtils.d("mlttag","self reward error : "+error.getMessage());
                originalListener.onError(-1,"100030:-1");
            }
        });
    }
}
