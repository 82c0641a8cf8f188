/*
 * Replacement for the YCWebView library's X5WebUtils (com.ycbjie.webviewlib, not served),
 * written from this project's calls: starts the Tencent X5 environment for the app's web views.
 */
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public final class X5WebUtils {
    private static final String TAG = "X5WebUtils";

    private X5WebUtils() {
    }

    public static void init(Context context) {
        QbSdk.initX5Environment(context.getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // false: the X5 core is absent and the web views fall back to the system WebView
                Log.d(TAG, "X5 core in use: " + isX5Core);
            }
        });
    }
}
