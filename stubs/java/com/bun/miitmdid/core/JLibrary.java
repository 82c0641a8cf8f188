/*
 * Plain stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): its library entry. There is no device
 * identifier service here, so there is nothing to load.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {

    private JLibrary() {
    }

    public static void InitEntry(Context context) {
    }
}
