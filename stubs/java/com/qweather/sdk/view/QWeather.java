/*
 * Replacement for the QWeather SDK's request entry (com.qweather.sdk, not served), written from this project's
 * calls: each call requests the weather API over HTTP on a background thread, parses the JSON answer into its
 * bean and calls the listener on the main thread. An HTTP or parse failure reaches onError. The weather beans
 * the app checks itself (now, 7 days, indices) reach onSuccess with whatever code the API sent; the hourly and
 * geo answers, which the app reads without a check, reach onError unless their code is OK.
 */
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;

public final class QWeather {

    static final String API_HOST = "api.qweather.com";
    static final String DEV_API_HOST = "devapi.qweather.com";
    static final String GEO_HOST = "geoapi.qweather.com";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "qweather");
        t.setDaemon(true);
        return t;
    });

    private QWeather() {
    }

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable e);

        void onSuccess(WeatherHourlyBean weatherHourlyBean);
    }

    public interface OnResultIndicesListener {
        void onError(Throwable e);

        void onSuccess(IndicesBean indicesBean);
    }

    public interface OnResultGeoListener {
        void onError(Throwable e);

        void onSuccess(GeoBean geoBean);
    }

    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit,
                                     OnResultWeatherNowListener listener) {
        request(weatherUrl("/v7/weather/now", location) + "&lang=" + lang.getCode() + "&unit=" + unit.getCode(),
                WeatherNowBean.class, null, listener::onSuccess, listener::onError);
    }

    public static void getWeather7D(Context context, String location, OnResultWeatherDailyListener listener) {
        request(weatherUrl("/v7/weather/7d", location), WeatherDailyBean.class, null, listener::onSuccess,
                listener::onError);
    }

    public static void getWeather24Hourly(Context context, String location, OnResultWeatherHourlyListener listener) {
        request(weatherUrl("/v7/weather/24h", location), WeatherHourlyBean.class, WeatherHourlyBean::getCode,
                listener::onSuccess, listener::onError);
    }

    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types,
                                    OnResultIndicesListener listener) {
        StringBuilder type = new StringBuilder();
        for (IndicesType t : types) {
            if (type.length() > 0) type.append(',');
            type.append(t.getCode());
        }
        request(weatherUrl("/v7/indices/1d", location) + "&lang=" + lang.getCode() + "&type=" + type,
                IndicesBean.class, null, listener::onSuccess, listener::onError);
    }

    /** Cities whose name (or id) matches what is asked. */
    public static void getGeoCityLookup(Context context, String location, OnResultGeoListener listener) {
        request("http://" + GEO_HOST + "/v2/city/lookup?location=" + encode(location) + "&key=" + encode(HeConfig.key),
                GeoBean.class, GeoBean::getCode, listener::onSuccess, listener::onError);
    }

    /** The popular cities. */
    public static void getGeoTopCity(Context context, OnResultGeoListener listener) {
        request("http://" + GEO_HOST + "/v2/city/top?key=" + encode(HeConfig.key), GeoBean.class, GeoBean::getCode,
                listener::onSuccess, listener::onError);
    }

    private static String weatherUrl(String path, String location) {
        return "http://" + (HeConfig.devService ? DEV_API_HOST : API_HOST) + path + "?location=" + encode(location)
                + "&key=" + encode(HeConfig.key);
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /**
     * GETs the URL on a background thread and parses the answer into the bean type; the result goes to the main
     * thread. With a codeOf, a code other than OK is an error; without, the bean goes to onSuccess whatever its code.
     */
    private static <T> void request(String url, Class<T> type, Function<T, Code> codeOf, Consumer<T> onSuccess,
                                    Consumer<Throwable> onError) {
        EXECUTOR.execute(() -> {
            Runnable deliver;
            try {
                T bean = new Gson().fromJson(get(url), type);
                if (bean == null) throw new IOException("empty answer from " + url);
                Code code = codeOf == null ? Code.OK : codeOf.apply(bean);
                if (code != Code.OK) throw new IOException("weather API code " + code + " for " + url);
                deliver = () -> onSuccess.accept(bean);
            } catch (Throwable e) {
                deliver = () -> onError.accept(e);
            }
            new Handler(Looper.getMainLooper()).post(deliver);
        });
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + status + " for " + url);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
