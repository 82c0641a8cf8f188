/*
 * Binds saved CityManage entries to rows of a city-management list and passes delete taps to a
 * listener the host registers. Each bind fills the two text lines, picks an icon from the item's
 * location flag, and sets a fresh delete handler on the binding.
 */
package com.quavolia.weather.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quavolia.weather.R
import com.quavolia.weather.databinding.ItemCityManageBinding
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.bean.addCity.CityManage

class ChangeCityAdapter(layoutId: Int, data: MutableList<CityManage>) :
    BaseQuickAdapter<CityManage, BaseDataBindingHolder<ItemCityManageBinding>>(layoutId, data) {

    companion object {
        interface OnDeleteCallback {
            fun onDelete(id: String?, name: String)
        }
    }

    /**
     * Null until setOnDeleteCallback is called; a delete tap before then does nothing because of
     * the safe call.
     */
    private var onDeleteCallback: OnDeleteCallback? = null

    fun setOnDeleteCallback(callback: OnDeleteCallback?) {
        onDeleteCallback = callback
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCityManageBinding>, item: CityManage) {
        val itemMyCityManageBinding = holder.dataBinding
        itemMyCityManageBinding?.let {
            it.tvAddCity.text = item.cityName
            it.tvCityInfo.text = item.cityName2 + "," + item.cityName1

            // A location-flagged entry gets the position icon, while every other entry gets the
            // plain item icon.
            if (item.location) {
                it.ivAddIcon.setImageResource(R.drawable.icon_add_city_position)
            } else {
                it.ivAddIcon.setImageResource(R.drawable.icon_add_city_item)
            }
            // A new listener is built on every bind, capturing this row's item, so a recycled row
            // always reports the id and name it currently shows.
            it.imgDeleteClick = NoDoubleClickListener {
                setSingleTap {
                    onDeleteCallback?.onDelete(item.id, item.cityName)
                }
            }
        }
    }
}
