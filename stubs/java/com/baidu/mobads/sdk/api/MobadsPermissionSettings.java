/*
 * Plain stand-in for the Baidu content-ads SDK (com.baidu.mobads.sdk.api, not served): whether the SDK may read
 * the device id. The stand-in reads nothing; it only keeps the setting.
 */
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {

    private static boolean sReadDeviceId;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        sReadDeviceId = allowed;
    }
}
