/*
 * Replacement for the QWeather SDK's HeConfig (com.qweather.sdk, not served), written from this project's calls:
 * it keeps the account's public id and key and which service (commercial or free dev) the requests go to.
 */
package com.qweather.sdk.view;

public final class HeConfig {

    static String publicId;
    static String key;
    static boolean devService;

    private HeConfig() {
    }

    public static void init(String publicId, String key) {
        HeConfig.publicId = publicId;
        HeConfig.key = key;
    }

    /** The free (dev) service: weather requests go to the dev API host. */
    public static void switchToDevService() {
        devService = true;
    }
}
