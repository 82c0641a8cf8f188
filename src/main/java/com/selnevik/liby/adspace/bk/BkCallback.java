package com.selnevik.liby.adspace.bk;

/**
 * Told by AdsConfigManager.checkDoBkAd which background splash slot (sid) to show.
 */
public interface BkCallback {

    void onResult(int sid);
}
