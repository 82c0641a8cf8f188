/*
 * Provides HTTP GET helpers. fetchString and fetchStreamWithHeaders do the network work on the
 * calling thread, while reportAsync and fetchAdResponse move that work onto AppEnvironment's
 * executor. fetchAdResponse chains fetchString into AdParser and posts either onSuccess or onError
 * through AppEnvironment.runOnMainThread. Both GET paths send the app's User-Agent, encode spaces
 * as %20, and use a 15 s connect and 20 s read timeout. Any status other than 200 yields null
 * rather than an exception.
 */
package com.selnevik.liby.video.net;

import android.text.TextUtils;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.model.ContentStream;
import com.selnevik.liby.video.model.DownloadCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class HttpClient {

    /**
     * Sends a fire-and-forget tracking hit whose body is only logged. A failure shows up as "null"
     * in the log because fetchStringOrNull swallows IOException.
     */
    public static void reportAsync(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AppEnvironment.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("Http", "report result: " + fetchStringOrNull(url));
            }
        });
    }

    public static void fetchAdResponse(final String url, final DownloadCallback<AdResponse> callback) {
        // Without a callback there is no one to receive the result, so the request is not sent at
        // all.
        if (TextUtils.isEmpty(url) || callback == null) {
            return;
        }

        AppEnvironment.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = fetchString(url);
                    LogUtils.d("Http", "result: " + result);
                    // A non-200 status also lands here, since fetchString returns null and isEmpty
                    // treats null as empty. Turning this and a parse failure into exceptions sends
                    // them through the same catch as network errors, so all of them reach onError.
                    if (TextUtils.isEmpty(result)) {
                        throw new RuntimeException("content empty");
                    }
                    final AdResponse response = AdParser.parseAdResponse(result);
                    if (response == null) {
                        throw new RuntimeException("parse error");
                    }
                    AppEnvironment.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                } catch (Exception e) {
                    // The caught exception is captured by this Runnable and handed to onError on
                    // the main thread.
                    AppEnvironment.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Maps only IOException, which includes MalformedURLException and socket timeouts, to null.
     * Unchecked exceptions, such as a NullPointerException for a null url, still propagate.
     */
    public static String fetchStringOrNull(String url) {
        try {
            return fetchString(url);
        } catch (IOException e) {
            return null;
        }
    }

    public static String fetchString(String url) throws IOException {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        InputStreamReader isReader = null;
        BufferedReader reader = null;
        try {
            // Only spaces are escaped, so other characters must already be encoded; for example "a
            // b.png" becomes "a%20b.png".
            url = url.replaceAll(" ", "%20");
            URL requestUrl = new URL(url);
            urlConnection = (HttpURLConnection) requestUrl.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("User-Agent", AppEnvironment.getUserAgent());
            // Because gzip is requested explicitly, Android's HttpURLConnection does not
            // decompress transparently. That is why the Content-Encoding header is checked below.
            urlConnection.setRequestProperty("Accept-Encoding", "gzip");
            urlConnection.setConnectTimeout(15 * 1000);
            urlConnection.setReadTimeout(20 * 1000);
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = urlConnection.getInputStream();
                if ("gzip".equalsIgnoreCase(urlConnection.getContentEncoding())) {
                    isReader = new InputStreamReader(new GZIPInputStream(inputStream), Charset.forName("UTF-8"));
                } else {
                    isReader = new InputStreamReader(inputStream, Charset.forName("UTF-8"));
                }
                reader = new BufferedReader(isReader);
                StringBuilder out = new StringBuilder();
                String temp;
                // readLine strips line terminators, so a multi-line body comes back joined without
                // newlines. JSON still parses, but text whose line breaks matter loses them.
                while ((temp = reader.readLine()) != null) {
                    out.append(temp);
                }
                return out.toString();
            }
        } finally {
            // Closing the reader closes the chain beneath it. The following calls cover a stream
            // or inner reader that was opened when no reader was ever built, and closeQuietly
            // skips nulls.
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(isReader);
            IoUtils.closeQuietly(inputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // Reached only when the status is not 200.
        return null;
    }

    public static ContentStream fetchStream(String url) throws IOException {
        // Passes no extra headers, so only the User-Agent and the timeouts apply.
        return fetchStreamWithHeaders(url, null);
    }

    /**
     * The caller owns the returned stream and must close it; the connection is not disconnected
     * here because that would cut off the body. A non-200 status returns null, so callers must
     * check before reading the stream field.
     */
    public static ContentStream fetchStreamWithHeaders(String url, HashMap<String, String> headers) throws IOException {
        url = url.replaceAll(" ", "%20");
        URL requestUrl = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) requestUrl.openConnection();
        urlConnection.setRequestMethod("GET");
        // header.
        urlConnection.setRequestProperty("User-Agent", AppEnvironment.getUserAgent());
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Entries with an empty key or value are skipped. addRequestProperty appends, so a
                // "User-Agent" entry adds a value next to the default instead of replacing it.
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
        }
        // timeout.
        urlConnection.setConnectTimeout(15 * 1000);
        urlConnection.setReadTimeout(20 * 1000);
        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream inStream = urlConnection.getInputStream();
            // return ContentStream contentObject.
            return new ContentStream(inStream, urlConnection.getContentLength());
        }
        return null;
    }
}
