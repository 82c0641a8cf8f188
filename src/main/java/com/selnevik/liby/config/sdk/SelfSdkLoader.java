/*
 * Hooks the AdPackageManager singleton into the SdkLoader base, counting the sdk present whenever
 * getInstance returns non-null.
 */
package com.selnevik.liby.config.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.selnevik.liby.adlib.AdPackageManager;

final class SelfSdkLoader extends SdkLoader
{
    @Override
    protected boolean initSdk(Context context, String token)
    {
        // A null or empty token returns false without touching AdPackageManager, which
        // SdkLoader.init records as a lasting failure.
        if(!TextUtils.isEmpty(token)) {
            AdPackageManager.getInstance().init( token,  null, context);
            return true;
        }
        else return false;
    }


    @Override
    protected boolean isSdkPresent()
    {
        return AdPackageManager.getInstance() != null;

    }


    @Override
    public int getSdkId()
    {
        return 100030;
    }

    @Override
    public String getSdkName()
    {
        return "SELF";
    }
}
