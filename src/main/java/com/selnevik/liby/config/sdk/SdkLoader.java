package com.selnevik.liby.config.sdk;

import android.content.Context;

import com.selnevik.common.utils.LogUtils;

/**
 * Lazily checks for and initializes one ad sdk. initState and sdkState use 0 for undecided, 1 for
 * yes and 2 for no. Once either becomes 1 or 2 it never changes again.
 */
abstract class SdkLoader
{
    private volatile int initState = 0;
    private volatile int sdkState = 0;

    /**
     * Init is guaranteed to be executed once.
     */
    final synchronized void init(final Context context, String token)
    {
        // When the sdk is missing, initState stays 0. Because the presence result is cached, later
        // calls return here as well.
        if(!isSdkIncluded() || this.initState != 0) return;

        // A false result is final, and init is never retried. If initSdk throws, this assignment
        // is skipped and the state stays 0, so a later call tries again.
        this.initState = this.initSdk(context, token) ? 1 : 2;

        LogUtils.d("mlttag", this.getSdkId() + " -> " + this.getSdkName() + " init: " + (this.initState == 1));
    }


    protected abstract boolean initSdk(final Context context, String token);


    /**
     * Indicates whether the sdk is initialized or not.
     *
     * @return True if the sdk is initialized, false otherwise.
     */
    public final synchronized boolean isInitialized() {
        return this.initState == 1;
    }


    /**
     * Indicates whether the sdk is present or not in the classpath (application).
     *
     * @return True if the sdk is present, false otherwise.
     */
    public final synchronized boolean isSdkIncluded() {
        if(this.sdkState == 0) {
            try {
                // Catches Throwable, so an error such as NoClassDefFoundError from absent sdk
                // classes counts as not present instead of escaping.
                this.sdkState = this.isSdkPresent() ? 1 : 2;
            } catch (Throwable t) {
                this.sdkState = 2;
            }

            LogUtils.d("mlttag", this.getSdkId() + " -> " + this.getSdkName() + " isSDKIncluded: " + (this.sdkState == 1));
        }

        return (this.sdkState == 1);
    }



    public abstract int getSdkId();

    public abstract String getSdkName();

    /**
     * The specific implementation should indicate whether the sdk is implemented in the classpath.
     *
     * @return True if sdk is present, false otherwise.
     */
    protected abstract boolean isSdkPresent();
}
