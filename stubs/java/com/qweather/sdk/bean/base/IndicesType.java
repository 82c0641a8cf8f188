/*
 * Replacement for the QWeather SDK's life index types (com.qweather.sdk, not served): the API's index type ids.
 */
package com.qweather.sdk.bean.base;

public enum IndicesType {
    CW("2"),
    DRSG("3"),
    UV("5"),
    FLU("9");

    private final String code;

    IndicesType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
