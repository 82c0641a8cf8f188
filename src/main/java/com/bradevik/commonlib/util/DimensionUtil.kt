/*
 * Helpers that convert pixels to dp and read the system status bar height from resources.
 */
package com.bradevik.commonlib.util

import android.content.Context

/**
 * 尺寸换算
 */
object DimensionUtil {

    /**
     * px 转 dp（四舍五入）
     */
    fun px2dip(context: Context, px: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest value. For example, 75 px at density
        // 2.0 gives 37.5 + 0.5 = 38.
        return (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 状态栏高度（px），系统没有该尺寸时为 0
     */
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
