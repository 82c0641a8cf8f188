package com.bradevik.commonlib.util.web.inter

//跳转到原生页面
interface WebNativeRouteCallback {
    /**
     * 处理跳转
     */
    fun onRoute(url: String,data: String)
}
