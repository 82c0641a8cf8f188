package com.selnevik.liby.adspace.reward;

/**
 * A loaded reward video ad, handed out by onAdLoad.
 */
public interface MltRewardVideo {

    void showAd();

    void onResume();

    void onPause();

    boolean onBackPressed();

    boolean hasShown();

    long getExpireTimestamp();
}
