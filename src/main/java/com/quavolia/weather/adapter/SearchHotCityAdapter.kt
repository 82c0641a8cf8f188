/*
 * Shows ManageLocationBean entries as tags, each drawn either highlighted (blue text and
 * background) or plain (black text). A tag is highlighted when its item is selected or, in
 * multi-select mode, when its position has been toggled on. The setters return the adapter so
 * calls can be chained. multiSelect only takes effect after setIsMultiSelectMode(true). Toggles
 * are keyed by adapter position, not by item, so they stay with the position if the list contents
 * shift.
 */
package com.quavolia.weather.adapter

import android.util.SparseBooleanArray
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quavolia.weather.R
import com.quavolia.weather.databinding.AdapterFlexboxLayoutItemBinding
import com.bradevik.commonlib.bean.addCity.ManageLocationBean

class SearchHotCityAdapter(layoutId: Int, data: MutableList<ManageLocationBean>) :
    BaseQuickAdapter<ManageLocationBean, BaseDataBindingHolder<AdapterFlexboxLayoutItemBinding>>(
        layoutId, data
    ) {
    /**
     * Starts false. It gates both the toggle lookup in convert and every multiSelect call.
     */
    private var mIsMultiSelectMode = false

    /**
     * 多选状态
     */
    private val mMultiSelectStatus = SparseBooleanArray()
    private var mCancelable = false

    fun setIsMultiSelectMode(isMultiSelectMode: Boolean): SearchHotCityAdapter {
        mIsMultiSelectMode = isMultiSelectMode
        return this
    }


    fun setCancelable(cancelable: Boolean): SearchHotCityAdapter {
        mCancelable = cancelable
        return this
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterFlexboxLayoutItemBinding>,
        item: ManageLocationBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.tvTag.text = item.name
            // The tag colour and background follow item.isSelect or, in multi-select mode, the row's toggled state.
            if (item.isSelect || (mIsMultiSelectMode && mMultiSelectStatus[holder.layoutPosition])) {
                it.tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_54ABFD))
                it.tvTag.background =
                    (ContextCompat.getDrawable(context, R.drawable.bg_rect_round_tag_blue))
            } else {
                it.tvTag.setTextColor(ContextCompat.getColor(context, R.color.black))
                it.tvTag.background =
                    (ContextCompat.getDrawable(context, R.drawable.bg_rect_round_tag_btn))

            }
        }
    }

    /**
     * 多选
     *
     * @param positions positions
     */
    fun multiSelect(vararg positions: Int) {
        // With the mode off, nothing is toggled or redrawn.
        if (!mIsMultiSelectMode) {
            return
        }
        // Each position is flipped independently, so passing the same position twice turns it on
        // and then off again.
        for (position in positions) {
            multiSelect(position)
        }
    }

    /**
     * 多选
     *
     * @param position 位置
     */
    private fun multiSelect(position: Int): Boolean {
        if (!mIsMultiSelectMode) {
            return false
        }
        // An unset position reads as false, so the first call stores true and a second call stores
        // false.
        mMultiSelectStatus.append(position, !mMultiSelectStatus[position])
        // Rebinds only this row, so convert repaints its colours from the new toggle state.
        notifyItemChanged(position)
        return true
    }

}
