/*
 * Collects the signed-in session from the login_data and app_data SharedPreferences, adds the
 * MyConfig base URL, status bar height in dip, app name and version, copies it all into an
 * H5LoginInfo and returns that object serialized by Gson as one JSON string. Each call rereads the
 * preferences, so the result reflects whatever was last saved.
 */
package com.bradevik.commonlib.util

import android.content.Context
import com.quavolia.weather.R
import com.google.gson.Gson
import com.bradevik.commonlib.bean.H5LoginInfo
import com.bradevik.commonlib.bean.LoginInfo
import com.bradevik.commonlib.bean.RoleInfo
import com.bradevik.commonlib.constant.MyConfig
import com.bradevik.commonlib.constant.PreferenceKey

object SPUtil {
    fun getToken(context: Context): String? {
        val loginInfoSp = context.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        val mConfigSp = context.getSharedPreferences("app_data", Context.MODE_PRIVATE)
        val companyId = loginInfoSp.getInt(PreferenceKey.COMPANY_ID, 0).toString()
        val token = loginInfoSp.getString(PreferenceKey.TOKEN, "")
        val baseUrl = MyConfig(context).baseUrl
        val userId = loginInfoSp.getInt(PreferenceKey.USER_ID, 0).toString()
        // The role lookup key combines both ids, e.g. userId 12 and companyId 3 give "12-3-role";
        // a missing id becomes 0 in the key.
        val mRoleStr = context.getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .getString(userId + "-" + companyId + "-role", "")
        var role: String? = null
        // Role stays null unless a non-empty RoleInfo JSON was stored under that key.
        if (mRoleStr != null && mRoleStr.isNotEmpty()) {
            role = Gson().fromJson(mRoleStr, RoleInfo::class.java).code
        }
        val userName = loginInfoSp.getString(PreferenceKey.USER_NAME, "").toString()
        val companyName = loginInfoSp.getString(PreferenceKey.COMPANY_NAME, "")
        val refreshToken = loginInfoSp.getString(PreferenceKey.REFRESH_TOKEN, "")
        val bluetoothName = mConfigSp.getString(PreferenceKey.BLUETOOTH_NAME, "")
        val currentRoles = loginInfoSp.getString(PreferenceKey.ROLES, "")
        var mCurrentRoles: MutableList<RoleInfo> = mutableListOf()

        // With no stored roles the list stays empty rather than null.
        if (currentRoles != "") {
            mCurrentRoles =
                    Gson().fromJson(currentRoles, Array<RoleInfo>::class.java).toMutableList()
        }
        // orgId defaults to -1, unlike the user and company ids, which default to 0.
        val orgId = loginInfoSp.getInt(PreferenceKey.ORG_ID, -1)

        val height = DimensionUtil.px2dip(context, DimensionUtil.getStatusBarHeight(context))
        val appName = context.getString((R.string.app_name))
        // getPackageInfo with an int flag is deprecated on newer API levels; the suppression keeps
        // the call as is.
        @Suppress("DEPRECATION")
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName

        val mLoginInfoStr = loginInfoSp.getString(PreferenceKey.LOGIN_INFO, "")
        // Gson returns null for the empty default string, hence the safe calls on loginInfo below.
        val loginInfo: LoginInfo? = Gson().fromJson(mLoginInfoStr, LoginInfo::class.java)

        val mCityId = loginInfoSp.getString(PreferenceKey.CITY_ID, "")

        val mH5LoginInfo =
                H5LoginInfo()
        mH5LoginInfo.token = token
        mH5LoginInfo.baseUrl = baseUrl
        mH5LoginInfo.userId = userId
        mH5LoginInfo.userName = userName
        mH5LoginInfo.companyId = companyId
        mH5LoginInfo.orgId = orgId
        mH5LoginInfo.height = height
        mH5LoginInfo.companyName = companyName
        mH5LoginInfo.refreshToken = refreshToken
        mH5LoginInfo.appName = appName
        mH5LoginInfo.appVersion = appVersion
        mH5LoginInfo.bluetoothName = bluetoothName
        mH5LoginInfo.roleName = loginInfo?.roleName
        // roles and currentRoles receive the same list instance.
        mH5LoginInfo.roles = mCurrentRoles
        mH5LoginInfo.menus = loginInfo?.menus
        mH5LoginInfo.id = userId
        mH5LoginInfo.cityId = mCityId
        mH5LoginInfo.phoneNo = loginInfo?.phoneNo ?: ""
        mH5LoginInfo.role = role
        mH5LoginInfo.currentRoles = mCurrentRoles

        return Gson().toJson(mH5LoginInfo)
    }
}
