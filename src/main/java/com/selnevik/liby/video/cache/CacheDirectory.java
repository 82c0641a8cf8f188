package com.selnevik.liby.video.cache;

import android.content.Context;

import com.selnevik.liby.adspace.manager.AppEnvironment;

import java.io.File;

/**
 * Folders the videos are cached in: "video" under the app's internal cache, or under its external
 * cache when that exists (else the internal one). Each is created on first use.
 */
public final class CacheDirectory {

    public static File getCacheDir() {
        return ensure(new File(AppEnvironment.getContext().getCacheDir(), "video"));
    }

    public static File getExternalCacheDir() {
        Context context = AppEnvironment.getContext();
        File external = context.getExternalCacheDir();
        if (external == null) {
            return getCacheDir();
        }
        return ensure(new File(external, "video"));
    }

    private static File ensure(File dir) {
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir.isDirectory() ? dir : null;
    }
}
