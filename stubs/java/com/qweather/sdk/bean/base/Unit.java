/*
 * Replacement for the QWeather SDK's unit choice (com.qweather.sdk, not served): the API's "unit" parameter.
 */
package com.qweather.sdk.bean.base;

public enum Unit {
    METRIC("m");

    private final String code;

    Unit(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
