package com.selnevik.liby.adspace.fullscreen;

import com.selnevik.liby.adspace.base.ErrorListener;

public interface MltFullscreenVideoListener extends ErrorListener {

    /**
     * @desc 广告展示
     */
    void onAdShow();

    /**
     * @desc 广告点击回调
     */
    void onAdVideoBarClick();

    /**
     * @desc 广告关闭回调
     */
    void onAdClose();

    /**
     * @desc 广告视频完毕
     */
    void onVideoComplete();

    /**
     * @desc 视频跳过
     */
    void onSkippedVideo();

    /**
     * @desc 视频缓存成功
     */
    void onVideoCached();

    /**
     * Called with the loaded ad once loading succeeds. The forwarder reports the load before
     * passing it on.
     */
    void onFullScreenVideoAdLoad(MltFullscreenVideo data);
}
