/*
 * Base class for paging adapters. It keeps optional click and long-click listeners that subclasses
 * read when they bind a row, and it passes page diffing to the given item callback.
 */
package com.bradevik.commonlib.base

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * 分页列表 Adapter 基类，条目点击/长按监听由 binding adapter（pagingItemClick）设置，子类在绑定条目时使用
 */
abstract class BasePagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, VH>(diffCallback) {
    /**
     * Null until a setter is called, so subclasses must check for null before they invoke it.
     */
    protected var mItemListener: OnItemClickListener? = null
    protected var mItemLongClickListener: OnItemLongClickListener? = null

    fun setItemListener(listener: OnItemClickListener?) {
        mItemListener = listener
    }

    fun setItemLongClickListener(listener: OnItemLongClickListener?) {
        mItemLongClickListener = listener
    }
}
