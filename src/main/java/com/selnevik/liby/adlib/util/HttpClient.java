/*
 * Makes the self-served ads' network calls: a form-encoded POST for the ad JSON, GETs delegated to
 * HttpUtils under several alias names, bitmap fetches, and APK downloads queued with
 * DownloadManager, whose id is kept in downloadId. Direct connections come from open, which sets
 * the timeouts and an optional User-Agent; readText turns a 2xx body into UTF-8 text and any other
 * status into null. Errors in the ad request, download and URL opening are logged and swallowed,
 * while the bitmap methods throw IOException to their callers.
 */
package com.selnevik.liby.adlib.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.selnevik.common.utils.HttpUtils;
import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.config.AdsConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * HTTP of the self-served ads: the ad request, images, click and tracking requests, and APK
 * downloads through the system DownloadManager.
 */
public final class HttpClient {
    /** The ad server's ad request: POST, form body aid, slid and the device parameters. */
    public static final String AD_URL = "http://api.adsdk.example/v1/s/ad";
    /**
     * Ten seconds, applied to both the connect and the read timeout of every connection open
     * creates.
     */
    private static final int TIMEOUT = 10000;

    /** The id of the last download started (DownloadReceiver matches it). */
    public static volatile long downloadId = -1;

    private HttpClient() {
    }

    /**
     * Asks the ad server for an ad of slot slid under channel aid; returns the JSON text, or null.
     */
    public static String postAdRequest(Context context, String aid, String slid, String ua) {
        HttpURLConnection conn = null;
        try {
            // Both ids are URL-encoded and the shared parameters appended as returned, e.g. aid "a
            // b" and slid "7" give "aid=a+b&slid=7&" plus those parameters; a null id throws
            // inside encode and so ends in the catch, returning null.
            String body = "aid=" + URLEncoder.encode(aid, "UTF-8") + "&slid=" + URLEncoder.encode(slid, "UTF-8")
                    + "&" + AdsConfigManager.getInstance().getCommonUrlParam();
            conn = open(AD_URL, ua);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // A non-2xx status yields null just as an exception does, so callers cannot tell the
            // two apart.
            return readText(conn);
        } catch (Exception e) {
            LogUtils.d("mlttag", "self req ad error : " + e);
            return null;
        } finally {
            // Disconnect runs after readText has consumed the body, on success and failure alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * GET url; the response text, or null.
     */
    public static String requestText(String url, String ua) {
        // The three methods below are aliases that all end here.
        return HttpUtils.httpGetWithUserAgent(url, ua);
    }

    public static String httpGet(String url, String ua) {
        return requestText(url, ua);
    }

    public static String request(String url, String ua) {
        return requestText(url, ua);
    }

    public static String sendRequest(String url, String ua) {
        return requestText(url, ua);
    }

    public static Bitmap downloadBitmap(String url) throws IOException {
        HttpURLConnection conn = open(url, null);
        try {
            // Any status outside 200–299 throws, e.g. 404 gives 404 / 100 = 4, so an error page is
            // never decoded as an image.
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
            }
            InputStream in = conn.getInputStream();
            // decodeStream returns null for data that is not an image, so callers can get null
            // without an exception.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } finally {
            conn.disconnect();
        }
    }

    public static Bitmap loadBitmap(String url) throws IOException {
        return downloadBitmap(url);
    }

    /**
     * Downloads the APK at url with the system DownloadManager into the app's external download
     * folder; DownloadReceiver takes it from there.
     */
    public static void startDownload(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            String name = uri.getLastPathSegment();
            if (TextUtils.isEmpty(name)) {
                name = String.valueOf(System.currentTimeMillis());
            }
            if (!name.endsWith(".apk")) {
                name = name + ".apk";
            }
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setMimeType("application/vnd.android.package-archive");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // An app-specific external directory, which DownloadManager can write without a
            // storage permission.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Overwritten on each enqueue, so only the most recent download's id is held.
            downloadId = dm.enqueue(request);
        } catch (Exception e) {
            LogUtils.e("mlttag", "start download error : " + e);
        }
    }

    /**
     * Opens url outside the app (browser, or the app that handles it).
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets a non-activity context start it; with no app to handle the URL,
            // startActivity throws and the error is logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e("mlttag", "open url error : " + e);
        }
    }

    private static HttpURLConnection open(String url, String ua) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        // A null or empty ua leaves the platform's default User-Agent.
        if (!TextUtils.isEmpty(ua)) {
            conn.setRequestProperty("User-Agent", ua);
        }
        return conn;
    }

    private static String readText(HttpURLConnection conn) throws IOException {
        // Non-2xx returns null without reading the error stream.
        if (conn.getResponseCode() / 100 != 2) {
            return null;
        }
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads 4 KB chunks until the stream ends, then decodes the whole body at once so a UTF-8
        // character split across chunks still decodes correctly.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
