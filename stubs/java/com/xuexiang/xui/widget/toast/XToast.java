/*
 * Replacement for XUI's XToast (com.xuexiang.xui, not served), written from this project's calls: a toast whose
 * text sits on a rounded background coloured by its kind (normal, error, success, info, warning), with the alpha,
 * typeface and queueing set through XToast.Config.
 */
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class XToast {

    private static final int NORMAL = 0xFF353A3E;
    private static final int ERROR = 0xFFD50000;
    private static final int SUCCESS = 0xFF388E3C;
    private static final int INFO = 0xFF3F51B5;
    private static final int WARNING = 0xFFFFA900;

    private static Toast sLastToast;

    private XToast() {
    }

    public static final class Config {
        private static final Config INSTANCE = new Config();

        private int alpha = 255;
        private Typeface typeface;
        private boolean allowQueue = true;

        private Config() {
        }

        public static Config get() {
            return INSTANCE;
        }

        public Config setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public Config setToastTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** With false, a new toast replaces the one still showing instead of waiting behind it. */
        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, NORMAL);
    }

    public static Toast normal(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, NORMAL);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return make(context, message, duration, NORMAL);
    }

    public static Toast normal(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, NORMAL);
    }

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, ERROR);
    }

    public static Toast error(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, ERROR);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return make(context, message, duration, ERROR);
    }

    public static Toast error(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, ERROR);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, SUCCESS);
    }

    public static Toast success(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, SUCCESS);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return make(context, message, duration, SUCCESS);
    }

    public static Toast success(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, SUCCESS);
    }

    public static Toast info(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, INFO);
    }

    public static Toast info(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, INFO);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return make(context, message, duration, INFO);
    }

    public static Toast info(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, INFO);
    }

    public static Toast warning(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT, WARNING);
    }

    public static Toast warning(Context context, @StringRes int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT, WARNING);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return make(context, message, duration, WARNING);
    }

    public static Toast warning(Context context, @StringRes int message, int duration) {
        return make(context, context.getString(message), duration, WARNING);
    }

    /**
     * This stub builds every kind of toast as plain text on a coloured background. XUI's error,
     * success, info and warning calls also show an icon beside the text by default.
     */
    private static Toast make(Context context, CharSequence message, int duration, int color) {
        Config config = Config.get();
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * density);
        background.setAlpha(config.alpha);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (config.typeface != null) text.setTypeface(config.typeface);
        int padH = (int) (16 * density), padV = (int) (10 * density);
        text.setPadding(padH, padV, padH, padV);
        text.setBackground(background);

        Toast toast = Toast.makeText(context, message, duration);
        toast.setView(text);
        if (!config.allowQueue && sLastToast != null) {
            sLastToast.cancel();
        }
        sLastToast = toast;
        return toast;
    }
}
