package com.selnevik.liby.adlib.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * dp to px, and the package name inside a downloaded APK.
 */
public final class ApkPathResolver {

    private ApkPathResolver() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The package name of the APK at apkPath, or null when it cannot be read.
     */
    public static String resolvePath(Context context, String apkPath) {
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
            return info != null ? info.packageName : null;
        } catch (Exception e) {
            return null;
        }
    }
}
