/*
 * Holds twenty mutable, nullable fields, all null by default, including role and menu lists;
 * data-class equality compares every field, lists included.
 */
package com.bradevik.commonlib.bean

/**
 * Equality and hashCode change after any field is reassigned, so avoid mutating an instance held
 * in a hash-based collection.
 */
data class H5LoginInfo(
    var token: String? = null,
    var baseUrl: String? = null,
    var phoneNo: String? = null,
    var id: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var companyId: String? = null,
    var orgId: Int? = null,
    var cityId: String? = null,
    var height: Int? = null,
    var companyName: String? = null,
    var refreshToken: String? = null,
    var appName: String? = null,
    var appVersion: String? = null,
    var bluetoothName: String? = null,
    var role: String? = null,
    var currentRoles: List<RoleInfo>? = null,
    var roleName: List<String>? = null,
    var roles: List<RoleInfo>? = null,
    var menus: List<MenuInfo>? = null
)
