/*
 * Pairs a phone number with an SMS code for login.
 */
package com.bradevik.commonlib.bean

data class LoginRequest(val phoneNo: String, val smsCode: String)
