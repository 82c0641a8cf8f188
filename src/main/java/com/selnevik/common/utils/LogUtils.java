/*
 * Wraps android.util.Log. Because the flag is volatile, setDb on any thread switches output for
 * every later d call.
 */
package com.selnevik.common.utils;

import android.util.Log;

/**
 * 日志：d 只在调试开关打开时输出，e 总是输出。
 */
public final class LogUtils {
    private static volatile boolean db = false;

    private LogUtils() {
    }

    public static void setDb(boolean enable) {
        db = enable;
    }

    public static void d(String tag, String msg) {
        if (db) {
            // valueOf prints a null message as "null" instead of passing null to Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
