/*
 * Keeps receivers with their filters in one map guarded by the instance lock. sendBroadcast
 * matches under the lock, then posts one task that delivers on the main thread outside it. The
 * single instance holds the application context, which every receiver is handed in onReceive.
 */
package com.selnevik.liby.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process broadcasts of the video stack (download states): receivers registered here get the
 * intents sent here whose action their filter holds, on the main thread, after sendBroadcast returns.
 */
public final class VideoBroadcastManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile VideoBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Insertion-ordered, so matching receivers are delivered in the order they first registered.
     */
    private final Map<BroadcastReceiver, List<IntentFilter>> receivers = new LinkedHashMap<>();

    private VideoBroadcastManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static VideoBroadcastManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoBroadcastManager.class) {
                if (instance == null) {
                    instance = new VideoBroadcastManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Filters accumulate: registering the same receiver again adds a filter rather than replacing
     * it.
     */
    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        List<IntentFilter> filters = receivers.get(receiver);
        if (filters == null) {
            filters = new ArrayList<>();
            receivers.put(receiver, filters);
        }
        filters.add(filter);
    }

    /**
     * Drops all of the receiver's filters at once; deliveries already posted skip it.
     */
    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * @return whether any receiver matched.
     */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
                for (IntentFilter filter : entry.getValue()) {
                    if (filter.hasAction(intent.getAction())) {
                        targets.add(entry.getKey());
                        // One match is enough; the break stops a receiver with several matching
                        // filters from being delivered twice.
                        break;
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : targets) {
                    boolean registered;
                    // Re-checked at delivery, so a receiver unregistered after sendBroadcast but
                    // before this task runs gets nothing.
                    synchronized (VideoBroadcastManager.this) {
                        registered = receivers.containsKey(receiver);
                    }
                    if (registered) {
                        receiver.onReceive(appContext, intent);
                    }
                }
            }
        });
        return true;
    }
}
