/*
 * Plays a cached video ad full screen and reports its lifecycle to the ad settings reporter and,
 * through the abstract dispatchAdEvent, to subclasses. onCreate reads the ad from the intent,
 * binds the info bar and check points, then starts the cached file; the first rendered frame
 * triggers show/start reports and begins a 250 ms progress loop that updates the bar and countdown
 * and reports check points. Natural completion or the skip button both go through completeAd,
 * which swaps the video for an end-page fragment and releases the player exactly once. A local
 * broadcast receiver keeps the download button and end fragment in step with download state until
 * onDestroy, which also restores the music stream volume captured on the first volume change.
 */
package com.selnevik.liby.video.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.selnevik.liby.video.SkippableFragment;
import com.selnevik.liby.video.VideoBroadcastManager;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.frg.BaseCompleteFrg;
import com.selnevik.liby.video.frg.H5CompleteFrg;
import com.selnevik.liby.video.frg.NativeCompleteFrg;
import com.selnevik.liby.video.net.AdUtils;
import com.selnevik.liby.video.net.ImageLoader;
import com.selnevik.liby.video.net.IoUtils;
import com.selnevik.liby.video.net.NetworkUtils;
import com.selnevik.liby.video.report.Reporter;
import com.selnevik.liby.video.widget.LoadingLayout;
import com.selnevik.liby.video.widget.VideoTextureView;
import com.mob.adsdk.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class MltBaseVideoActivity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener {
    /**
     * Created lazily by getExecutor; one thread, so tasks run in the order they were submitted.
     * onDestroy calls shutdown, which still lets already queued tasks finish.
     */
    private volatile ExecutorService executor;
    private static final String TAG = "MltBaseVideoActivity";
    /**
     * Set once by releaseVideo; after that completeAd and releaseVideo do nothing, so completion
     * and skip can fire their end-of-ad work only once.
     */
    private volatile boolean released;

    private LoadingLayout loadingLayout;
    private FrameLayout containerLayout;
    private VideoTextureView videoView;
    private TextView countDownText;
    private ImageView volumeIcon;

    private ImageView adIcon;
    private TextView adTitle;
    private TextView adDesc;
    private Button opButton;
    private ViewGroup opRoot;
    private ProgressBar progressBar;
    private TextView resStateText;
    private View skipView;

    /**
     * Local path of the downloaded video; loadVideo plays it only when IoUtils.isValidPath accepts
     * it, otherwise it shows the no-ad error.
     */
    private String cacheUrl;
    private AdResponse.AdInfo adData;
    private DownloadStateReceiver downloadReceiver;
    private BaseCompleteFrg completeFrg;

    protected String adSpaceId;
    private AudioManager audioManager;
    private volatile boolean muted = false;
    /**
     * Music stream volume before this screen first changed it; -1 means not yet captured, so
     * onDestroy restores it only when it is 0 or more.
     */
    private int savedVolume = -1;

    /**
     * Key i holds the i-th check point after sorting, compared against the played fraction
     * (position / duration); keys are inserted as 0..n-1, so key and index coincide and
     * updateProgress can use get(i) and setValueAt(i) on the same entry.
     */
    private final SparseArray<Float> checkPoints = new SparseArray<>();
    /**
     * Parallel to checkPoints: whether check point i has already been reported, so each is sent at
     * most once.
     */
    private final SparseArray<Boolean> checkPointReported = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        AdResponse.AdInfo info = (AdResponse.AdInfo)intent.getSerializableExtra("video_bean");
        // Without the serialized ad there is nothing to play; adData stays null, so the overridden
        // finish sends no onAdClosed.
        if (info == null) {
            this.finish();
        } else {
            this.adData = info;
            Window window = this.getWindow();
            // no title bar
            window.requestFeature(1);
            // hardware acceleration and full screen
            window.addFlags(16778240);
            window.setBackgroundDrawable(new ColorDrawable(-16777216));
            this.setContentView(R.layout.madsdk_video_activity_video);
            this.setRequestedOrientation(intent.getIntExtra("orientation", 1));
            this.cacheUrl = intent.getStringExtra("video_cache_url");
            this.adSpaceId = AppEnvironment.getProcessName();
            this.audioManager = (AudioManager)this.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // Views must exist before bindAdData, which writes into them and calls loadVideo on
            // the video view.
            this.initViews();
            this.registerDownloadReceiver();
            this.bindAdData();
        }
    }

    protected void onResume() {
        super.onResume();
        if (this.videoView != null) {
            this.videoView.resume();
            // Only restart the progress loop if playback actually resumed; otherwise onInfo posts
            // it once rendering starts.
            if (this.adData != null && this.videoView.isPlaying()) {
                this.videoView.post(this.progressUpdater);
            }
        }

    }

    protected void onPause() {
        super.onPause();
        if (this.videoView != null) {
            this.videoView.pause();
            // Stops the 250 ms loop so no progress or check points are reported while paused.
            this.videoView.removeCallbacks(this.progressUpdater);
        }

    }

    protected void onDestroy() {
        // Teardown order: stop download broadcasts, drop the end fragment, stop the executor,
        // detach click listeners, release the player, then put the user's music volume back.
        this.unregisterDownloadReceiver();
        this.removeFragments(this.completeFrg);
        if (this.executor != null) {
            this.executor.shutdown();
        }

        if (this.opButton != null) {
            this.opButton.setOnClickListener((View.OnClickListener)null);
        }

        if (this.skipView != null) {
            this.skipView.setOnClickListener((View.OnClickListener)null);
        }

        if (this.loadingLayout != null) {
            this.loadingLayout.setButtonListener(R.id.btn_retry, (View.OnClickListener)null);
        }

        if (this.volumeIcon != null) {
            this.volumeIcon.setOnClickListener((View.OnClickListener)null);
        }

        // releaseVideo is a no-op if completeAd already released the player.
        this.releaseVideo();
        if (this.audioManager != null && this.savedVolume >= 0) {
            this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.savedVolume, 0);
            this.savedVolume = -1;
        }
        super.onDestroy();
    }

    /**
     * Back is ignored while the video plays. Afterwards it works unless the end fragment is a
     * SkippableFragment that takes the back step itself (web history).
     */
    public void onBackPressed() {
        if (this.videoView == null) {
            super.onBackPressed();
        } else if (!this.videoView.isPlaying()) {
            // goBackIfPossible returning true means the fragment consumed the back step, so the
            // activity stays open; any other end fragment, or none, lets back close the activity.
            boolean canGoBack = this.completeFrg instanceof SkippableFragment ? !((SkippableFragment)this.completeFrg).goBackIfPossible() : true;
            if (canGoBack) {
                super.onBackPressed();
            }
        }

    }

    public void finish() {
        if (this.adData != null) {
            // Every close of a screen that had an ad reports onAdClosed, including the subclass
            // finishing for lack of a listener.
            this.dispatchAdEvent("onAdClosed", null);
        }

        super.finish();
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // 3: MEDIA_INFO_VIDEO_RENDERING_START
        if (what == 3) {
            // Volume state is applied only once frames render, so the captured savedVolume
            // reflects the level just before playback.
            this.updateVolumeState();
            if (this.adData != null) {
                Reporter reporter = AdPackageManager.getInstance().getSettings();
                reporter.reportLoadSuccess(this.adData);
                reporter.reportShow(this.adData);
                reporter.reportStart(this.adData);
                this.dispatchAdEvent("onAdShow", null);
                this.dispatchAdEvent("onAdExpose", null);
                // Starts the progress loop only if the view reports playing; onResume covers the
                // case where it starts later.
                if (this.videoView != null && this.videoView.isPlaying()) {
                    this.videoView.post(this.progressUpdater);
                }
            }
        }
        // Every info event is reported as handled, including ones other than rendering start.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.completeAd(false);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (this.adData != null) {
            AdPackageManager.getInstance().getSettings().reportLoadError(this.adData);
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", what);
            bundle.putString("errorMsg", "load video error");
            this.dispatchAdEvent("onError", bundle);
        }

        // Returns false, so the error is reported as not handled by this listener; reporting
        // happens only when an ad is bound.
        return false;
    }

    public void reportVideoBarClick() {
        this.dispatchAdEvent("onAdVideoBarClick", null);
    }

    protected final AdResponse.AdInfo getAdData() {
        return this.adData;
    }

    protected ExecutorService getExecutor() {
        if (this.executor == null) {
            // The check and assignment are not synchronized; callers are expected to reach this
            // from one thread.
            this.executor = Executors.newSingleThreadExecutor();
        }

        return this.executor;
    }

    protected void reportError(int code, String errorMsg) {
        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", code);
        bundle.putString("errorMsg", errorMsg);
        this.dispatchAdEvent("onError", bundle);
    }

    protected final void setSkipVisibility(final int visibility) {
        if (this.skipView != null && this.skipView.getVisibility() != visibility) {
            // The visibility is checked again on the main thread because another posted call may
            // have changed it meanwhile; the skip listener is attached only while the view is
            // visible (0) and removed otherwise.
            AppEnvironment.runOnMainThread(new Runnable() {
                public void run() {
                    if (MltBaseVideoActivity.this.skipView != null && MltBaseVideoActivity.this.skipView.getVisibility() != visibility) {
                        MltBaseVideoActivity.this.skipView.setVisibility(visibility);
                        if (visibility == 0) {
                            MltBaseVideoActivity.this.skipView.setOnClickListener(MltBaseVideoActivity.this.skipClickListener);
                        } else {
                            MltBaseVideoActivity.this.skipView.setOnClickListener((View.OnClickListener) null);
                        }
                    }
                }
            });
        }

    }

    protected abstract void dispatchAdEvent(String event, Bundle extras);

    private int getContainerId() {
        return R.id.fl_container;
    }

    private void initViews() {
        this.loadingLayout = (LoadingLayout)this.findViewById(R.id.loading_layout);
        this.containerLayout = (FrameLayout)this.findViewById(getContainerId());
        this.videoView = (VideoTextureView)this.findViewById(R.id.tv_jl_video);
        this.countDownText = (TextView)this.findViewById(R.id.tv_count_down);
        this.volumeIcon = (ImageView)this.findViewById(R.id.ic_volume_state);
        this.volumeIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MltBaseVideoActivity.this.muted = !MltBaseVideoActivity.this.muted;
                MltBaseVideoActivity.this.updateVolumeState();
            }
        });
        this.adIcon = (ImageView)this.findViewById(R.id.tv_ad_icon);
        this.adTitle = (TextView)this.findViewById(R.id.tv_ad_title);
        this.adDesc = (TextView)this.findViewById(R.id.tv_ad_desc);
        this.opButton = (Button)this.findViewById(R.id.btn_op);
        this.opRoot = (ViewGroup)this.findViewById(R.id.ll_op_root);
        this.progressBar = (ProgressBar)this.findViewById(R.id.pb_process);
        this.resStateText = (TextView)this.findViewById(R.id.tv_res_state);
        this.skipView = this.findViewById(R.id.tv_skip);
        this.videoView.setOnCompletionListener(this);
        this.videoView.setOnErrorListener(this);
        this.videoView.setOnInfoListener(this);
        this.loadingLayout.setButtonListener(R.id.btn_retry, new View.OnClickListener() {
            public void onClick(View view) {
                MltBaseVideoActivity.this.loadVideo();
            }
        });
    }

    /**
     * Shared by natural completion (isClickSkip false) and the skip button (true); only natural
     * completion sends onVideoComplete and calls onPlaybackEnded. The video is released last,
     * after the end fragment is in place.
     */
    private void completeAd(boolean isClickSkip) {
        if (this.adData != null && !this.released) {
            Reporter reporter = AdPackageManager.getInstance().getSettings();
            reporter.reportClose(this.adData);
            reporter.reportEnd(this.adData);
            // Clears the container's views so the end fragment replaces the player area.
            this.containerLayout.removeAllViewsInLayout();
            if (this.completeFrg != null) {
                this.removeFragments(this.completeFrg);
            }

            // May be null for unknown material types, leaving the container empty with no end
            // page.
            this.completeFrg = this.createCompleteFragment();
            if (this.completeFrg != null) {
                this.showFragment(this.completeFrg, false);
            }

            if (isClickSkip) {
                this.dispatchAdEvent("onSkippedVideo", null);
            } else {
                this.dispatchAdEvent("onVideoComplete", null);
                this.onPlaybackEnded();
            }

            this.releaseVideo();
        }

    }

    private void releaseVideo() {
        // Removes the progress callback before release so the loop cannot query a released player,
        // and clears listeners so no late completion, error or info reaches this activity.
        if (this.videoView != null && !this.released) {
            this.videoView.removeCallbacks(this.progressUpdater);
            this.videoView.release();
            this.videoView.setOnCompletionListener(null);
            this.videoView.setOnErrorListener(null);
            this.videoView.setOnInfoListener(null);
            this.videoView.setOnPreparedListener(null);
            this.released = true;
        }

    }

    private void registerDownloadReceiver() {
        if (this.downloadReceiver == null) {
            this.downloadReceiver = new DownloadStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_DOWNLOAD_START");
            filter.addAction("ACTION_PROGRESS_UPDATE");
            filter.addAction("ACTION_DOWNLOAD_COMPLETED");
            filter.addAction("ACTION_DOWNLOAD_FAIL");
            filter.addAction("ACTION_DOWNLOAD_INSTALLED");

            try {
                // Registration failure is ignored; the download button then simply never changes
                // state.
                VideoBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, filter);
            } catch (Exception e) {
            }
        }

    }

    private void unregisterDownloadReceiver() {
        if (this.downloadReceiver != null) {
            try {
                VideoBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
            } catch (Exception e) {
            }
        }

        // Cleared even when unregistering failed, so a second call does nothing.
        this.downloadReceiver = null;
    }

    private void bindAdData() {
        this.checkPoints.clear();
        this.checkPointReported.clear();
        if (this.adData != null) {
            if (this.loadingLayout != null) {
                this.loadingLayout.setStatus(LoadingLayout.Status.SUCCESS);
            }

            this.bindAdInfoViews();
            this.checkPoints.clear();
            this.checkPointReported.clear();
            List<AdResponse.AdInfo.CheckPointItem> list = this.adData.getVideoCheckPointList();
            if (list != null && !list.isEmpty()) {
                // Sorting ascending lets updateProgress report check points in playback order, as
                // it stops at the first unreported one reached.
                Collections.sort(list);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    float checkPoint = list.get(i).getCheckPoint();
                    // Example: check points 0.5 and 0.25 sort to 0.25 and 0.5, stored as keys 0
                    // and 1 with reported flags false.
                    this.checkPoints.put(i, checkPoint);
                    this.checkPointReported.put(i, false);
                }
            }
            this.loadVideo();
        } else {
            // Reported with code -1 through reportError.
            this.showError(-1, this.getString(R.string.madsdk_video_no_suitable_ad));
        }

    }

    private void showError(int code, String message) {
        if (this.loadingLayout != null) {
            this.loadingLayout.setStatus(LoadingLayout.Status.ERROR);
        }

        if (this.resStateText != null) {
            this.resStateText.setText(message);
        }

        // Shows the message, also routes it as an onError event via reportError.
        Toast.makeText(this, message, 0).show();
        this.reportError(code, message);
    }

    /**
     * Also the retry button's handler. Without a network connection it reports error 10010 even if
     * the file is cached.
     */
    private void loadVideo() {
        if (!NetworkUtils.isNetworkConnected()) {
            this.showError(10010, this.getString(R.string.madsdk_video_net_error));
        } else if (this.adData != null && this.videoView != null && IoUtils.isValidPath(this.cacheUrl)) {
            // If the video is already playing the path is not set again, so retrying never
            // restarts playback.
            if (!this.videoView.isPlaying()) {
                this.videoView.setVideoPath(this.cacheUrl);
            }
        } else {
            this.showError(-1, this.getString(R.string.madsdk_video_no_suitable_ad));
        }

    }

    /**
     * Called only from completeAd after adData is checked non-null; material type 1 gives a native
     * end page, 2 a web page, anything else none.
     */
    protected BaseCompleteFrg createCompleteFragment() {
        switch(this.adData.getAdMaterialType()) {
            case 1:
                return NativeCompleteFrg.newInstance(this.adData);
            case 2:
                return H5CompleteFrg.newInstance(this.adData);
            default:
                return null;
        }
    }

    private void bindAdInfoViews() {
        // The info bar is shown only when icon URL, title and description are all non-empty; if
        // any is missing it is hidden instead.
        if (this.adData != null && !TextUtils.isEmpty(this.adData.getIcon_url()) && !TextUtils.isEmpty(this.adData.getTitle()) && !TextUtils.isEmpty(this.adData.getDescription())) {
            if (this.opRoot != null) {
                this.opRoot.setVisibility(View.VISIBLE);
            }

            if (this.opButton != null) {
                this.opButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        AdUtils.handleAdClick(view, MltBaseVideoActivity.this.adData);
                        MltBaseVideoActivity.this.reportVideoBarClick();
                    }
                });
            }

            AdUtils.updateDownloadButton(this.adData, this.opButton);
            if (this.adTitle != null) {
                this.adTitle.setText(this.adData.getTitle());
            }

            if (this.adDesc != null) {
                this.adDesc.setText(this.adData.getDescription());
            }

            if (this.adIcon != null) {
                ImageLoader.loadImage(this.adData.getIcon_url(), this.adIcon);
            }
        } else if (this.opRoot != null && this.opRoot.getVisibility() != View.GONE) {
            this.opRoot.setVisibility(View.GONE);
        }

    }

    // Re-posts itself every 250 ms while playback progress is being tracked.
    private final Runnable progressUpdater = new Runnable() {
        // Re-schedules only while updateProgress returns true; removing first keeps a single chain
        // even if onResume or onInfo posted it too.
        public void run() {
            if (MltBaseVideoActivity.this.videoView != null && MltBaseVideoActivity.this.updateProgress()) {
                MltBaseVideoActivity.this.videoView.removeCallbacks(this);
                MltBaseVideoActivity.this.videoView.postDelayed(this, 250L);
            }

        }
    };

    /**
     * Returns whether the loop should continue: true while a prepared video is under 100 percent,
     * or while an unprepared view still exists so polling waits for preparation; false when it
     * reaches 100 percent or the view is null.
     */
    private boolean updateProgress() {
        if (this.videoView != null && this.videoView.isPrepared()) {
            long currentPosition = this.videoView.getCurrentPosition();
            long duration = this.videoView.getDuration();
            // Example: position 12000 ms of 30000 ms gives progress 0.4.
            float progress = (float)currentPosition * 1.0F / (float)duration;

            if (this.adData != null && checkPoints.size() > 0 && checkPointReported.size() > 0) {
                // small tolerance so a check point is not missed between two updates
                float v = progress + 0.01F;
                int size = this.checkPoints.size();
                for (int i = 0; i < size; i++) {
                    float point = checkPoints.get(i);
                    // Example: check point 0.25 and progress 0.245 give v 0.255, so check point 0
                    // is reported now rather than possibly being skipped until the next tick.
                    if (v >= point && !checkPointReported.get(i)) {
                        LogUtils.d(TAG, "reportCheckPointList: " + point);
                        checkPointReported.setValueAt(i, true);
                        Reporter reporter = AdPackageManager.getInstance().getSettings();
                        reporter.reportCheckPoint(adData, i);
                        // At most one check point is reported per tick; a later one that is also
                        // reached waits for the next 250 ms update.
                        break;
                    }
                }
            }

            // Example: progress 0.4 gives 40; 0.996 rounds to 100 and ends the loop.
            int percent = Math.round(progress * 100);
            if (this.progressBar != null) {
                this.progressBar.setProgress(percent);
            }

            this.onProgress(currentPosition, duration, percent);
            if (this.countDownText != null) {
                // Example: 30000 ms at progress 0.4 gives round(30000 × 0.6 / 1000) = 18 seconds
                // left.
                int remainingSeconds = Math.round((float)duration * (1.0F - progress) / 1000.0F);
                this.countDownText.setText(String.valueOf(remainingSeconds));
                if (this.countDownText.getVisibility() == View.GONE) {
                    this.countDownText.setVisibility(View.VISIBLE);
                }
            }
            return percent < 100;
        } else {
            return this.videoView != null;
        }
    }

    /**
     * Hook called on the main thread on each progress tick while the video is prepared; the base
     * does nothing.
     */
    protected void onProgress(long currentPosition, long duration, int percent) {

    }

    /**
     * Hook run only after natural completion, not after a skip, before the player is released.
     */
    protected void onPlaybackEnded() {
    }

    /**
     * Only fragments that are non-null and currently added are removed; state-loss commits let
     * this run from onDestroy, and any exception is swallowed.
     */
    private void removeFragments(Fragment... fragments) {
        try {
            if (fragments != null && fragments.length > 0) {
                FragmentManager manager = this.getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Fragment[] list = fragments;
                int count = fragments.length;

                for (int i = 0; i < count; ++i) {
                    Fragment fragment = list[i];
                    if (fragment != null && fragment.isAdded()) {
                        transaction.remove(fragment);
                    }
                }

                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }

    }

    protected void showFragment(Fragment fragment, boolean addToBackStack) {
        try {
            String tag = fragment.getClass().getSimpleName();
            // Replaces whatever is in the container, tagging the fragment with its simple class
            // name.
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction().replace(this.getContainerId(), fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }

            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }

    }

    private void updateVolumeState() {
        if (this.muted) {
            this.setVolume(this.getMaxVolume() / 5);
            this.volumeIcon.setImageResource(R.drawable.madsdk_video_ic_sound);
        } else {
            this.setVolume(0);
            this.volumeIcon.setImageResource(R.drawable.madsdk_video_ic_mute);
        }

    }

    private void setVolume(int value) {
        if (this.audioManager != null) {
            // Only the first change captures the original level, so repeated toggles never
            // overwrite the value onDestroy restores.
            if (this.savedVolume < 0) {
                this.savedVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
        }

    }

    private int getMaxVolume() {
        // Returns -1 without an audio manager; setVolume then does nothing since it also needs the
        // manager.
        return this.audioManager != null ? this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    private final View.OnClickListener skipClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            Reporter reporter = AdPackageManager.getInstance().getSettings();
            // The skip is reported before completeAd, which then sends onSkippedVideo instead of
            // onVideoComplete.
            reporter.reportSkip(adData);
            completeAd(true);
        }
    };


    private class DownloadStateReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            AdResponse.AdInfo info = (AdResponse.AdInfo)intent.getSerializableExtra("DOWNLOAD_INFO");
            if (info != null && MltBaseVideoActivity.this.adData != null) {
                String src = info.getFileurl();
                // Broadcasts for other downloads are ignored by comparing file URLs with this
                // ad's.
                if (!TextUtils.equals(src, MltBaseVideoActivity.this.adData.getFileurl())) {
                    return;
                }
                String action = intent.getAction();
                // Start disables the button; completion and failure re-enable it with a new label.
                // Progress and installed broadcasts change nothing here and only reach the end
                // fragment.
                switch(action) {
                    case "ACTION_DOWNLOAD_START":
                        AdUtils.setTextSafe(MltBaseVideoActivity.this.opButton, R.string.madsdk_video_op_download_start);
                        AdUtils.setEnabledSafe(MltBaseVideoActivity.this.opButton, false);
                        break;
                    case "ACTION_DOWNLOAD_COMPLETED":
                        AdUtils.setTextSafe(MltBaseVideoActivity.this.opButton, R.string.madsdk_video_op_download_complete);
                        AdUtils.setEnabledSafe(MltBaseVideoActivity.this.opButton, true);
                        break;
                    case "ACTION_DOWNLOAD_FAIL":
                        AdUtils.setTextSafe(MltBaseVideoActivity.this.opButton, R.string.madsdk_video_op_download);
                        AdUtils.setEnabledSafe(MltBaseVideoActivity.this.opButton, true);
                        break;
                }
                // Every matching broadcast is forwarded to the end fragment once it exists,
                // whatever its action.
                if (MltBaseVideoActivity.this.completeFrg != null) {
                    MltBaseVideoActivity.this.completeFrg.handleIntent(intent);
                }
            }
        }
    }
}
