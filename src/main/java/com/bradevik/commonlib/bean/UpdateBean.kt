/*
 * Holds app update details for Android and iOS; every field is nullable, including the String
 * forceUpdate.
 */
package com.bradevik.commonlib.bean

data class UpdateBean(
    val androidUrl: String? = null,
    val androidVersion: String? = null,
    val forceUpdate: String? = null,
    val iosUrl: String? = null,
    val iosVersion: String? = null,
    val updateMsg: String? = null
)
