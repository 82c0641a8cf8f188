/*
 * Callback reporting a refusal with a code string and optional message.
 */
package com.bradevik.commonlib.inter

interface RefreshCallBack {
    fun onRefused(codeStr: String, msg: String?)
}
