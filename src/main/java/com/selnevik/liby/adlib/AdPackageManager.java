package com.selnevik.liby.adlib;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adlib.receiver.DownloadReceiver;
import com.selnevik.liby.adlib.receiver.InstallReceiver;
import com.selnevik.liby.video.report.Reporter;

/**
 * The self-served ad source: its channel (the config item's appid, set when the source is
 * initialised) and the last ad response, which the click, download and install handlers read.
 */
public final class AdPackageManager {
    private static final AdPackageManager INSTANCE = new AdPackageManager();

    private volatile String channel;
    private volatile AdResponse callback;
    private InstallReceiver installReceiver;

    private AdPackageManager() {
    }

    public static AdPackageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the channel and registers the install receiver (PACKAGE_ADDED reaches only receivers
     * registered at run time).
     */
    public synchronized void init(String channel, Object options, Context context) {
        this.channel = channel;
        if (installReceiver == null && context != null) {
            installReceiver = new InstallReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            context.getApplicationContext().registerReceiver(installReceiver, filter);
        }
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Keeps the ad response; its first ad's package is the one a download started from it
     * installs.
     */
    public void setCallback(AdResponse response) {
        this.callback = response;
        if (response != null && response.ads != null && !response.ads.isEmpty()) {
            DownloadReceiver.downloadPackageName = response.ads.get(0).pkgName;
        }
    }

    public AdResponse getCallback() {
        return callback;
    }

    private final Reporter settings = new Reporter();

    /**
     * The reporter of the video ads (report and check-point URLs of video.model.AdResponse).
     */
    public Reporter getSettings() {
        return settings;
    }
}
