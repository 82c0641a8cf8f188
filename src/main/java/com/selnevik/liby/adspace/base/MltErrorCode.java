package com.selnevik.liby.adspace.base;

/**
 * Error codes handed to the app's onError.
 */
public final class MltErrorCode {
    public static final int UNKNOWN = -1;
    /** No config for the ad space (not fetched yet, or no such sid). */
    public static final int NO_CONFIG = 10000;
    public static final int VIDEO_CACHE_FAILED = 10010;
    public static final int NO_AD = 10011;
    /** Every ad item of the space failed. */
    public static final int ALL_FAILED = 10012;

    private MltErrorCode() {
    }

    public static String getErrorMessage(int code) {
        switch (code) {
            case NO_CONFIG:
                return "no ad config for this ad space";
            case VIDEO_CACHE_FAILED:
                return "video cache failed";
            case NO_AD:
                return "no ad returned";
            case ALL_FAILED:
                return "every ad source failed";
            default:
                return "ad load failed";
        }
    }
}
