/*
 * Pairs a token with an app key for quick login requests.
 */
package com.bradevik.commonlib.bean

data class RapidLoginRequest(val token: String, val appKey: String)
