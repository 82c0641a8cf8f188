package com.selnevik.liby.video.net;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns a failure of the ad request into one whose message tells the kind of failure.
 */
public final class VideoErrorHandler {

    public static Throwable handleException(Exception e) {
        if (e instanceof SocketTimeoutException) {
            return new IOException("network timeout", e);
        }
        if (e instanceof UnknownHostException) {
            return new IOException("network unreachable", e);
        }
        if (e instanceof IOException) {
            return new IOException("network error: " + e.getMessage(), e);
        }
        return e;
    }
}
