/*
 * Shows QWeather geo lookup results as one comma-joined text line per row, built from the place
 * name and its administrative levels.
 */
package com.quavolia.weather.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quavolia.weather.databinding.SearchCityItemBinding
import com.qweather.sdk.bean.geo.GeoBean

class SearchCityAdapter(layoutId: Int, data: MutableList<GeoBean.LocationBean>) :
    BaseQuickAdapter<GeoBean.LocationBean, BaseDataBindingHolder<SearchCityItemBinding>>(
        layoutId, data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<SearchCityItemBinding>,
        item: GeoBean.LocationBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            // When the name equals adm2, adm2 is left out so it is not printed twice: name "A",
            // adm2 "A", adm1 "B" gives "A,B". Otherwise name "A", adm2 "C", adm1 "B" gives
            // "A,C,B".
            if (item.name == item.adm2) {
                it.tvCity.text = item.name + "," + item.adm1
            }else{
                it.tvCity.text = item.name + "," + item.adm2 + "," + item.adm1
            }
        }
    }
}
