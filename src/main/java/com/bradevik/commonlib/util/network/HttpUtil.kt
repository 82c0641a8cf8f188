/*
 * Turns failed network calls into logs, shared error fields and navigation. catchException reads
 * the HTTP status and lets refreshHttpErrorCodeMsg parse the error body's code and message into
 * the shared codeStr and msg fields. It then reports those fields to refreshCallBack, and
 * catchExceptionWithCallback passes the same fields to a per-call callback.
 * catchRefreshTokenException handles only the token-refresh call: on 409 it wipes the saved login
 * data and opens the login route.
 */
package com.bradevik.commonlib.util.network

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.webkit.WebStorage
import androidx.core.content.edit
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevik.commonlib.base.ActivityStackManager
import com.bradevik.commonlib.constant.PreferenceKey
import com.bradevik.commonlib.inter.RefreshCallBack
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

object HttpUtil {
    var refreshCallBack: RefreshCallBack? = null

    var codeStr = ""
    var msg = ""


    fun refreshHttpErrorCodeMsg(e: HttpException) {
        val errorBody: String? = e.response()?.errorBody()?.string()
        Log.d("HttpUtil", "errorBody: $errorBody")

        // An empty or non-JSON body falls back to an empty object, so a parsing error never leaves
        // this method.
        val jsonObject = try {
            JSONObject(errorBody ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject()
        }

        // codeStr and msg are shared by all calls and are only overwritten when the body has the
        // key, so a body without code or message leaves the previous error's values in place.
        if (jsonObject.has("code")) {
            codeStr = jsonObject.getString("code")
        }
        if (jsonObject.has("message")) {
            msg = jsonObject.getString("message")
        }
    }


    fun catchExceptionWithCallback(e: Throwable, context: Context?, callback: HttpErrorCallback?) {
        // Must run first, because it refreshes the codeStr and msg that the callback then
        // receives.
        catchException(e, context)
        callback?.onHttpError(codeStr, msg)
    }

    fun catchException(e: Throwable, context: Context?) {
        e.printStackTrace()
        var message: String? = "请求出错啦！"
        var code = -1
        when (e) {
            is HttpException -> {
                code = e.response()?.code() ?: -1
                Log.d("HttpUtil", "响应码=$code")

                refreshHttpErrorCodeMsg(e)
                // Together with the 409 check below, this calls onRefused once for each
                // HttpException when refreshCallBack is set. Here it covers every other status,
                // and 409 on the splash screen or with no context; the check below covers 409
                // everywhere else.
                if (code != 409 || context == null || context.javaClass.simpleName.contains("SplashActivity")) {
                    refreshCallBack?.onRefused(codeStr, msg)
                }
                if (code == 401) {
                    Log.d("HttpUtil", "401 $codeStr , $msg")
                } else {
                    val actName = context?.javaClass?.simpleName
                    if (context != null && actName != null && actName.contains("SplashActivity")) {
                        if (code == 409) {
                            Log.d("HttpUtil", "需要跳转登录页")
                            ARouter.getInstance().build("/app/login").navigation()
                        }
                    }
                }
                message = msg.takeIf { msg.isNotEmpty() } ?: message
            }
            is CancellationException -> {
                message = null
            }
            is SocketTimeoutException -> {
                message = null
                Log.d("HttpUtil", "请求超时")
            }
            else -> {

            }
        }
        // code is 409 only after an HttpException; outside the splash screen onRefused is
        // called here for it.
        if (message != null && code == 409) {
            val actName = context?.javaClass?.simpleName
            if (context != null && actName != null && !actName.contains("SplashActivity")) {
                refreshCallBack?.onRefused(codeStr, msg)
            }
        }

    }

    /**
     * 仅刷新 token 接口的异常捕获
     */
    fun catchRefreshTokenException(e: Throwable, context: Context?) {
        val code: Int
        when (e) {
            is HttpException -> {
                code = e.response()?.code() ?: -1
                Log.d("HttpUtil", "catchRefreshToken 响应码=$code")
                // The HAS_LOGIN check makes this run only once: after clear() the flag reads
                // false, so later 409s do nothing. Preferences are wiped before the activity stack
                // is finished and the login route is opened.
                if (code == 409) {
                    val sp: SharedPreferences? = context?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
                    if (sp?.getBoolean(PreferenceKey.HAS_LOGIN, false) == true) {
                        sp.edit {
                            clear()
                        }
                        WebStorage.getInstance().deleteAllData()
                        ActivityStackManager.finishAll()
                        ARouter.getInstance().build("/app/login").navigation()
                    }
                }

            }
        }
    }

}
