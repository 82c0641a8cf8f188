/*
 * Full-screen video ad screen that delivers the base activity's events either to a listener handed
 * over in process or to a listener manager service. Which path is taken follows
 * VideoPolicy.isBlocked at each dispatch: the manager path runs on the base's single-thread
 * executor, the listener path maps event names onto callback methods. It also shows the skip
 * button once the policy says enough of the video has played.
 */
package com.selnevik.liby.video.activity;

import android.os.Bundle;
import android.view.View;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.AdServiceLocator;
import com.selnevik.liby.adspace.fullscreen.MltFullscreenVideoListener;
import com.selnevik.liby.adspace.fullscreen.self.IMltFullScreenListenerManager;
import com.selnevik.liby.video.cache.VideoListenerHolder;
import com.selnevik.liby.video.config.VideoPolicy;

public final class MltFullScreenVideoActivity extends MltBaseVideoActivity {
    private MltFullscreenVideoListener fullscreenListener;
    private volatile IMltFullScreenListenerManager listenerManager;
    private boolean showSkipBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getAdData() != null) {
            // The skip button is allowed unless the intent says otherwise.
            this.showSkipBtn = this.getIntent().getBooleanExtra("show_skip_btn", true);
            if (!VideoPolicy.isBlocked()) {
                VideoListenerHolder holder = VideoListenerHolder.getInstance();
                this.fullscreenListener = holder.getFullscreenListener();
                // The holder is cleared after taking the listener, so it serves only this screen;
                // without a listener the screen closes at once.
                holder.clear();
                if (this.fullscreenListener == null) {
                    this.finish();
                }
            }
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        this.fullscreenListener = null;
    }

    /**
     * The policy is checked per event, so events go to the manager service or the in-process
     * listener depending on its value at that moment.
     */
    protected void dispatchAdEvent(String event, Bundle extras) {
        if (VideoPolicy.isBlocked()) {
            this.dispatchToManager(event, extras);
        } else {
            this.notifyListener(event, extras);
        }

    }

    protected void onProgress(long currentPosition, long duration, int percent) {
        // Called each progress tick; setSkipVisibility ignores repeats once the button is already
        // visible.
        if (this.showSkipBtn && VideoPolicy.isLongVideo(percent)) {
            this.setSkipVisibility(View.VISIBLE);
        }

    }

    private IMltFullScreenListenerManager getListenerManager() {
        if (this.listenerManager == null) {
            // Wraps the binder from the service locator as a listener manager proxy; created on
            // first use on the executor thread.
            this.listenerManager = IMltFullScreenListenerManager.Stub.asInterface(AdServiceLocator.getInstance(this.getApplicationContext()).getService(2));
        }

        return this.listenerManager;
    }

    private void dispatchToManager(final String event, final Bundle extras) {
        // Runs off the main thread in submission order; any failure, including a null manager, is
        // only logged.
        this.getExecutor().execute(new Runnable() {
            public void run() {
                try {
                    MltFullScreenVideoActivity.this.getListenerManager().dispatchEvent(MltFullScreenVideoActivity.this.adSpaceId, event, extras);
                } catch (Throwable e) {
                    LogUtils.d("FullScreenVideoActivity", "executeFullScreenVideoCallback execute throw Exception : " + e);
                }

            }
        });
    }

    private void notifyListener(String event, Bundle extras) {
        if (this.fullscreenListener != null) {
            // Events without a case, such as onAdExpose, are dropped on this path.
            switch(event) {
                case "onVideoComplete":
                    this.fullscreenListener.onVideoComplete();
                    break;
                case "onAdClosed":
                    this.fullscreenListener.onAdClose();
                    break;
                case "onAdShow":
                    this.fullscreenListener.onAdShow();
                    break;
                case "onAdVideoBarClick":
                    this.fullscreenListener.onAdVideoBarClick();
                    break;
                case "onError":
                    // onError always arrives with a bundle holding errorCode and errorMsg, from
                    // both onError and reportError in the base.
                    int errorCode = extras.getInt("errorCode");
                    String errorMsg = extras.getString("errorMsg");
                    this.fullscreenListener.onError(errorCode, errorMsg);
                    break;
                case "onSkippedVideo":
                    this.fullscreenListener.onSkippedVideo();
            }

        }
    }
}
