/*
 * Wraps a ClickCallback in a click listener that throttles taps. A click counts only if at least
 * INTERVAL milliseconds of elapsedRealtime have passed since the last counted click, and then it
 * runs singleTap. doubleTap and multiTap are never called here.
 */
package com.bradevik.commonlib.base

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击
 * 最小点击间隔
 */
private const val INTERVAL = 1_000L // 1 秒

/**
 * 防重复点击监听：距上次生效的点击不足 INTERVAL 的点击被忽略，其余执行 singleTap
 */
class NoDoubleClickListener(init: ClickCallback.() -> Unit) : View.OnClickListener {
    private val callback = ClickCallback().apply(init)
    /**
     * Starting at -INTERVAL lets the first click pass even right after boot: at now = 500, 500 -
     * (-1000) = 1500, which is not below 1000.
     */
    private var lastClickTime = -INTERVAL

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // Accepted at 5000, a click at 5800 is dropped (800 < 1000) and one at 6000 runs; dropped
        // clicks leave lastClickTime unchanged.
        if (now - lastClickTime < INTERVAL) return
        lastClickTime = now
        callback.singleTap()
    }
}
