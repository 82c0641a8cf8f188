/*
 * Handles an H5 page's request to close itself. It moves the WebView back one entry in its
 * history, then triggers back on the Activity that hosts the view.
 */
package com.bradevik.commonlib.util.web

import android.app.Activity
import android.content.Context
import com.ycbjie.webviewlib.X5WebView
import org.json.JSONObject

object BridgeMethod {

    interface h5RefreshCompanyCallback {
        fun refreshCompany()
    }

    //关闭h5界面
    fun goBack(
        data: String?,
        webView: X5WebView,
        context: Context,
        h5RefreshCompanyCallback: h5RefreshCompanyCallback
    ) {
        val type = if (data == null) {
            ""
        } else {
            val json = JSONObject(data)
            json.optString("type", "")
        }

        // The WebView's context must be an Activity, or the cast below throws.
        webView.goBack()
        (webView.context as Activity).onBackPressed()
    }
}
