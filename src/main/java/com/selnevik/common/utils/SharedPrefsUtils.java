/*
 * Reads and writes one private preferences file. putValue picks the typed setter from the runtime
 * class of the value, and getValue picks the typed getter from the class of the default. A read
 * must therefore pass a default of the type that was written. Writes use apply, so they return
 * before reaching disk.
 */
package com.selnevik.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告库的 SharedPreferences 读写，值的类型由传入的值（或默认值）决定。
 */
public final class SharedPrefsUtils {
    private static final String FILE_NAME = "selnevik_ads";

    private SharedPrefsUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other object is stored as its toString. A null value writes a null string, which
            // the editor treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object getValue(Context context, String key, Object defValue) {
        SharedPreferences sp = prefs(context);
        if (defValue instanceof Integer) {
            // A stored value of another type makes the typed getter throw ClassCastException.
            // Example: a key written with an Integer and read with a Long default throws.
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // A null default, or one that is not Integer, Long, Boolean or Float, reads the key as a
        // string, using the default's toString.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
