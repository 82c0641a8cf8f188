/*
 * Process-wide holder for the current reward-video and fullscreen-video listeners, so one part of
 * the program can store a listener and another fetch it later. Every accessor is synchronized on
 * the single instance, and clear drops both references.
 */
package com.selnevik.liby.video.cache;

import com.selnevik.liby.adspace.fullscreen.MltFullscreenVideoListener;
import com.selnevik.liby.adspace.reward.MltRewardVideoAdListener;

/**
 * 保存广告事件监听器的容器.
 */
public final class VideoListenerHolder {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile VideoListenerHolder instance;

    public static VideoListenerHolder getInstance() {
        if (instance == null) {
            synchronized (VideoListenerHolder.class) {
                if (instance == null) {
                    instance = new VideoListenerHolder();
                }
            }
        }
        return instance;
    }

    private MltRewardVideoAdListener rewardListener;
    private MltFullscreenVideoListener fullscreenListener;

    synchronized public MltRewardVideoAdListener getRewardListener() {
        return rewardListener;
    }

    synchronized public void setRewardListener(MltRewardVideoAdListener listener) {
        this.rewardListener = listener;
    }

    synchronized public MltFullscreenVideoListener getFullscreenListener() {
        return fullscreenListener;
    }

    synchronized public void setFullscreenListener(MltFullscreenVideoListener listener) {
        this.fullscreenListener = listener;
    }

    synchronized public void clear() {
        rewardListener = null;
        fullscreenListener = null;
    }

    /**
     * When the holder is collected both references are cleared; any Exception from clear is
     * swallowed.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            clear();
        } catch (Exception ignored) {
        }
    }
}
