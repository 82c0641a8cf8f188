/*
 * Receives the unescaped url when a goForward message has type h5.
 */
package com.bradevik.commonlib.util.web.inter

// 在同一个原生页面内直接跳转H5
interface WebH5RouteCallback {
    fun onNotify(url: String)
}
