/*
 * Holds process-wide environment state: the application Context, a small thread pool, the process
 * name and the WebView user-agent string. init must be called first, and only its first call takes
 * effect. It stores the Context, builds the pool and schedules a one-time user-agent fetch for
 * when the calling thread's message queue goes idle. getUserAgent builds the string on the main
 * thread and blocks a background caller until it is ready.
 */
package com.selnevik.liby.adspace.manager;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppEnvironment {

    private static final Handler mainHandler    = new Handler(Looper.getMainLooper());
    private static final int     cpuCount       = Runtime.getRuntime().availableProcessors();
    /**
     * One fewer than the core count, clamped to 2..4. For example, 8 cores give 4, 4 cores give 3
     * and 2 cores give 2.
     */
    private static final int     poolSize       = Math.max(2, Math.min(cpuCount - 1, 4));
    private static final Object  userAgentLock  = new Object();
    /**
     * Set once by init. Its being non-null is what both checkInitialized and the early return in
     * init test.
     */
    private static volatile Context appContext;
    private static volatile String  processName;
    private static volatile String  userAgent;
    private static volatile ExecutorService executor;

    public static void init(Context context) {
        if (appContext != null) {
            return;
        }
        appContext = Objects.requireNonNull(context).getApplicationContext();
        // Core threads may time out, so no thread is kept alive. An idle thread exits after 15 seconds.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(poolSize, poolSize, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        // Looper.myQueue needs a Looper on the calling thread, so init has to be called from a
        // looper thread. Returning false removes the idle handler after its single run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                ensureUserAgent(userAgentLock);
                return false;
            }
        });
    }

    public static Context getContext() {
        checkInitialized();
        return appContext;
    }

    public static String getUserAgent() {
        checkInitialized();
        ensureUserAgent(userAgentLock);
        return userAgent;
    }

    /**
     * Returns null before init, because it does not call checkInitialized.
     */
    public static ExecutorService getExecutor() {
        return executor;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Runs inline on the main thread, so callers cannot assume the runnable executes later.
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static String getProcessName() {
        // A null or empty result is not kept, so it is queried again on the next call.
        if (TextUtils.isEmpty(processName)) {
            processName = queryProcessName();
        }
        return processName;
    }

    private static String queryProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        // Before API 28 the pid is matched against the running processes. This path uses
        // appContext, so it needs init, and it returns null when no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    private static void checkInitialized() {
        if (appContext == null) {
            throw new RuntimeException("init is null, must call init first...");
        }
    }

    private static void ensureUserAgent(final Object lock) {
        if (!TextUtils.isEmpty(userAgent)) {
            return;
        }
        // WebView APIs are used only from the main thread, so a main-thread caller builds the
        // string directly.
        if (isMainThread()) {
            userAgent = createUserAgent();
        } else {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    userAgent = createUserAgent();
                    if (lock != null) {
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    }
                }
            };
            if (lock != null) {
                try {
                    synchronized (lock) {
                        // 持锁投递任务，保证主线程的通知不会早于这里的等待
                        AppEnvironment.runOnMainThread(task);
                        // wait releases the lock so the posted task can notify. If the thread is
                        // interrupted, the flag is restored and userAgent may still be empty on
                        // return.
                        lock.wait();
                    }
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            } else {
                AppEnvironment.runOnMainThread(task);
            }
        }
    }

    private static String createUserAgent() {
        // From API 17 the default user agent is read without a WebView. Older versions create a
        // temporary WebView and destroy it afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return WebSettings.getDefaultUserAgent(appContext);
        } else {
            WebView webView = new WebView(appContext);
            String userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
            return userAgent;
        }
    }
}
