/*
 * Replacement for XUtil's ClickUtils (com.xuexiang.xutil, not served), written from this project's calls: the
 * "press back twice to leave" check. A press within the given time of the same listener's previous press calls
 * onExit; any other press calls onRetry and starts the time.
 */
package com.xuexiang.xutil.common;

import android.os.SystemClock;

import java.lang.ref.WeakReference;

public final class ClickUtils {

    private static WeakReference<OnClick2ExitListener> sLastListener = new WeakReference<>(null);
    private static long sLastPressTime;

    private ClickUtils() {
    }

    public interface OnClick2ExitListener {
        /** The first press: press again within the time to leave. */
        void onRetry();

        /** The second press within the time. */
        void onExit();
    }

    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.elapsedRealtime();
        if (listener == sLastListener.get() && now - sLastPressTime <= intervalMillis) {
            sLastListener = new WeakReference<>(null);
            listener.onExit();
        } else {
            sLastListener = new WeakReference<>(listener);
            sLastPressTime = now;
            listener.onRetry();
        }
    }
}
