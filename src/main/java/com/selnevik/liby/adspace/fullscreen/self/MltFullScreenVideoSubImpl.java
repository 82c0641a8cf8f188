/*
 * Process-wide registry that maps a string tag to one remote fullscreen listener and delivers
 * named events to it. registerListener stores a fresh callback list for each tag. dispatchEvent
 * looks the tag up, turns the event name into the matching listener call and broadcasts it; the
 * close event also drops the tag, so later events for it reach nobody. Failures inside a call are
 * caught and logged rather than passed back to the sender.
 */
package com.selnevik.liby.adspace.fullscreen.self;

import android.os.Bundle;
import android.os.RemoteCallbackList;

import com.selnevik.common.utils.LogUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MltFullScreenVideoSubImpl extends IMltFullScreenListenerManager.Stub {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private volatile static MltFullScreenVideoSubImpl instance = null;
    /**
     * The map is synchronized because registrations and dispatches can arrive on different binder
     * threads.
     */
    private Map<String, RemoteCallbackList<IMltFullScreenVideoAdListener>> callbacks;

    private MltFullScreenVideoSubImpl() {
        callbacks = Collections.synchronizedMap(new HashMap<String, RemoteCallbackList<IMltFullScreenVideoAdListener>>());
    }

    public static MltFullScreenVideoSubImpl getInstance() {
        if (instance == null) {
            synchronized (MltFullScreenVideoSubImpl.class) {
                if (instance == null) {
                    instance = new MltFullScreenVideoSubImpl();
                }
            }
        }
        return instance;
    }

    public void registerListener(String tag, IMltFullScreenVideoAdListener listener) {
        // Each registration gets its own list holding just this listener. A second registration
        // under the same tag replaces the first, and the old list is killed, which unregisters its
        // callbacks.
        RemoteCallbackList<IMltFullScreenVideoAdListener> list = new RemoteCallbackList<IMltFullScreenVideoAdListener>();
        list.register(listener);
        RemoteCallbackList<IMltFullScreenVideoAdListener> old = callbacks.put(tag, list);
        if (null != old) {
            old.kill();
        }
    }

    public void dispatchEvent(String tag, String event, Bundle bundle) {
        // Only the exact name onAdClosed ends a tag: its list is removed from the map before
        // broadcasting, so a later event for the same tag finds nothing.
        boolean removed = "onAdClosed".equals(event);
        try {
            final RemoteCallbackList<IMltFullScreenVideoAdListener> callback;
            if (removed) {
                callback = callbacks.remove(tag);
            } else {
                callback = callbacks.get(tag);
            }
            if (null != callback) {
                // RemoteCallbackList allows one broadcast at a time, so concurrent dispatches for
                // the same tag wait here.
                synchronized (callback) {
                int count = callback.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    try {
                        IMltFullScreenVideoAdListener listener = callback.getBroadcastItem(i);
                        if (null != listener) {
                            int flag;
                            // Each name maps to a flag and then to a call. An unknown name gives
                            // -1 and makes no call, though the loop still runs, and the event
                            // onAdClosed calls onAdClose.
                            switch (event) {
                                case "onAdShow":
                                    flag = 0;
                                    break;
                                case "onAdVideoBarClick":
                                    flag = 1;
                                    break;
                                case "onAdClosed":
                                    flag = 2;
                                    break;
                                case "onVideoComplete":
                                    flag = 3;
                                    break;
                                case "onSkippedVideo":
                                    flag = 4;
                                    break;
                                case "onError":
                                    flag = 5;
                                    break;
                                default:
                                    flag=-1;
                            }
                            switch (flag) {
                                case 0:
                                    listener.onAdShow();
                                    break;
                                case 1:
                                    listener.onAdVideoBarClick();
                                    break;
                                case 2:
                                    listener.onAdClose();
                                    break;
                                case 3:
                                    listener.onVideoComplete();
                                    break;
                                case 4:
                                    listener.onSkippedVideo();
                                    break;
                                case 5:
                                    // For onError the bundle carries errorCode and errorMsg, and
                                    // the message gains a prefix, so errorMsg timeout becomes
                                    // 100030:timeout.
                                    int errorCode = bundle.getInt("errorCode");
                                    String errorMessage = bundle.getString("errorMsg");
                                    listener.onError(errorCode, "100030:" + errorMessage);
                                    break;
                            }
                        }
                    } catch (Throwable t) {
                        // Catching each listener separately keeps one failing or dead callback
                        // from stopping the rest of the loop.
                        LogUtils.d("FullScreenVideoSub", "fullscreen1 '" + event + "'  throws Exception :" + t.toString());
                    }
                }
                callback.finishBroadcast();
                if (removed) {
                    // After the close event the list is killed, which ends every registration it
                    // held.
                    callback.kill();
                }
                }
            }
        } catch (Throwable t) {
            LogUtils.d("FullScreenVideoSub", "fullscreen2 '" + event + "'  throws Exception :" + t.toString());
        }
    }
}
