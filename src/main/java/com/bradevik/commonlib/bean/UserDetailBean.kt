/*
 * Holds a user's profile; only isAuth can never be null.
 */
package com.bradevik.commonlib.bean

data class UserDetailBean(
    val avatar: String?,
    val isAuth: Boolean,
    val name: String?,
    val phoneNo: String?
)
