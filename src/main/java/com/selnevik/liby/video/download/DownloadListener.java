/*
 * No-op callbacks for download stages, which DownloadManager2 calls on the main thread; override
 * only the ones needed.
 */
package com.selnevik.liby.video.download;

public abstract class DownloadListener {

    public void onStart(long totalBytes) {
    }

    public void onProgress(int progress) {
    }

    public void onFail(Throwable exception) {

    }

    public void onComplete() {
    }
}
