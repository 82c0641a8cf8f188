package com.selnevik.liby.video.net;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, as the display metrics give it.
 */
public final class DeviceInfo {

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
