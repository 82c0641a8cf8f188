/*
 * Replacement for XXPermissions' result callback (com.hjq.permissions, not served), written from this project's
 * calls (a lambda on onGranted).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions granted; all is true when every requested one is. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when the system will not ask again for some of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
