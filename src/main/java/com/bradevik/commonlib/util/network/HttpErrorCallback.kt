/*
 * Lets a caller receive the server error code and message after HttpUtil handles a failure.
 */
package com.bradevik.commonlib.util.network

interface HttpErrorCallback {
    fun onHttpError(codeStr: String, msg: String)
}
