/*
 * Saves a downloaded APK stream to a timestamp-named file in an external-storage folder, then
 * hands the file to the installer and fires tracking requests. After the copy succeeds it reports
 * the first ad's download-complete URLs, and once installation starts it reports the install-start
 * URLs. Both report calls read click and location values from the "adsdk" preferences and send
 * their requests on a new background thread. User-facing toasts are posted through the shared
 * message handler, so they run on that handler's thread rather than the caller's.
 */
package com.selnevik.liby.adlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.Toast;

import com.selnevik.common.utils.MessageDispatcher;
import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adspace.manager.AppEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AdDownloader {
    /**
     * Set by installApk to the resolved form of the most recent file's path.
     */
    public static String apkPath;
    /**
     * Evaluated once, at class load, from the external storage root.
     */
    public static String downloadDir
            = Environment.getExternalStorageDirectory().toString() + "/addownload";

    /**
     * A null stream writes and installs nothing. Any exception during the copy or the report
     * clears file, so a failed download shows an error toast and skips installation.
     */
    public static void downloadApk(InputStream inputStream, Context context) {
        FileOutputStream fileOutputStream = null;
        File file = null;
        if (inputStream != null) {
            try {
                // The millisecond timestamp names the file, so repeated downloads do not overwrite
                // each other unless they start in the same millisecond.
                file = new File(downloadDir, System.currentTimeMillis() + "");
                fileOutputStream = new FileOutputStream(file);
                byte bt[] = new byte[1024];
                int c = -1;
                // read returns the number of bytes it filled, so only the first c bytes of the
                // buffer are written; -1 marks the end of the stream.
                while ((c = inputStream.read(bt)) != -1) {
                    fileOutputStream.write(bt, 0, c);
                }
                fileOutputStream.flush();
                // Takes the first ad of the callback response; an empty list throws here, and the
                // download is then treated as failed.
                List<AdResponse.AdItem.TrackingUrl> trackingUrls =
                        AdPackageManager.getInstance().getCallback().ads.get(0).downloadCompleteUrls;
                reportUrls(context, trackingUrls);
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing file makes the install step below skip.
                file = null;
                // 对不起，开始出错啦
                MessageDispatcher.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The toast is posted to the handler instead of being shown directly on
                        // the calling thread.
                        Toast.makeText(context, "对不起，开始出错啦!", Toast.LENGTH_LONG).show();
                    }
                });
            } finally {
                try {
                    // Null when the FileOutputStream constructor itself failed.
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // install
        if (file != null) {
            MessageDispatcher.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // 下载完成，开始安装
                    Toast.makeText(context, "下载完成，开始安装", Toast.LENGTH_LONG).show();
                }
            });
            // Runs right after the toast is posted, not after it appears.
            installApk(context, file);
            // 上报开始安装
            List<AdResponse.AdItem.TrackingUrl> trackingUrls = AdPackageManager.getInstance().
                    getCallback().ads.get(0).installStartUrls;
            reportUrls(context, trackingUrls);
        }
    }

    /**
     * Returns at once for a null list. Preference values are read on the caller's thread and
     * captured as finals, so the worker thread only substitutes and requests. Missing preferences
     * fall back to "0" for location, 0 for the click offsets and times, and an empty click id.
     */
    private static void reportUrls(final Context context, final List<AdResponse.AdItem.TrackingUrl> trackingUrls) {
        if (trackingUrls == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("adsdk", Context.MODE_PRIVATE);
        final String longitude = sp.getString("longitude", "0");
        final String latitude = sp.getString("latitude", "0");
        final float clickX = sp.getFloat("clickX", 0);
        final float clickY = sp.getFloat("clickY", 0);
        final long startTime = sp.getLong("startTime", 0);
        final long endTime = sp.getLong("endTime", 0);
        final String clickId = sp.getString("clickid", "");
        // 上报
        new Thread() {
            public void run() {
                // Null entries are skipped; the remaining URLs are requested one at a time, in
                // list order, on this single thread.
                for (AdResponse.AdItem.TrackingUrl url : trackingUrls) {
                    if (url != null) {
                        String requestUrl = url.url;
                        // __LATITUDE__ is replaced only when __LONGITUDE__ also appears; the
                        // offset and time tokens below are paired the same way.
                        if (requestUrl.contains("__LONGITUDE__")) {
                            requestUrl = requestUrl.replace("__LONGITUDE__",
                                    String.valueOf(longitude)).replace("__LATITUDE__",
                                    String.valueOf(latitude));
                        }
                        // Example: a URL ending x=__OFFSET_X__&y=__OFFSET_Y__ with clickX 12.5 and
                        // clickY 40 becomes x=12.5&y=40.0, because floats always print a decimal
                        // part.
                        if (requestUrl.contains("__OFFSET_X__")) {
                            requestUrl = requestUrl.replace("__OFFSET_X__",
                                    String.valueOf(clickX)).replace("__OFFSET_Y__",
                                    String.valueOf(clickY));
                        }
                        if (requestUrl.contains("__EVENT_TIME_START__")) {
                            requestUrl = requestUrl.replace("__EVENT_TIME_START__",
                                    String.valueOf(startTime)).replace("__EVENT_TIME_END__",
                                    String.valueOf(endTime));
                        }
                        if (requestUrl.contains("__CLICK_ID__")) {
                            requestUrl = requestUrl.replace("__CLICK_ID__", clickId);
                        }
                        HttpClient.request(requestUrl, AppEnvironment.getUserAgent());
                    }
                }
            }
        }.start();
    }

    public static void installApk(Context context, File file) {
        // apkPath keeps the resolved path, while the installer is given the raw absolute path.
        apkPath = ApkPathResolver.resolvePath(context, file.getAbsolutePath());
        ApkInstaller.install(context, file.getAbsolutePath());
    }
}
