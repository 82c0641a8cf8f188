package com.selnevik.liby.video.cache;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Trims a video cache folder after a file was cached there: files older than maxAgeHours go, and
 * of the rest only the maxFiles newest stay. The file just cached is always kept.
 */
final class CacheDispatcher {
    private final int maxFiles;
    private final long maxAgeMillis;

    CacheDispatcher(int maxFiles, int maxAgeHours) {
        this.maxFiles = maxFiles;
        this.maxAgeMillis = maxAgeHours * 3600_000L;
    }

    synchronized void dispatch(File cached) {
        File dir = cached == null ? null : cached.getParentFile();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        // newest first
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        long now = System.currentTimeMillis();
        int kept = 0;
        for (File file : files) {
            if (!file.isFile() || file.getName().endsWith(".tmp")) {
                continue;
            }
            if (file.equals(cached) || (kept < maxFiles && now - file.lastModified() <= maxAgeMillis)) {
                kept++;
            } else {
                file.delete();
            }
        }
    }
}
