/*
 * Replacement for the QWeather SDK's language choice (com.qweather.sdk, not served): the API's "lang" parameter.
 */
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS("zh");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
