/*
 * A lazily created singleton that owns one Handler on the main looper. Messages sent through
 * getHandler are handled on the main thread and passed to every registered listener, in
 * registration order.
 */
package com.selnevik.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 主线程 Handler：收到的每条消息都转给已注册的 MessageListener。
 */
public final class MessageDispatcher {
    private static volatile MessageDispatcher instance;

    /**
     * The list is copy-on-write, so a listener may register or unregister during a dispatch. The
     * running loop keeps the snapshot it started with.
     */
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler;

    private MessageDispatcher() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                for (MessageListener listener : listeners) {
                    listener.handleMessage(msg);
                }
            }
        };
    }

    public static MessageDispatcher getInstance() {
        // Double-checked locking. The volatile field keeps other threads from seeing a half-built
        // instance.
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) {
                    instance = new MessageDispatcher();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }

    public void register(MessageListener listener) {
        // Null and repeated registrations are ignored, so each listener receives each message
        // once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(MessageListener listener) {
        listeners.remove(listener);
    }

    public interface MessageListener {
        void handleMessage(Message msg);
    }
}
