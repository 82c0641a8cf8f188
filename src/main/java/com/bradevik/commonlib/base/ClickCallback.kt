/*
 * Holds three replaceable tap callbacks, each a no-op by default, filled in through a builder
 * lambda such as the one NoDoubleClickListener applies. setSingleTap is exported to Java as
 * setSingleTapCallback so it does not clash with the setter generated for the singleTap var.
 */
package com.bradevik.commonlib.base

/**
 * 点击回调实体类
 */
data class ClickCallback(
    /**
     * 单击回调
     */
    var singleTap:() -> Unit = {},
    /**
     * 双击回调
     */
    var doubleTap:() -> Unit = {},
    /**
     * 多次点击回调
     */
    var multiTap:() -> Unit = {}
) {
    /**
     * 设置单击回调（与 singleTap = {} 相同）
     */
    @JvmName("setSingleTapCallback")
    fun setSingleTap(singleTap: () -> Unit) {
        this.singleTap = singleTap
    }
}
