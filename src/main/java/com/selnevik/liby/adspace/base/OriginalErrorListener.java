package com.selnevik.liby.adspace.base;

/**
 * An error of the ad source itself, reported (event 12) and passed on to the app.
 */
public interface OriginalErrorListener {

    void onOriginalError(int code, String message);
}
