/*
 * Carries a user's profile, tokens, menus and roles after login.
 */
package com.bradevik.commonlib.bean

/**
 * Only companyName is a var, so it alone can change after construction.
 */
data class LoginInfo(
    var companyName: String? = null,
    val avatar: String,
    val phoneNo: String,
    val token: String,
    val companyId: Int,
    val password: String,
    val name: String,
    val id: Int,
    val refreshToken: String,
    val isRegister: Boolean?=false,
    val orgId: Int?,
    val menus: List<MenuInfo>?,
    val roleName: List<String>?,
    val roles: List<RoleInfo>?,
    val userConfig: UserConfig? = null,
    val cityId: String? = null,
)
