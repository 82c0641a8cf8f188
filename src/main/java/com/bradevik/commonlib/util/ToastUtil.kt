/*
 * Shows short toasts through one shared Toast field, cancelling the previous toast first so only
 * the newest is displayed.
 */
package com.bradevik.commonlib.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

@SuppressLint("StaticFieldLeak")
object ToastUtil {
    private var toast: Toast? = null

    fun showShortToast(context: Context, msg: String?) {
        toast?.cancel()
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast?.show()
    }
}
