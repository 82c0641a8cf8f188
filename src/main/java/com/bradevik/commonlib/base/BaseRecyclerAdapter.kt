/*
 * Base class for plain RecyclerView adapters. It stores optional click and long-click listeners
 * for subclasses to attach when they bind rows. Each setter replaces the stored listener, and null
 * clears it.
 */
package com.bradevik.commonlib.base

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表 Adapter 基类，条目点击/长按监听由 binding adapter（listItemClick）设置，子类在绑定条目时使用
 */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var mItemListener: OnItemClickListener? = null
    protected var mItemLongListener: OnItemLongClickListener? = null

    fun setItemListener(listener: OnItemClickListener?) {
        mItemListener = listener
    }

    fun setItemLongListener(listener: OnItemLongClickListener?) {
        mItemLongListener = listener
    }
}
