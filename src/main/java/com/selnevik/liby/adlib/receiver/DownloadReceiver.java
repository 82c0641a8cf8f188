/*
 * Reacts to download manager broadcasts for the ad's download. When a completed download's id
 * equals HttpClient.downloadId and AdPackageManager holds an ad response, it reports the first
 * ad's download-complete URLs. It then queries that download, and on success reports the app-open
 * URLs and passes the local file to AdDownloader.installApk. A click on a download notification
 * opens the system downloads screen. Tracking URLs have their macros filled from the "adsdk"
 * preferences and are sent on a background thread.
 */
package com.selnevik.liby.adlib.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adlib.util.AdDownloader;
import com.selnevik.liby.adlib.util.HttpClient;
import com.selnevik.liby.adspace.manager.AppEnvironment;

import java.io.File;
import java.util.List;

/**
 * 下载完成广播接收器
 */
public class DownloadReceiver extends BroadcastReceiver {
    /**
     * InstallReceiver compares installed package names against this static value; nothing in this
     * class assigns it.
     */
    public static String downloadPackageName;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action are ignored.
        if (intent.getAction() != null) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // If the extra is missing the id is -1, and the broadcast only passes the check
                // below if HttpClient.downloadId also holds -1.
                long downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                AdResponse adData =
                        AdPackageManager.getInstance().getCallback();

                // Completions of other downloads are skipped by matching the id against the one
                // HttpClient recorded.
                if (adData != null && downloadId == HttpClient.downloadId) {
                    // Only the first ad in the response is tracked and installed.
                    AdResponse.AdItem item = adData.ads.get(0);
                    if (item == null) return;
                    LogUtils.d("mlttag", "DownloadReceiver 0: ");

                    // 处理下载完成回调
                    reportTrackingUrls(context, item.downloadCompleteUrls);

                    // 查询下载完成事件
                    DownloadManager.Query query = new DownloadManager.Query();
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(
                            Context.DOWNLOAD_SERVICE);
                    query.setFilterById(downloadId);
                    Cursor cursor = downloadManager.query(query);
                    if (cursor != null) {
                        try {
                            // An empty cursor, for example when the download entry has been
                            // removed, skips both the app-open report and the install.
                            if (cursor.moveToFirst()) {
                                String localUri = cursor.getString(cursor.getColumnIndex(
                                        DownloadManager.COLUMN_LOCAL_URI));
                                int status = cursor.getInt(cursor.getColumnIndexOrThrow(
                                        DownloadManager.COLUMN_STATUS));

                                LogUtils.d("mlttag", "DownloadReceiver 1: " + status);
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    LogUtils.d("mlttag", "DownloadReceiver 2: " + status);
                                    // 处理打开中回调
                                    reportTrackingUrls(context, item.appOpenUrls);

                                    AdDownloader.installApk(context,
                                            new File(localUri.replace("file://", "")));
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the cursor or starting the install is
                            // only printed; the finally block below still closes the cursor.
                            e.printStackTrace();
                        } finally {
                            cursor.close(); // 确保 Cursor 被关闭
                        }
                    }
                }
            } else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                Intent downloadIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                // A broadcast receiver's context is not an Activity, and starting an activity from
                // it requires FLAG_ACTIVITY_NEW_TASK.
                downloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(downloadIntent);
            }
        }
    }

    /**
     * Fills the macros in each URL and sends one request per non-null entry, in list order. A null
     * list sends nothing.
     */
    private void reportTrackingUrls(Context context, final List<AdResponse.AdItem.TrackingUrl> urls) {
        if (urls != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("adsdk", Context.MODE_PRIVATE);
            // The preferences are read on the calling thread and captured as locals for the worker
            // thread. Missing keys become "0", 0, 0.0 or an empty click id.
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
                        // Each pair is replaced only when its first macro is present. A URL
                        // holding __LATITUDE__ without __LONGITUDE__ keeps __LATITUDE__ unchanged.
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

                        // The requests run one after another on this single thread, so a slow URL
                        // delays the ones after it.
                        HttpClient.sendRequest(
                                tmpUrl,
                                AppEnvironment.getUserAgent());
                    }
                }
            }.start();
        }
    }
}
