/*
 * Static helpers for ad-space requests, both synchronized on the class. onRequestFailed logs the
 * error, moves the AdSpace to its next AdUnit and loads that unit if there is one. requestAd only
 * forwards an event report to AdsConfigManager, and only when both the space and the item are
 * non-null.
 */
package com.selnevik.liby.adspace.manager;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.AdUnit;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData.AdItem;

public class AdRequestHelper {

    public static synchronized void onRequestFailed(AdSpace adSpace, int errCode, String errMsg) {
        LogUtils.d("EP", "errCode : " + errCode + " errMsg : " + errMsg);
        if (adSpace != null) {
            AdUnit adUnit = adSpace.stepToNext(errMsg);
            // A null unit means no fallback is left, so the chain stops here.
            if (adUnit != null) {
                adUnit.loadAd();
            }
        }
    }

    public static synchronized void requestAd(AdSpace adSpace, AdsConfigManager.AdSpaceType adSpaceType, AdItem adItem, int adId, boolean take_last) {
        if (adItem != null && adSpace != null) {
            AdsConfigManager.getInstance().reportAdsSpaceEvent(adSpaceType, adSpace.getSid(), adItem, adId, take_last);
        }
    }
}
