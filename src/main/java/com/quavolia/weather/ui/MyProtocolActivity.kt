/*
 * Shows a web page in an X5WebView, taking its URL and title from the intent extras "url" and
 * "name". The web view's settings are applied before the page loads, and the view is destroyed
 * along with the activity.
 */
package com.quavolia.weather.ui

import android.os.Bundle
import com.quavolia.weather.R
import com.quavolia.weather.databinding.ActivityMyProtocolBinding
import com.ycbjie.webviewlib.X5WebView
import com.bradevik.commonlib.base.BaseActivity
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.util.web.X5WebExtension

class MyProtocolActivity : BaseActivity<ActivityMyProtocolBinding>() {
    private var url: String? = ""
    private var name: String? = ""

    /**
     * Kept in a field so that onDestroy can destroy the same view that initActivity set up.
     */
    lateinit var mWebView : X5WebView

    override fun initActivity(savedInstanceState: Bundle?) {
        mWebView = mBinding.mWebView
        mWebView.apply {

            // 初始化webview配置
            X5WebExtension.initWebSettings(this)
        }


        // Either extra may be absent, which gives null.
        url = intent.getStringExtra("url")
        name = intent.getStringExtra("name")

        mBinding?.let {
            it.setIsShow(true)
            it.setTitleStr(name)
            it.mWebView?.loadUrl(url)
            it.setBack(NoDoubleClickListener {
                singleTap = { onBackPressed() }
            })

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The lateinit field is set in initActivity, which runs before this.
        mWebView.destroy()

    }

    override fun getLayoutId() = R.layout.activity_my_protocol


    override fun getToolBarId() = R.id.toolbar


}
