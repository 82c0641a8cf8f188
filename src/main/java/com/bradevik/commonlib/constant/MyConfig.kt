/*
 * Reads login and app state from two SharedPreferences files and builds the per-user role lookup.
 * login_data backs the session getters and the first-login flag, while app_data backs the
 * first-install flag and the stored role JSON. Most getters read preferences on each access, but
 * companyId and userId are copied once at construction.
 */
package com.bradevik.commonlib.constant

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.bradevik.commonlib.bean.RoleInfo

class MyConfig(context: Context) {

    companion object {
        const val LOGIN_SP = "login_data"
        const val APP_SP = "app_data"
        const val IS_GALLERY = "Save_Gallery"
        const val IS_MANUAL = "Manual_Confirm"
        const val HOT_CITY = "hot_city"

        const val TEST_URL_SUB = "http://203.0.113.10:50020/"//真实内网
        const val TEST_URL_SUB_NEW = "http://203.0.113.10:20084/"//真实内网分支
        const val DEV_URL_2 = "http://192.168.1.30:9218/" // 开发地址
        const val DEV_URL = "http://192.168.1.76:9200/" // 测试地址
        const val TEST_URL_WAN = "http://203.0.113.20:81/" // H5
        const val TEST_URL_XUE = "http://203.0.113.20/" // H5
        const val PRODUCT_URL_H5 = "http://rxx.haulage.example/" // H5
        const val PRODUCT_URL_H5_R = "http://r.haulage.example/" // H5
        const val TEST_UI = "http://203.0.113.10:9120/" // UI
        const val TENCENT_TEST = "http://203.0.113.30:9200/"// 腾讯云服务器

        const val PRODUCT_URL_MAIN = "http://qiye.haulage.example/" // 主站


    }

    val loginSp: SharedPreferences = context.getSharedPreferences(LOGIN_SP, 0)

    val globalSP: SharedPreferences = context.getSharedPreferences(APP_SP, 0)

    val compId: Int
        get() {
            return loginSp.getInt(PreferenceKey.COMPANY_ID, 0)
        }

    /**
     * Snapshot of compId taken when the object is built; a later company switch written to
     * login_data changes compId but not this field.
     */
    var companyId: Int = compId


    /**
     * Also a construction-time snapshot, and a missing id gives the string "0". userId_2 reads the
     * live Int instead.
     */
    var userId: String = loginSp.getInt(PreferenceKey.USER_ID, 0).toString()

    val userId_2: Int
        get() {
            return loginSp.getInt(PreferenceKey.USER_ID, 0)
        }

    val compName: String
        get() {
            return loginSp.getString(PreferenceKey.COMPANY_NAME, "") ?: ""
        }

    val userName: String
        get() {
            return loginSp.getString(PreferenceKey.USER_NAME, "") ?: ""
        }

    val phoneNum: String
        get() {
            return loginSp.getString(PreferenceKey.PHONE_NO, "") ?: ""
        }

    /**
     * JvmName makes the Java getter getIsFirstInstalled() instead of isFirstInstalled(). The flag
     * defaults to true when never written.
     */
    @get:JvmName("getIsFirstInstalled")
    val isFirstInstalled: Boolean
        get() {
            return globalSP.getBoolean(PreferenceKey.isFirstInstall, true)
        }

    @get:JvmName("getIsFirstLogin")
    val isFirstLogin: Boolean
        get() {
            return loginSp.getBoolean(PreferenceKey.isFirstLogin, true)
        }

    val baseUrl: String
        get() {
            // Always the main production address; none of the other URL constants is selected
            // here.
            return PRODUCT_URL_MAIN
        }

    /**
     * 根据userId和companyId获取对应的role
     */
    fun getRoleByUserIdAndCompanyId(): RoleInfo? {
        // These locals shadow the userId and companyId fields, so the lookup uses live preference
        // values, not the construction-time snapshots.
        val userId: Int = userId_2
        val companyId: Int = compId
        if (userId != 0 && companyId != 0){
            // E.g. user 12 in company 5 reads key 12-5-role from app_data.
            val key = "$userId-$companyId-role"
            // With no stored entry, the default {} makes Gson return an empty RoleInfo rather than
            // null; malformed JSON throws.
            val roleJson = globalSP.getString(key, "{}")
            val roleInfo: RoleInfo? = Gson().fromJson(roleJson, RoleInfo::class.java)
            roleInfo?.let {
                return it
            }
        }
        return null
    }
}
