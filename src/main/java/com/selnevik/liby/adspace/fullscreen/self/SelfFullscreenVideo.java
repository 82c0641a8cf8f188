/*
 * Wraps one cached self-served video ad so it can be shown and its playback events reach the
 * caller. The constructor chooses how events are delivered. When VideoPolicy.isBlocked() is true,
 * it registers a binder listener, off the main thread, with a remote IMltFullScreenListenerManager
 * keyed by the process name. Otherwise it hands the listener to the in-process
 * VideoListenerHolder. setCacheFile must be called before showFullscreenVideo, which starts
 * MltFullScreenVideoActivity with the file path, ad data and orientation as intent extras.
 */
package com.selnevik.liby.adspace.fullscreen.self;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.AdServiceLocator;
import com.selnevik.liby.adspace.fullscreen.MltFullscreenOption;
import com.selnevik.liby.adspace.fullscreen.MltFullscreenVideo;
import com.selnevik.liby.adspace.fullscreen.MltFullscreenVideoListener;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.selnevik.liby.video.activity.MltFullScreenVideoActivity;
import com.selnevik.liby.video.cache.VideoListenerHolder;
import com.selnevik.liby.video.config.VideoPolicy;
import com.selnevik.liby.video.model.AdResponse;

import java.io.File;

final class SelfFullscreenVideo implements MltFullscreenVideo {
    private final SelfFullscreenLoader loader;
    private final AdResponse.AdInfo videoBean;
    private final MltFullscreenVideoListener listener;
    /**
     * The process name from AppEnvironment, used as the key under which the remote manager stores
     * this instance's listener.
     */
    private final String slotKey;

    /**
     * Both fields are volatile so that a value written by the cache callback's thread is seen by
     * whichever thread calls showFullscreenVideo.
     */
    private volatile File cacheFile;
    private volatile boolean cacheReady;

    /**
     * Stays null until a registration completes. The catch block resets it so that a failed
     * attempt leaves no listener recorded.
     */
    private volatile VideoListenerImpl videoListener;
    private volatile IMltFullScreenListenerManager listenerManager;

    public SelfFullscreenVideo(SelfFullscreenLoader loader,
                               AdResponse.AdInfo videoBean,
                               MltFullscreenVideoListener listener) {
        this.loader = loader;
        this.videoBean = videoBean;
        this.listener = listener;
        this.slotKey = AppEnvironment.getProcessName();

        if (VideoPolicy.isBlocked()) {
            // registerListener refuses to run on the main thread, so from there the work moves to
            // a new thread. On any other thread it runs inline.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                registerListener();

            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        registerListener();
                    }
                }).start();
            }
        } else {
            VideoListenerHolder.getInstance().setFullscreenListener(listener);
        }
    }

    @Override
    public void showFullscreenVideo() {
        Activity activity = loader.getActivity();
        // If setCacheFile has not been called, or the activity is gone or finishing, the call
        // returns silently and the listener is not notified.
        if (isActivityValid(activity) && cacheFile != null) {
            Intent intent = new Intent(activity, MltFullScreenVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MltFullscreenOption fullscreenOption = loader.getFullscreenOption();
            if (fullscreenOption != null) {
                // Without an option the intent carries no "orientation" extra at all.
                intent.putExtra("orientation", fullscreenOption.getOrientation());
            }
            intent.putExtra("video_cache_url", cacheFile.getAbsolutePath());
            // putExtra accepts this object, so AdResponse.AdInfo must be Parcelable or
            // Serializable to travel in the intent.
            intent.putExtra("video_bean", videoBean);
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rejects a null, destroyed or finishing activity, or one with no Application, before an
     * activity is started or a listener is registered.
     */
    private boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isDestroyed()
                && !activity.isFinishing() && activity.getApplication() != null;
    }

    // 保证只记录第一次传入的缓存文件
    final void setCacheFile(File cacheFile) {
        if (!cacheReady) {
            this.cacheFile = cacheFile;
            this.cacheReady = true;
        }
    }

    private void registerListener() {
        // A call on the main thread only logs and returns, without registering anything.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.e("Mlt_FSV", "init can not run on main thread!!!");
            return;
        }
        try {
            Activity activity = loader.getActivity();
            if (isActivityValid(activity)) {
                // The null check stops a second call from registering a second listener while one
                // is held.
                if (videoListener == null) {
                    videoListener = new VideoListenerImpl(listener);
                    IMltFullScreenListenerManager manager = getListenerManager(AppEnvironment.getContext());
                    manager.registerListener(slotKey, videoListener);
                    LogUtils.d("Mlt_FSV", "do register FullScreenVideoListener");
                }
            }
        } catch (Exception e) {
            LogUtils.d("Mlt_FSV","register FullScreenVideoListener execute throw Exception : " + e);
            videoListener = null;
        }
    }

    /**
     * Being synchronized around the null check makes concurrent callers share one proxy. The proxy
     * is made by passing the binder from AdServiceLocator through the AIDL Stub.asInterface.
     */
    private synchronized IMltFullScreenListenerManager getListenerManager(Context context) {
        if (listenerManager == null) {
            listenerManager = IMltFullScreenListenerManager.Stub.asInterface(
                    AdServiceLocator.of(context).getService(2)
            );
        }
        return listenerManager;
    }

    // 将远程回调转发给 listener
    private static class VideoListenerImpl extends IMltFullScreenVideoAdListener.Stub {
        private MltFullscreenVideoListener listener;

        VideoListenerImpl(MltFullscreenVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            LogUtils.d("Mlt_FSV","VideoListenerImpl....onAdShow");
            if (listener != null) listener.onAdShow();
        }

        @Override
        public void onAdVideoBarClick() {
            LogUtils.d("Mlt_FSV","VideoListenerImpl....onAdVideoBarClick");
            if (listener != null) listener.onAdVideoBarClick();
        }

        @Override
        public void onAdClose() {
            LogUtils.d("Mlt_FSV","VideoListenerImpl....onAdClose");
            if (listener != null) listener.onAdClose();
        }

        @Override
        public void onVideoComplete() {
            LogUtils.d("Mlt_FSV","VideoListenerImpl....onVideoComplete");
            if (listener != null) listener.onVideoComplete();
        }

        @Override
        public void onSkippedVideo() {
            LogUtils.d("Mlt_FSV","VideoListenerImpl....onSkippedVideo");
            if (listener != null) listener.onSkippedVideo();
        }

        @Override
        public void onError(int code, String message) {
            // Unlike the other callbacks, the extra "mlttag" line is written only when a listener
            // is present.
            LogUtils.d("Mlt_FSV","VideoListenerImpl....onError");
            if (listener != null) {
                listener.onError(code, message);
                LogUtils.d("mlttag","self red error : "+message);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            // Drops the listener reference once the stub itself is collected.
            listener = null;
        }
    }
}
