package com.selnevik.liby.adspace.bk;

/**
 * Answer of AdsConfigManager.checkDoBkAd when the background splash is due: the caller shows it,
 * e.g. with openBkKpActivity(sid).
 */
public interface BkCallback {

    void onResult(int sid);
}
