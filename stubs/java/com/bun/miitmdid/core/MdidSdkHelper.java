/*
 * Plain stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): asked for the device identifiers, it answers
 * at once that this device supports none (isSupported false, an empty OAID), so the caller's own fallback runs.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.supplier.IdSupplier;

public final class MdidSdkHelper {

    /** InitSdk's answer: the device offers no identifiers. */
    public static final int DEVICE_NOT_SUPPORTED = 1;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new NoIdSupplier());
        }
        return DEVICE_NOT_SUPPORTED;
    }

    /** The identifiers of a device that has none. */
    public static final class NoIdSupplier implements IdSupplier {
        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public String getOAID() {
            return "";
        }

        @Override
        public void shutDown() {
        }
    }
}
