package com.selnevik.liby;

import android.content.Context;

import com.selnevik.liby.config.AdsConfigManager;

import java.util.Map;

/**
 * 广告 SDK 入口：在主线程初始化，随后拉取广告配置。
 */
public final class SelneVikSDK {

    private SelneVikSDK() {
    }

    public static void init(Context context, String appId) {
        AdsConfigManager.getInstance().init(context, appId);
    }

    public static void init(Context context, String appId, SnameListener listener) {
        AdsConfigManager.getInstance().init(context, appId, listener);
    }

    /**
     * Receives the splash slots' names with their sids once the config is loaded.
     */
    public interface SnameListener {
        void snameCallback(Map<String, Integer> snameMap);
    }
}
