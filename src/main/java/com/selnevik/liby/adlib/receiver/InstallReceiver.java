/*
 * Reports install completion for the ad's app. When a package broadcast arrives while
 * AdPackageManager holds an ad response, the package name is compared with
 * DownloadReceiver.downloadPackageName and AdDownloader.apkPath. On a match, the first ad's
 * install-complete URLs are sent after their macros are filled from the "adsdk" preferences, on a
 * background thread.
 */
package com.selnevik.liby.adlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adlib.util.AdDownloader;
import com.selnevik.liby.adlib.util.HttpClient;
import com.selnevik.liby.adspace.manager.AppEnvironment;

import java.util.List;

/**
 * APK 安装监听广播接收器
 */
public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AdResponse adData =
                AdPackageManager.getInstance().getCallback();
        // With no ad response held, every broadcast is ignored.
        if (adData != null) {
            // Package broadcasts carry a data URI of the form "package:com.example.app", and the
            // scheme-specific part is the bare name "com.example.app".
            String packageName = intent.getData().getSchemeSpecificPart();
            // equals is called on the received name, so a null static field simply fails to match.
            // A match against either field triggers the report.
            if (packageName.equals(DownloadReceiver.downloadPackageName) ||
                    packageName.equals(AdDownloader.apkPath)) {
                // 安装完成事件
                reportTrackingUrls(context,
                        adData.ads.get(0).installCompleteUrls);
            }
        }
    }

    /**
     * Uses the same macro substitution as DownloadReceiver. Values are read from the preferences
     * before the thread starts, and one request is sent per non-null URL entry, in order.
     */
    private void reportTrackingUrls(Context context, final List<AdResponse.AdItem.TrackingUrl> urls) {
        if (urls != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("adsdk", Context.MODE_PRIVATE);
            String longtitude = sharedPreferences.getString("longitude", "0");
            String latitude = sharedPreferences.getString("latitude", "0");
            float clickX = sharedPreferences.getFloat("clickX", 0);
            float clickY = sharedPreferences.getFloat("clickY", 0);
            long timeStart = sharedPreferences.getLong("startTime", 0);
            long timeEnd = sharedPreferences.getLong("endTime", 0);
            String clickId = sharedPreferences.getString("clickid", "");

            new Thread() {
                public void run() {
                    for (AdResponse.AdItem.TrackingUrl item : urls) {
                        if (item == null) continue;

                        String tmpUrl = item.url;
                        // Latitude is filled only inside the longitude branch, and offset Y only
                        // inside the offset X branch. The same pairing applies to the event end
                        // time.
                        if (tmpUrl.contains("__LONGITUDE__")) {
                            tmpUrl = tmpUrl
                                    .replace("__LONGITUDE__", String.valueOf(longtitude))
                                    .replace("__LATITUDE__", String.valueOf(latitude));
                        }
                        if (tmpUrl.contains("__OFFSET_X__")) {
                            tmpUrl = tmpUrl
                                    .replace("__OFFSET_X__", String.valueOf(clickX))
                                    .replace("__OFFSET_Y__", String.valueOf(clickY));
                        }
                        if (tmpUrl.contains("__EVENT_TIME_START__")) {
                            tmpUrl = tmpUrl
                                    .replace("__EVENT_TIME_START__", String.valueOf(timeStart))
                                    .replace("__EVENT_TIME_END__", String.valueOf(timeEnd));
                        }
                        if (tmpUrl.contains("__CLICK_ID__")) {
                            tmpUrl = tmpUrl
                                    .replace("__CLICK_ID__", clickId);
                        }

                        // Each request is sent with the user agent from AppEnvironment, one after
                        // another on this single thread.
                        HttpClient.sendRequest(
                                tmpUrl,
                                AppEnvironment.getUserAgent());
                    }
                }
            }.start();
        }
    }
}
