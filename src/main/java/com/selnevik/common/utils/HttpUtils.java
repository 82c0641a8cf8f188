/*
 * Blocking GET over HttpURLConnection with 10-second connect and read timeouts. A status outside
 * 2xx, or any exception, is logged through LogUtils.d and becomes null. Once opened, the
 * connection is disconnected in finally.
 */
package com.selnevik.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 简单的 HTTP GET：成功（2xx）时返回响应体文本，否则返回 null。
 */
public final class HttpUtils {
    private static final int TIMEOUT = 10000;

    private HttpUtils() {
    }

    public static String httpGet(String url) {
        return httpGetWithUserAgent(url, null);
    }

    public static String httpGetWithUserAgent(String url, String userAgent) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (userAgent != null && userAgent.length() > 0) {
                conn.setRequestProperty("User-Agent", userAgent);
            }
            // getResponseCode sends the request. Example: a 304 fails the 2xx test and returns
            // null before any body is read.
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                LogUtils.d("mlttag", "httpGet " + url + " : " + code);
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // The body is read in 4096-byte chunks and decoded as UTF-8, whatever charset the
            // server declares.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            LogUtils.d("mlttag", "httpGet " + url + " error : " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
