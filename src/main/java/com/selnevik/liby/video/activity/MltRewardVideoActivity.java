/*
 * Shows a reward video ad and delivers its playback events either across processes or to a
 * listener in the same process. onCreate reads the reward name and amount from the launching
 * intent. When VideoPolicy is not blocked, it also takes the reward listener out of the
 * VideoListenerHolder singleton. dispatchAdEvent checks VideoPolicy.isBlocked() again on each
 * call. If blocked, the event goes through a binder-backed listener manager on the executor;
 * otherwise dispatchToAdListener maps the event name onto a listener method. onPlaybackEnded packs
 * the stored reward fields into an "onReward" event.
 */
package com.selnevik.liby.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.AdServiceLocator;
import com.selnevik.liby.adspace.reward.MltRewardVideoAdListener;
import com.selnevik.liby.adspace.reward.self.IMltRewardVideoListenerManager;
import com.selnevik.liby.video.cache.VideoListenerHolder;
import com.selnevik.liby.video.config.VideoPolicy;

/**
 * LIB 激励视频界面
 */
public final class MltRewardVideoActivity extends MltBaseVideoActivity {

    /**
     * Volatile because it is set lazily in getListenerManager, which runs on executor threads
     * rather than the main thread.
     */
    private volatile IMltRewardVideoListenerManager listenerManager;
    private String rewardName;//奖励名称
    private int rewardAmount;//奖励数量
    private MltRewardVideoAdListener adListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getAdData() != null) {
            Intent intent = getIntent();
            rewardName = intent.getStringExtra("rewardName");
            // Is -1 when the intent carries no amount, and that value is passed unchanged in the
            // onReward bundle.
            rewardAmount = intent.getIntExtra("rewardAmount", -1);
            if (!VideoPolicy.isBlocked()) {
                VideoListenerHolder listenerHolder = VideoListenerHolder.getInstance();
                adListener = listenerHolder.getRewardListener();
                // The holder is emptied right after the read, so one stored listener serves only
                // this launch and a later activity cannot pick it up.
                listenerHolder.clear();
                // With no listener, events in this mode would have nowhere to go, so the screen
                // closes at once.
                if (adListener == null) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once cleared, any later dispatchToAdListener call returns early at its null check.
        adListener = null;
    }

    @Override
    protected void dispatchAdEvent(String funcName, Bundle bundle) {
        //通过跨进程的 listener manager 回调
        if (VideoPolicy.isBlocked()) {
            // The remote call runs on the executor, not the caller's thread.
            executeRewardCallback(funcName, bundle);
        } else {//回调到自己注册的外部listener
            dispatchToAdListener(funcName, bundle);
        }
    }

    @Override
    protected void onPlaybackEnded() {
        Bundle bundle = new Bundle();
        // rewardVerify is always true here, because this event is only built when playback reaches
        // its end.
        bundle.putBoolean("rewardVerify", true);
        bundle.putInt("rewardAmount", rewardAmount);
        bundle.putString("rewardName", rewardName);
        dispatchAdEvent("onReward", bundle);
    }

    private IMltRewardVideoListenerManager getListenerManager() {
        if (null == listenerManager) {
            // The binder for service index 1 is looked up once and cached in listenerManager.
            IBinder binder = AdServiceLocator.getInstance(getApplicationContext()).getService(1);
            listenerManager = IMltRewardVideoListenerManager.Stub.asInterface(binder);
        }
        return listenerManager;
    }

    private void executeRewardCallback(final String funcName, final Bundle bundle) {
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // adSpaceId comes from the base activity and tells the remote side which ad
                    // slot the event belongs to.
                    getListenerManager().dispatchEvent(adSpaceId, funcName, bundle);
                } catch (Throwable throwable) {
                    LogUtils.d("RewardVideoActivity", "executeRewardVideoCallback execute throw Exception : " + throwable);
                }
            }
        });
    }

    //回调到外部注册的 listener
    private void dispatchToAdListener(String funcName, Bundle bundle) {
        if (adListener == null) {
            return;
        }
        // Event names not listed below are ignored; "onAdVideoBarClick" is reported to the
        // listener as onAdClick.
        switch (funcName) {
            case "onVideoComplete":
                adListener.onVideoComplete();
                break;
            case "onAdExpose":
                adListener.onAdExpose();
                break;
            case "onAdShow":
                adListener.onAdShow();
                break;
            case "onAdVideoBarClick":
                adListener.onAdClick();
                break;
            case "onAdClosed":
                adListener.onAdClosed();
                break;
            case "onError":
                // If the bundle lacks "errorCode", getInt returns 0.
                int errorCode = bundle.getInt("errorCode");
                String errorMsg = bundle.getString("errorMsg");
                adListener.onError(errorCode, errorMsg);
                break;
            case "onReward":
                // These keys match the bundle built in onPlaybackEnded.
                boolean rewardVerify = bundle.getBoolean("rewardVerify");
                int rewardAmount = bundle.getInt("rewardAmount");
                String rewardName = bundle.getString("rewardName");
                adListener.onReward(rewardVerify, rewardAmount, rewardName);
                break;
        }
    }
}
