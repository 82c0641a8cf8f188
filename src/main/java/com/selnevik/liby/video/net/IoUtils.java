/*
 * Holds small file and stream helpers: quiet closing, renaming with a shell fallback, checks that
 * a path names a readable non-empty file, and choosing a cache directory that prefers external
 * storage. Failures of close, rename and the file checks are logged or reported as false rather
 * than thrown. The exception is closeQuietly, which lets unchecked exceptions through.
 */
package com.selnevik.liby.video.net;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.selnevik.liby.adspace.manager.AppEnvironment;

import java.io.Closeable;
import java.io.File;

public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
                Log.w("IOUtil", "Closeable closeQuietly with Exception", ignored);
            }
        }
    }

    public static void renameFile(File oldF, File newF) {
        if (oldF == null || newF == null) {
            return;
        }
        // renameTo returns false, for example when source and target lie on different mount
        // points; only then is mv tried.
        if (oldF.renameTo(newF)) {
            return;
        }
        // Fall back to the shell mv command; arguments are passed separately so paths with spaces stay intact.
        String[] cmd = {"mv", oldF.getPath(), newF.getPath()};
        try {
            // Wait for the move to finish, then release the process and its streams.
            Process process = Runtime.getRuntime().exec(cmd);
            try {
                // Blocks until mv exits. Its exit status is not read, so success shows only in
                // whether newF exists afterwards.
                process.waitFor();
            } finally {
                process.destroy();
            }
        } catch (Exception ignored) {
            Log.w("IOUtil", "renameFile with Exception", ignored);
        }
    }

    public static boolean isValidFile(File file) {
        boolean isValid;
        try {
            // A null file throws NullPointerException inside this try and yields false.
            // Directories, zero-length files and unreadable files also yield false.
            isValid = file.exists() && file.isFile()
                    && file.length() > 0
                    && file.canRead();
        } catch (Exception e) {
            isValid = false;
        }
        return isValid;
    }

    public static boolean isValidPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return isValidFile(new File(path));
    }

    public static String getCacheDirPath() {
        if (isExternalStorageAvailable()) {
            try {
                // getExternalCacheDir can return null when external storage is unavailable. The
                // resulting NullPointerException is swallowed, and the internal cache path is used
                // instead.
                return AppEnvironment.getContext().getExternalCacheDir().getPath();
            } catch (Exception ignored) {
            }
        }
        return AppEnvironment.getContext().getCacheDir().getPath();
    }

    public static boolean isExternalStorageAvailable() {
        String status = Environment.getExternalStorageState();
        // Returns true when storage is mounted, or when it is built in and non-removable, even if
        // it is not reported as mounted.
        return Environment.MEDIA_MOUNTED.equals(status)
                || !Environment.isExternalStorageRemovable();
    }


}
