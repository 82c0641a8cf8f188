/*
 * Sends an ad's tracking URLs for each playback, landing-page and download event, and fans four
 * kinds of event out to registered ReportListeners. Each report method takes its event's URL list
 * from AdInfo, sendUrls pulls the strings out of the UrlItems, and requestUrls fires one
 * HttpClient.reportAsync per non-empty URL. Reports are dropped with a log line when the network
 * is down or the list is empty. reportStart, reportEnd and reportInstallComplete also notify the
 * listeners; the other reports only request URLs.
 */
package com.selnevik.liby.video.report;

import android.text.TextUtils;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.net.HttpClient;
import com.selnevik.liby.video.net.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 广告日志上报器.
 */
public final class Reporter implements ReportListener {
    /**
     * Listeners to which the four ReportListener events are forwarded; null entries are skipped.
     */
    private List<ReportListener> listeners = Collections.synchronizedList(new ArrayList<ReportListener>());

    /**
     * Forwards to each non-null listener in list order; an Exception from one listener is
     * swallowed so the rest are still called. The other three on* methods follow the same pattern.
     */
    @Override
    public void onDownload(AdResponse.AdInfo ad) {
        for (ReportListener listener : listeners) {
            if (listener != null) {
                try {
                    listener.onDownload(ad);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onInstall(AdResponse.AdInfo ad) {
        for (ReportListener listener : listeners) {
            if (listener != null) {
                try {
                    listener.onInstall(ad);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onStart(AdResponse.AdInfo ad) {
        for (ReportListener listener : listeners) {
            if (listener != null) {
                try {
                    listener.onStart(ad);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onEnd(AdResponse.AdInfo ad) {
        for (ReportListener listener : listeners) {
            if (listener != null) {
                try {
                    listener.onEnd(ad);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Each report method ignores a null ad and otherwise hands a log label and its event's UrlItem
     * list to sendUrls.
     */
    public void reportLoadSuccess(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportVideoLoadSuccess", ad.getReportVideoLoadSuccessUrl());
        }
    }

    public void reportLoadError(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportVideoLoadError", ad.getReportVideoLoadErrorUrl());
        }
    }

    public void reportShow(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportVideoShow", ad.getReportVideoShowUrl());
        }
    }

    public void reportClick(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportVideoClick", ad.getReportVideoClickUrl());
        }
    }

    /**
     * Tracking URLs are requested first, then the listeners receive onStart on the calling thread.
     */
    public void reportStart(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportVideoStart", ad.getReportVideoStartUrl());
            onStart(ad);
        }
    }

    public void reportClose(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportVideoClose", ad.getReportVideoCloseUrl());
        }
    }

    public void reportSkip(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportVideoSkip", ad.getReportVideoSkipUrl());
        }
    }

    public void reportEnd(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportVideoEnd", ad.getReportVideoEndUrl());
            onEnd(ad);
        }
    }

    public void reportLandingPageShow(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportLandingPageShow", ad.getReportLandingPageShowUrl());
        }
    }

    /**
     * Takes plain URL strings, so it skips sendUrls and goes to requestUrls directly.
     */
    public void reportLandingPageClick(List<String> urls) {
        if (urls != null) {
            requestUrls("reportLandingPageClick", urls);
        }
    }

    public void reportDownBeginLoad(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportDownBeginLoad", ad.getReportDownBeginLoadUrl());
        }
    }

    public void reportDownloadComplete(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportDownloadComplete", ad.getReportDownloadCompleteUrl());
        }
    }

    public void reportInstallBeginLoad(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportInstallBeginLoad", ad.getReportInstallBeginLoadUrl());
        }
    }

    public void reportInstallComplete(AdResponse.AdInfo ad) {
        if (ad != null) {
            sendUrls("reportInstallComplete", ad.getReportInstallCompleteUrl());
            onInstall(ad);
        }
    }

    /**
     * checkPoint indexes the ad's checkpoint list: with three items, 0 to 2 send that item's URLs
     * and 3 or more is logged and ignored. A missing or empty list returns silently.
     */
    public void reportCheckPoint(AdResponse.AdInfo ad, int checkPoint) {
        List<AdResponse.AdInfo.CheckPointItem> checkPointItems = ad.getVideoCheckPointList();
        if (checkPointItems == null || checkPointItems.isEmpty()) {
            return;
        }
        if (checkPoint >= checkPointItems.size()) {
            LogUtils.d("Reporter", "reportCheckPointList out of range...");
            return;
        }
        AdResponse.AdInfo.CheckPointItem checkPointItem = checkPointItems.get(checkPoint);
        sendUrls("reportCheckPointList", checkPointItem.getUrls());
    }

    /**
     * Converts UrlItems to their URL strings in order, skipping null items; a null URL is kept
     * here and dropped later by the empty check in requestUrls.
     */
    private void sendUrls(String descrip, List<AdResponse.AdInfo.UrlItem> list) {
        if (!NetworkUtils.isNetworkConnected()) {
            LogUtils.d("Reporter", descrip + ", but network is not connect...");
            return;
        }
        if (list == null || list.isEmpty()) {
            LogUtils.d("Reporter", descrip + ", but list empty...");
            return;
        }
        int itemCount = list.size();
        List<String> urlList = new ArrayList<String>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            AdResponse.AdInfo.UrlItem item = list.get(i);
            if (item == null) {
                continue;
            }
            urlList.add(item.getUrl());
        }
        requestUrls(descrip, urlList);
    }

    /**
     * Requests each non-empty URL in list order, and a duplicate as often as it appears. The
     * connectivity and empty checks are repeated because reportLandingPageClick reaches this
     * method without passing through sendUrls.
     */
    private void requestUrls(String descrip, List<String> urlList) {
        if (!NetworkUtils.isNetworkConnected()) {
            LogUtils.d("Reporter", descrip + ", but network is not connect...");
            return;
        }
        if (urlList == null || urlList.isEmpty()) {
            LogUtils.d("Reporter", descrip + ", but list empty...");
            return;
        }
        LogUtils.d("Reporter", "start " + descrip);
        int itemCount = urlList.size();
        for (int i = 0; i < itemCount; i++) {
            String url = urlList.get(i);
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            HttpClient.reportAsync(url);
        }
    }
}
