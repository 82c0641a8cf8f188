/*
 * Starts the system package installer on an APK path with an ACTION_VIEW intent of the APK MIME
 * type; any failure, such as FileProvider rejecting a path outside its configured roots or no
 * activity handling the intent, is logged and swallowed.
 */
package com.selnevik.liby.adlib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.selnevik.common.utils.LogUtils;

import java.io.File;

/**
 * Opens the system installer for a downloaded APK (through the library's FileProvider from
 * Android 7 on).
 */
public final class ApkInstaller {

    private ApkInstaller() {
    }

    private static String authority(Context context) {
        // getUriForFile resolves only when a FileProvider with exactly this authority is declared
        // for the package.
        return context.getPackageName() + ".adsdk.fileprovider";
    }

    public static void install(Context context, String apkPath) {
        try {
            File file = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets a non-activity context, such as the application, start the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, authority(context), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e("mlttag", "install apk error : " + e);
        }
    }
}
