/*
 * App-side callbacks of a reward video, from load and caching through show, exposure, click and
 * reward to completion and close, plus errors.
 */
package com.selnevik.liby.adspace.reward;

import com.selnevik.liby.adspace.base.ErrorListener;

public interface MltRewardVideoAdListener extends ErrorListener {

    void onAdLoad(MltRewardVideo video);

    void onVideoCached();

    void onAdShow();

    void onAdExpose();

    void onAdClick();

    /**
     * Sent when the video played to its end.
     */
    void onReward(boolean rewardVerify, int rewardAmount, String rewardName);

    void onVideoComplete();

    void onAdClosed();
}
