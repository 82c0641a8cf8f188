/*
 * Key names for SharedPreferences entries. They are plain val, not const val, so Java reaches them
 * through PreferenceKey.Companion getters and they cannot appear in annotations. MyConfig reads
 * COMPANY_ID, USER_ID, COMPANY_NAME, USER_NAME, PHONE_NO and isFirstLogin from login_data and
 * isFirstInstall from app_data.
 */
package com.bradevik.commonlib.constant

class PreferenceKey {

    companion object {
        val AGREE_PRIVACY = "agree_privacy" // 是否同意过隐私政策
        val BASE_URL = "base_url" // 服务器域名前缀
        val CURRENT_HTTP_BASE_URL = "current_http_base_url" //当前的base_url
        val LOGIN_INFO = "login_info" // 登录成功后的整个对象存储在这个key里面
        val TOKEN = "token" // 登录成功后的token存储在这个key里面
        val REFRESH_TOKEN = "refresh_token" //刷新token
        val PHONE_NO = "phone_no" // 登录成功后的phone存储在这个key里面
        val COMPANY_ID = "company_id" // 登录成功后的company_id存储在这个key里面
        val COMPANY_NAME = "company_name" // 登录成功后的company_name存储在这个key里面
        val USER_ID = "userid" // 登录成功后的userID存储在这个key里面
        val ORG_ID = "org_id" // 登录成功后的orgID存储在这个key里面
        val USER_NAME = "user_name" // 登录成功后的userName存储在这个key里面
        val CURRENT_ROLE = "current_role" // 用户当前角色 可能为1或者多个
        /**
         * Holds serialized RoleInfo per its comment; MyConfig's role lookup uses composite keys
         * like 12-5-role instead of this key.
         */
        val ROLES = "roles" // 用户当前角色 可能为1或者多个，保存序列化后的roleInfo
        val ALL_ROLES = "all_roles" //用户当前状态下的所有角色 用于切换
        val PRINT_NOW = "print_now" // 是否立即打印
        val DEVELOP_MODE_ON = "develop_mode_on" // 是否开启开发者模式
        val HAS_LOGIN = "has_login" // 是否已经登录成功过
        val COMPANIES_USED = "companies_used" // 登录过的company_id集合
        val IS_FIRST_OPEN_KEY = "is_first_open_key" // 第一次启动
        val LOGIN_MENUS = "login_menus" // 登录的时候获取的menu列表数据
        val isFirstSign = "is_first_sign" //第一次签到
        val isFirstDriver = "is_first_driver" //第一次司机
        /**
         * MyConfig.isFirstInstalled reads this from app_data with default true, so an unset key
         * counts as a first install.
         */
        val isFirstInstall = "is_first_install" //第一次安装
        /**
         * Read from login_data, also defaulting to true when unset.
         */
        val isFirstLogin = "is_first_login" //第一次登录
        val BLUETOOTH_NAME = "bluetooth_name"
        val BLUETOOTH_MAC_ADDRESS = "bluetooth_mac_address"
        val CITY_ID = "city_id" // 城市id
        val LAST_PHONE_NO = "last_phone_no" // 上次登录过的手机号码
        val ADD_OFF = "add_off" //添加常用地址开关
        val REFRESH_ID = "refresh_id" //重新登录的时候，返回ID存储

        //sp基础数据
        val SERVER_SP = "server_sp"

        // 选项卡显示
        val ANALYSIS_TAB = "analysis_tab"

        // 城市相关
        val HOT_CITY = "hot_city"

        // 城市天气数据
        val LOCATION_NAME = "location_name"

        //城市天气
        val CITY_NOW_WEATHER = "city_now_weather"
        val CITY_7_WEATHER = "city_7_weather"
        val CITY_24_WEATHER = "city_24_weather"
        val CITY_INDEX_WEATHER = "city_index_weather"
        val DATE_WEATHER = "date_weather"

        //城市管理
        val CITY_MANAGE = "city_manage"
    }
}
