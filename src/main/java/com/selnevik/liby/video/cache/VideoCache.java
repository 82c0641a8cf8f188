/*
 * Downloads the video of the first valid ad in an AdResponse into a cache directory and reports
 * the outcome through a CacheCallback. cacheVideoTo names the file after the hash of the video URL
 * and reuses an existing file whose length equals the ad's video size. Otherwise it submits a
 * background task that streams the URL into a .tmp file and renames it into place. After each
 * success the file is passed to a shared CacheDispatcher, always off the main thread, and each
 * CacheCallback decides whether its hooks run on the calling thread or are posted to the main
 * thread.
 */
package com.selnevik.liby.video.cache;

import android.content.Context;
import android.text.TextUtils;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.base.MltErrorCode;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.model.ContentStream;
import com.selnevik.liby.video.net.AdUtils;
import com.selnevik.liby.video.net.HttpClient;
import com.selnevik.liby.video.net.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 视频下载器.
 * <p>根据AdResponse，缓存视频到本地.</p>
 */
public final class VideoCache {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed instance.
     */
    private static volatile VideoCache instance;

    /**
     * Lazily creates the single instance with double-checked locking; the second null test inside
     * the lock stops two threads that both passed the first test from each building one.
     */
    public static VideoCache getInstance() {
        if (instance == null) {
            synchronized (VideoCache.class) {
                if (instance == null) {
                    instance = new VideoCache();
                }
            }
        }
        return instance;
    }

    private final Context context;
    private final CacheDispatcher dispatcher;

    /**
     * Private so callers go through getInstance; the context is read from AppEnvironment once,
     * when the singleton is first requested.
     */
    private VideoCache() {
        context = AppEnvironment.getContext();
        dispatcher = new CacheDispatcher(6, 12);
    }

    /**
     * 根据AdResponse中的视频url，下载视频到本地缓存目录.
     *
     * @param response 广告返回的数据.
     * @param callback 下载视频回调
     * @see CacheCallback
     */
    public void cacheVideo(AdResponse response, CacheCallback callback) {
        // Delegates to cacheVideoTo with CacheDirectory.getCacheDir(); if that returns null the
        // call ends without any callback.
        cacheVideoTo(response, CacheDirectory.getCacheDir(), callback);
    }

    /**
     * 根据AdResponse中的视频url，下载视频到外部缓存目录.
     *
     * @param response 广告返回的数据.
     * @param callback 下载视频回调
     * @see CacheCallback
     */
    public void cacheVideoExternal(AdResponse response, CacheCallback callback) {
        // External-directory variant; a null directory again ends the call silently.
        cacheVideoTo(response, CacheDirectory.getExternalCacheDir(), callback);
    }

    /**
     * 根据AdResponse中的视频url，下载视频到指定目录.
     *
     * @param response        广告返回的数据.
     * @param directory       指定目录.
     * @param cacheCallback 下载视频回调
     */
    public void cacheVideoTo(AdResponse response, File directory, CacheCallback cacheCallback) {
        // 检查参数合法性
        if (cacheCallback == null || directory == null) {
            // With no callback or no directory nothing is downloaded and nothing is reported, not
            // even a failure.
            return;
        }
        // 检查视频合法性
        AdResponse.AdInfo adInfo = AdUtils.firstValidAd(response);
        // An ad is usable only if AdUtils finds one and its video URL is non-empty; otherwise the
        // request fails at once with code -1, before any thread is used.
        if (adInfo == null || TextUtils.isEmpty(adInfo.getVideourl())) {
            // This goes through notifyFailure, so this failure honours postToMainThread like the
            // others.
            cacheCallback.notifyFailure(-1, MltErrorCode.getErrorMessage(-1));
            return;
        }

        // 检查要下载的文件是否已经存在
        String name = String.valueOf(adInfo.getVideourl().hashCode());
        File cacheFile = new File(directory, name);
        if (IoUtils.isValidFile(cacheFile)) {
            // An existing file counts as complete only when its byte length equals the size the ad
            // declares; a partial or stale file is deleted and fetched again.
            if (cacheFile.length() != adInfo.getVideosize()) {
                cacheFile.delete();
                cacheVideoTask(cacheFile, adInfo, cacheCallback);
            } else {
                // Cache hit: success is reported without network access, and the file is still
                // handed to the dispatcher as after a download.
                cacheCallback.notifySuccess(cacheFile, adInfo);
                dispatchCached(cacheFile);
            }
        } else {
            cacheVideoTask(cacheFile, adInfo, cacheCallback);
        }
    }

    /**
     * Runs fetch, download, success report and dispatch in that order on the AppEnvironment
     * executor, so cacheVideoTo returns before the download ends. Any exception from these steps,
     * including one thrown by a hook run directly on this thread, is logged and reported as a
     * failure with code 10010.
     */
    private void cacheVideoTask(final File cacheFile, final AdResponse.AdInfo adInfo, final CacheCallback cacheCallback) {
        AppEnvironment.getExecutor()
                .submit(new Runnable() {
                    @Override
                    public void run() {
                        ContentStream contentStream = null;
                        try {
                            contentStream = HttpClient.fetchStream(adInfo.getVideourl());
                            downloadVideo(cacheFile, contentStream, cacheCallback);
                            // Success is reported only after downloadVideo has returned, that is
                            // after the rename into cacheFile.
                            cacheCallback.notifySuccess(cacheFile, adInfo);
                            dispatchCached(cacheFile);
                        } catch (Exception e) {
                            LogUtils.d("VideoCache", "cache video file throw Exception : " + e);
                            cacheCallback.notifyFailure(10010, MltErrorCode.getErrorMessage(10010));
                        } finally {
                            // contentStream stays null if fetchStream threw, so the stream is
                            // closed only when one was obtained.
                            if (contentStream != null) {
                                IoUtils.closeQuietly(contentStream.stream);
                            }
                        }
                    }
                });
    }

    /**
     * Streams the response body into a sibling .tmp file and renames it to cacheFile only after
     * the read loop reaches end of stream; an IOException before that skips the rename and
     * propagates to cacheVideoTask. Start and progress are reported from the download thread.
     */
    private void downloadVideo(File cacheFile, ContentStream contentStream, CacheCallback cacheCallback) throws IOException {
        File tmpFile = new File(cacheFile.getPath() + ".tmp");
        // Leftovers from an earlier interrupted attempt are removed before writing starts.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        InputStream is = contentStream.stream;
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(tmpFile);
            long totalSize = contentStream.length;
            // onStart receives the length carried by the ContentStream, and the same value is
            // passed as totalSize to every progress call.
            cacheCallback.notifyStart(totalSize);

            long progress = 0;
            byte[] buffer = new byte[64 * 1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                progress += len;
                // progress is the running byte count; if every read fills the 65536-byte buffer, a
                // 150000-byte body reports 65536, 131072 and then 150000.
                cacheCallback.notifyProgress(totalSize, progress);
            }
            os.flush();
            IoUtils.renameFile(tmpFile, cacheFile);
        } finally {
            // Runs on success and failure alike: a .tmp file still present after the rename
            // attempt is deleted, and both streams are closed.
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(os);
        }
    }

    /**
     * From the main thread, reached by the cache-hit path when cacheVideoTo is called there,
     * dispatch is submitted to the executor; on any other thread, such as the download task's, it
     * runs at once.
     */
    private void dispatchCached(final File file) {
        if (AppEnvironment.isMainThread()) {
            AppEnvironment.getExecutor()
                    .submit(new Runnable() {
                        @Override
                        public void run() {
                            dispatcher.dispatch(file);
                        }
                    });
        } else {
            dispatcher.dispatch(file);
        }
    }

    /**
     * 视频下载回调，可选择切换到主线程回调.
     */
    public static abstract class CacheCallback {
        /**
         * Assigned only by the constructors; when true each notify method posts its hook to the
         * main thread through AppEnvironment.runOnMainThread instead of calling it directly.
         */
        volatile private boolean postToMainThread;

        public CacheCallback() {
            this(false);
        }

        public CacheCallback(boolean postToMainThread) {
            this.postToMainThread = postToMainThread;
        }

        /**
         * The four notify methods share this pattern and are final, so subclasses change behaviour
         * only through the on* hooks.
         */
        final void notifyStart(final long totalSize) {
            if (postToMainThread) {
                AppEnvironment.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        onStart(totalSize);
                    }
                });
            } else {
                onStart(totalSize);
            }
        }

        final void notifyProgress(final long totalSize, final long progress) {
            if (postToMainThread) {
                AppEnvironment.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgress(totalSize, progress);
                    }
                });
            } else {
                onProgress(totalSize, progress);
            }
        }

        final void notifySuccess(final File cachedFile, final AdResponse.AdInfo adInfo) {
            if (postToMainThread) {
                AppEnvironment.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(cachedFile, adInfo);
                    }
                });
            } else {
                onSuccess(cachedFile, adInfo);
            }
        }

        final void notifyFailure(final int errorCode, final String errorMessage) {
            if (postToMainThread) {
                AppEnvironment.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        onFailure(errorCode, errorMessage);
                    }
                });
            } else {
                onFailure(errorCode, errorMessage);
            }
        }

        /**
         * Optional hooks with empty defaults; onSuccess and onFailure must be implemented.
         */
        protected void onStart(long totalSize) {
        }

        protected void onProgress(long totalSize, long progress) {
        }

        /**
         * 视频下载成功回调.
         *
         * @param cacheFile 本地缓存文件.
         * @param adInfo    广告返回的数据.
         */
        protected abstract void onSuccess(File cacheFile, AdResponse.AdInfo adInfo);

        /**
         * 视频下载失败回调.
         *
         * @param errorCode    错误码.
         * @param errorMessage 错误码详细描述.
         */
        protected abstract void onFailure(int errorCode, String errorMessage);
    }
}
