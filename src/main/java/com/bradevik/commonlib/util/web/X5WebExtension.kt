/*
 * Sets up X5 WebView settings and registers JavaScript bridge handlers for the goBack, goForward
 * and toPhone messages that H5 pages send. Each register function is an extension on X5WebView
 * that returns the same view, so the calls can be chained after initWebSettings. Each handler gets
 * the page's payload as a JSON string. goBack closes the page through BridgeMethod, goForward
 * routes to a native or H5 callback chosen by the payload's type field, and toPhone opens the
 * dialer.
 */
package com.bradevik.commonlib.util.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.tencent.smtt.sdk.WebSettings
import com.ycbjie.webviewlib.CallBackFunction
import com.ycbjie.webviewlib.X5WebView
import com.bradevik.commonlib.util.web.inter.WebH5RouteCallback
import com.bradevik.commonlib.util.web.inter.WebNativeRouteCallback
import org.json.JSONObject

object X5WebExtension {
    const val TAG: String = "X5WebExtension"

    /**
     * Silences the deprecation warnings from setters used below, such as the app cache and render
     * priority.
     */
    @Suppress("DEPRECATION")
    fun initWebSettings(webView: X5WebView): X5WebView {
        // Changes the view's own settings object in place, so the view returned is the instance
        // passed in.
        webView.settings.run {
            //启用Javascript的执行,设置为true
            javaScriptEnabled = true

            //启用HTML文档的本地存储
            domStorageEnabled = true

            //启用HTML应用缓存
            setAppCacheEnabled(true)

            //设置启用数据库
            databaseEnabled = true

            //允许访问内容URL
            allowContentAccess = true

            //不允许file协议的页面访问任意来源的内容
            setAllowUniversalAccessFromFileURLs(false)

            //在UA后追加应用标识
            userAgentString = userAgentString + "App-company"

            //设置WebView支持屏幕显示格式,有全屏,原始比例和自适应.
            loadWithOverviewMode = true

            //设置WebView支持缩放
            setSupportZoom(true)

            //设置页面是否如宽就适应屏幕宽度，是否启用对屏幕上文模式布局的支持
            useWideViewPort = true

            //设置掉用Cache的模式,android自动采取合适的缓存方式。如有网络取最新,没网取缓存。
            cacheMode = WebSettings.LOAD_DEFAULT

            //设置WebView默认的文本编码
            defaultTextEncodingName = "utf-8"

            //设置网页是否自动加载图片
            loadsImagesAutomatically = true

            //允许webview对文件的操作
            allowFileAccess = true

            //允许加载window.open
            setJavaScriptCanOpenWindowsAutomatically(true)

            //不使用内置缩放控件
            builtInZoomControls = false

            //设置认网页的优先级
            setRenderPriority(WebSettings.RenderPriority.HIGH)

            //单列布局
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            //设置是否启用允许使用地理对象
            setGeolocationEnabled(true)

            //自动播放
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
        }
        return webView
    }

    fun X5WebView.registerGoBack(activity: Context): X5WebView {

        // On each goBack message, the payload and this view go to BridgeMethod.goBack, with the
        // Context given here passed as its context argument.
        this.registerHandler("goBack") { data: String?, function: CallBackFunction? ->
            BridgeMethod.goBack(
                data, this, activity,
                object : BridgeMethod.h5RefreshCompanyCallback {
                    override fun refreshCompany() {
                    }
                }
            )
        }
        return this
    }

    //跳转与通知
    fun X5WebView.registerGoForward(
        mWebNativeRouteCallback: WebNativeRouteCallback?,
        mWebH5RouteCallback: WebH5RouteCallback?
    ): X5WebView {

        //根据 type 判断是 web 还是 native页面。
        this.registerHandler("goForward") { data, _ ->
            val type = try { JSONObject(data).getString("type") } catch (e: Exception) { return@registerHandler }//native h5
            // As with type above, a missing url key or a non-JSON payload ends the handler without
            // routing.
            val url = try { JSONObject(data).getString("url") } catch (e: Exception) { return@registerHandler }
            //还原转义的斜杠
            val url2 = url.replace("\\/", "/")
            // Matching is exact and case-sensitive. Type "native" passes the cleaned url and the
            // raw payload to onRoute, "h5" passes only the url to onNotify, and any other type or
            // a null callback does nothing.
            when {
                TextUtils.equals("native", type) -> {
                    mWebNativeRouteCallback?.let {
                        it.onRoute(url2, data)
                    }
                }
                TextUtils.equals("h5", type) -> {
                    mWebH5RouteCallback?.let {
                        it.onNotify(url2)
                    }
                }
            }

        }
        return this
    }

    //监听 跳转打电话的指令
    fun X5WebView.registerCallPhone(): X5WebView {
        this.registerHandler("toPhone") { data: String?, _: CallBackFunction? ->
            val num = try { JSONObject(data).optString("phone", "") } catch (e: Exception) { "" }
            // A parse failure or a missing phone key yields an empty number, which skips dialing.
            // For example, {"phone":"123"} opens the dialer with tel:123.
            if (num.isNotEmpty()) {
                // ACTION_DIAL only fills the number into the dialer, so the user still places the
                // call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$num")
                this.context.startActivity(intent)
            }
        }
        return this
    }


}
