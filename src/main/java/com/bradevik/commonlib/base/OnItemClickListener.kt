/*
 * Callback for a tap on a list row, given the tapped view and its position.
 */
package com.bradevik.commonlib.base

import android.view.View

/**
 * 列表条目点击
 */
interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
