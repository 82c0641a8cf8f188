/*
 * Single-method callback that receives a message string and an integer type.
 */
package com.bradevik.commonlib.util.web.inter

interface WebLogoutCallback {
    fun onLogout(message: String, type: Int)

}
