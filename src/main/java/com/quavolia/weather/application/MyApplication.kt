/*
 * Application class that stores the app context in a companion field and starts the third-party
 * SDKs only when the stored privacy-agreement flag is true. loadSdk is public, so the same startup
 * can also be run after agreement is given. The SDKs start in a fixed order: crash reporting, UI
 * kit, X5 web view, QWeather, OAID lookup, then the ad SDK. The context field must be set before
 * that, because most of these init calls use it.
 */
package com.quavolia.weather.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.util.Log
import com.selnevik.liby.SelneVikSDK
import com.quavolia.weather.utils.OaidHelper
import com.qweather.sdk.view.HeConfig
import com.tencent.bugly.Bugly
import com.xuexiang.xui.XUI
import com.ycbjie.webviewlib.X5WebUtils
import com.bradevik.commonlib.constant.MyConfig
import com.bradevik.commonlib.constant.PreferenceKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyApplication : Application() {
    private val TAG = "MyApplication"


    companion object {
        /**
         * lateinit: reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: Context

        /**
         * Receives the OAID string from OaidHelper and logs it.
         */
        private fun onOaidResult(s: String) {
            Log.d("oaid===", "hide-show" + s)
            CoroutineScope(Dispatchers.Main).launch {

            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Defaults to false, so a fresh install with no stored flag skips all SDK startup here.
        val hasAgreed =
            MyConfig(this).globalSP.getBoolean(PreferenceKey.AGREE_PRIVACY, false)
        // Assigned before loadSdk runs, because onSyncLoad hands instance to several SDKs.
        instance = applicationContext
        Log.d("hasAgreed==", "hasAgreed" + hasAgreed)
        if (hasAgreed) {
            loadSdk()
        }
    }

    public fun loadSdk() {
        onSyncLoad()
    }

    /**
     * 同步初始化SDK
     */
    private fun onSyncLoad() {
        //腾讯bugly
        Bugly.init(instance, "YOUR_BUGLY_APP_ID", false)
        //XUI 界面框架（XToastUtils 的提示用它）
        XUI.init(this)
        //  X5浏览器框架 应用内浏览网页
        X5WebUtils.init(instance)
        //和风Weather
        HeConfig.init("YOUR_QWEATHER_PUBLIC_ID", "YOUR_QWEATHER_KEY")
        // QWeather requests are pointed at its development service.
        HeConfig.switchToDevService()
        Log.d("dlx777", "dlx11111")
        //OAID
        System.loadLibrary("msaoaidsec")
        val oaidHelper = OaidHelper(::onOaidResult)
        oaidHelper.getDeviceIds(instance)
        // 聚合广告
        SelneVikSDK.init(instance,"YOUR_MLT_APP_ID")
    }

    /**
     * Finds the current process by matching Process.myPid() against the running processes. It
     * returns null for a null context or when no entry matches.
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) {
            return null
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }
}
