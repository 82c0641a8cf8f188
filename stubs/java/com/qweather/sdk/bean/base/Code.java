/*
 * Replacement for the QWeather SDK's status codes (com.qweather.sdk, not served): the "code" every answer of the
 * weather API carries, as the app compares it (Code.OK === bean.code).
 */
package com.qweather.sdk.bean.base;

public enum Code {
    OK("200"),
    NO_DATA("204"),
    BAD_REQUEST("400"),
    UNAUTHORIZED("401"),
    OVER_LIMIT("402"),
    FORBIDDEN("403"),
    NOT_FOUND("404"),
    TOO_MANY_REQUESTS("429"),
    SERVER_ERROR("500"),
    UNKNOWN("");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    /** The constant for the API's code string; codes outside the list give UNKNOWN. */
    public static Code fromCode(String code) {
        for (Code c : values()) {
            if (c.code.equals(code)) return c;
        }
        return UNKNOWN;
    }
}
