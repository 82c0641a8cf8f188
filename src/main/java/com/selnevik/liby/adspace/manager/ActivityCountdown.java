/*
 * Runs a one-shot Android CountDownTimer that passes each tick and the finish to an optional
 * CountdownCallback, and shuts itself down when its Activity is destroyed. The constructor
 * registers a lifecycle watcher on the Application and builds the timer, and start begins
 * counting. The watcher keeps only weak references. When the matching Activity is destroyed, the
 * watcher unregisters itself and calls release, which cancels the timer and drops the Activity.
 * Callers may also call release directly.
 */
package com.selnevik.liby.adspace.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public final class ActivityCountdown {

    private Activity activity;
    private CountDownTimer            timer;
    private CountdownCallback         callback;
    private ActivityLifecycleWatcher  lifecycleWatcher;

    public ActivityCountdown(Activity activity, int countdownInterval) {
        this.lifecycleWatcher = new ActivityLifecycleWatcher(activity, this);
        // 注册Activity生命周期回调
        if (activity != null && activity.getApplication() != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleWatcher);
        }
        this.activity = activity;
        createTimer(countdownInterval);
    }

    /**
     * Synchronized so that a direct call and the watcher's call on destruction do not interleave.
     * Once it has run, timer is null and start does nothing.
     */
    public final synchronized void release() {
        if (activity != null && activity.getApplication() != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleWatcher);
            activity = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final ActivityCountdown setCallback(CountdownCallback callback) {
        this.callback = callback;
        return this;
    }

    public final void start() {
        if (timer != null) {
            timer.start();
        }
    }

    private void createTimer(int countdownInterval) {
        // Floors the length at one second, so 300 becomes 1000 and 5000 stays 5000.
        if (countdownInterval < 1000) {
            countdownInterval = 1000;
        }
        // countdownInterval is the total duration here, and the tick step is fixed at one second.
        // For example, 5000 gives ticks about once a second, then onFinish.
        timer = new CountDownTimer(countdownInterval, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // callback is read at each event, so a callback set after start still gets later
                // events. With none set, events are dropped.
                if (callback != null) {
                    callback.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
    }

    public interface CountdownCallback {

        void onFinish();

        void onTick(long millisUntilFinished);
    }

    /**
     * Static, and weakly referencing both objects, so the registration held by the Application
     * keeps neither the Activity nor the countdown alive.
     */
    private static final class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
        private final WeakReference<Activity>           activityRef;
        private final WeakReference<ActivityCountdown> ownerRef;

        public ActivityLifecycleWatcher(Activity a, ActivityCountdown owner) {
            activityRef = new WeakReference<>(a);
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Activity a = activityRef.get();
            // Reacts only to the destruction of the Activity it was built for. Events for other
            // activities pass through untouched.
            if (activity != null && a != null && a == activity) {
                if (activity.getApplication() != null) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
                ActivityCountdown owner = ownerRef.get();
                if (owner != null) {
                    owner.release();
                }
            }
        }
    }
}
