package com.selnevik.liby.adspace;

import android.content.Context;
import android.os.IBinder;

import com.selnevik.liby.adspace.fullscreen.self.MltFullScreenVideoSubImpl;

/**
 * Hands out the binders of the ad services by code: 2 is the fullscreen video listener manager.
 * 1 (the reward video listener manager) has no implementation, so it gives null, as does any other
 * code; the callers treat a null binder as no service.
 */
public final class AdServiceLocator {
    public static final int SERVICE_REWARD_VIDEO = 1;
    public static final int SERVICE_FULLSCREEN_VIDEO = 2;

    private static volatile AdServiceLocator instance;

    private AdServiceLocator() {
    }

    public static AdServiceLocator getInstance(Context context) {
        if (instance == null) {
            synchronized (AdServiceLocator.class) {
                if (instance == null) {
                    instance = new AdServiceLocator();
                }
            }
        }
        return instance;
    }

    public static AdServiceLocator of(Context context) {
        return getInstance(context);
    }

    public IBinder getService(int code) {
        switch (code) {
            case SERVICE_FULLSCREEN_VIDEO:
                return MltFullScreenVideoSubImpl.getInstance();
            default:
                return null;
        }
    }
}
