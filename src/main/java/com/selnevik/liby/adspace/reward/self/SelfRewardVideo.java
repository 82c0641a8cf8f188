/*
 * Represents one loaded self reward video and shows it by launching MltRewardVideoActivity with
 * the cached file path, the ad info and the reward option extras. Playback callbacks reach the
 * caller's listener by one of two routes, chosen in the constructor. When VideoPolicy.isBlocked()
 * is true, a binder stub wrapping the listener is registered with a remote listener manager under
 * the process name. Otherwise the listener is stored in the VideoListenerHolder singleton.
 * setCacheFile must run before showAd can launch anything, and the lifecycle hooks do nothing.
 */
package com.selnevik.liby.adspace.reward.self;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.AdServiceLocator;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.selnevik.liby.adspace.reward.MltRewardOption;
import com.selnevik.liby.adspace.reward.MltRewardVideo;
import com.selnevik.liby.adspace.reward.MltRewardVideoAdListener;
import com.selnevik.liby.video.activity.MltRewardVideoActivity;
import com.selnevik.liby.video.cache.VideoListenerHolder;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.config.VideoPolicy;

import java.io.File;

final class SelfRewardVideo implements MltRewardVideo {
    private final String listenerKey;
    private final SelfRewardAd rewardAd;
    private final AdResponse.AdInfo videoBean;
    private final MltRewardVideoAdListener adListener;
    /**
     * Written by the cache callback through setCacheFile and read on whichever thread calls
     * showAd, hence volatile.
     */
    private volatile File cacheFile;
    private volatile boolean cacheReady;
    /**
     * Fetched lazily on the registration thread and reused for any later registration.
     */
    private volatile IMltRewardVideoListenerManager listenerManager;
    private volatile VideoListenerImpl listenerImpl;

    public SelfRewardVideo(SelfRewardAd rewardAd, AdResponse.AdInfo videoBean, MltRewardVideoAdListener adListener) {
        this.rewardAd = rewardAd;
        this.videoBean = videoBean;
        this.adListener = adListener;

        // The process name is the key under which the remote manager files this listener.
        listenerKey = AppEnvironment.getProcessName();
        if (VideoPolicy.isBlocked()) {
            // registration goes through a binder call, so it must not run on the main thread
            if (Looper.myLooper() != Looper.getMainLooper()) {
                registerListener();
            } else {
                // When constructed on the main thread, a worker thread is spawned so that the
                // binder call in registerListener does not block the UI.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        registerListener();
                    }
                }).start();
            }
        } else {
            VideoListenerHolder.getInstance().setRewardListener(adListener);
        }
    }

    @Override
    public void showAd() {
        final Activity activity = rewardAd.getActivity();
        // If the host activity is null, finishing, destroyed or has no application, showing is
        // skipped silently.
        if (!isActivityAlive(activity)) {
            return;
        }

        // The file is null until setCacheFile runs, so calling showAd before caching finishes has
        // no effect.
        if (cacheFile == null) {
            return;
        }

        Intent intent = new Intent(activity, MltRewardVideoActivity.class);
        // CLEAR_TOP makes an existing player activity instance in the task come to the front, with
        // the activities above it cleared, instead of stacking a second one.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        intent.addFlags(flags);
        MltRewardOption rewardOption = rewardAd.getRewardOption();
        // Reward name, amount and orientation are added only when a reward option exists.
        if (rewardOption != null) {
            intent.putExtra("rewardName", rewardOption.getRewardName());
            intent.putExtra("rewardAmount", rewardOption.getRewardAmount());
            intent.putExtra("orientation", rewardOption.getOrientation());
        }
        // Despite the key name, the extra carries the local absolute path of the cached file.
        intent.putExtra("video_cache_url", cacheFile.getAbsolutePath());
        intent.putExtra("video_bean", videoBean);

        // Any exception from starting the activity is caught and dropped, so showAd never throws
        // from the launch.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    private boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing() && activity.getApplication() != null;
    }

    /**
     * The first call wins: once cacheReady is set, later calls leave the stored file unchanged.
     */
    final void setCacheFile(File cacheFile) {
        if (!cacheReady) {
            this.cacheFile = cacheFile;
            cacheReady = true;
        }
    }

    private void registerListener() {
        // Registration makes a binder call, so on the main thread it only logs and returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.e("Mlt_RV", "init can not run on main thread!!!");
            return;
        }

        try {
            Activity activity = rewardAd.getActivity();
            // The null check on listenerImpl keeps the stub from being registered twice. On an
            // exception the stub is reset to null so that a later call can try again.
            if (isActivityAlive(activity) && listenerImpl == null) {
                listenerImpl = new VideoListenerImpl(adListener);
                IMltRewardVideoListenerManager manager = getListenerManager(AppEnvironment.getContext());
                manager.registerListener(listenerKey, listenerImpl);
                LogUtils.d("Mlt_RV", "do registerRewardVideoListener");
            }
        } catch (Exception ex) {
            LogUtils.d("Mlt_RV", "registerRewardVideoListener execute throw Exception : " + ex);
            listenerImpl = null;
        }
    }

    /**
     * Looks up service 1 from AdServiceLocator and converts the binder with the AIDL
     * Stub.asInterface helper. The result is cached in the volatile field for reuse.
     */
    private IMltRewardVideoListenerManager getListenerManager(Context context) {
        if (listenerManager == null) {
            AdServiceLocator locator = AdServiceLocator.getInstance(context);
            IBinder binder = locator.getService(1);
            listenerManager = IMltRewardVideoListenerManager.Stub.asInterface(binder);
        }
        return listenerManager;
    }

    /**
     * An AIDL stub that receives playback callbacks across the binder and forwards each one to the
     * wrapped listener. A callback is skipped once the listener is null.
     */
    private static class VideoListenerImpl extends IMltRewardVideoAdListener.Stub {
        private MltRewardVideoAdListener listener;

        VideoListenerImpl(MltRewardVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            LogUtils.d("Mlt_RV", "VideoListenerImpl....onAdShow");
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdExpose() {
            LogUtils.d("Mlt_RV", "VideoListenerImpl....onAdExpose");
            if (listener != null) {
                listener.onAdExpose();
            }
        }

        @Override
        public void onReward(boolean verify, int amount, String name) {
            LogUtils.d("Mlt_RV", "VideoListenerImpl....onReward");
            if (listener != null) {
                listener.onReward(verify, amount, name);
            }
        }

        @Override
        public void onVideoComplete() {
            LogUtils.d("Mlt_RV", "VideoListenerImpl....onVideoComplete");
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void onAdClosed() {
            LogUtils.d("Mlt_RV", "VideoListenerImpl....onAdClosed");
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onError(int code, String message) {
            LogUtils.d("Mlt_RV", "VideoListenerImpl....onError");
            if (listener != null) {
                listener.onError(code, message);
                LogUtils.d("mlttag","self red error : "+message);
            }
        }

        @Override
        public void onAdVideoBarClick() {
            // The remote bar-click callback is surfaced to the listener as onAdClick.
            LogUtils.d("Mlt_RV", "VideoListenerImpl....onAdClick");
            if(listener != null){
                listener.onAdClick();
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            // Drops the listener reference when the stub is collected; callbacks after that point
            // are ignored by the null checks.
            listener = null;
        }
    }
}
