/*
 * Static readers for telephony, Wi-Fi, settings, build and package values. Each reader that
 * touches a system service runs inside a catch of Throwable, so a missing permission, absent
 * service or failed call ends as "" (or 0 for the version code). nonNull turns null fields into
 * "". hasPermissions checks a set of grants for the current process.
 */
package com.selnevik.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备与应用信息。所有取值失败时返回空串（或 0），从不返回 null。
 */
public final class DeviceInfoUtils {
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private DeviceInfoUtils() {
    }

    /**
     * Returns true only if every permission is granted to this pid and uid. An empty array gives
     * true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null becomes "", and every other string, including "", passes through unchanged.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Without the needed permission or a telephony service, the call throws, and the catch returns
     * "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            return nonNull(telephony(context).getDeviceId());
        } catch (Throwable t) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(Context context) {
        try {
            return nonNull(telephony(context).getSubscriberId());
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Read through the application context's WifiManager. With no service or no connection info,
     * the catch returns "".
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return nonNull(wifi.getConnectionInfo().getMacAddress());
        } catch (Throwable t) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            return nonNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Returns the SIM operator code as the telephony service reports it. When there is none, or
     * the call fails, it returns "".
     */
    public static String getSimOperator2(Context context) {
        try {
            return nonNull(telephony(context).getSimOperator());
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getOsVersion() {
        return nonNull(Build.VERSION.RELEASE);
    }

    public static String getManufacturer() {
        return nonNull(Build.MANUFACTURER);
    }

    public static String getModel() {
        return nonNull(Build.MODEL);
    }

    private static PackageInfo packageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * API 28 and later read the long version code. Older releases read the int field, widened to
     * long.
     */
    @SuppressWarnings("deprecation")
    public static long getVersionCode(Context context) {
        try {
            PackageInfo info = packageInfo(context);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Throwable t) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return nonNull(packageInfo(context).versionName);
        } catch (Throwable t) {
            return "";
        }
    }
}
