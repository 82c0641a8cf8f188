/*
 * Callback for a long press on a list row, given the pressed view and its position.
 */
package com.bradevik.commonlib.base

import android.view.View

/**
 * 列表条目长按，返回 true 表示已处理
 */
interface OnItemLongClickListener {
    fun onItemLongClick(view: View, position: Int): Boolean
}
