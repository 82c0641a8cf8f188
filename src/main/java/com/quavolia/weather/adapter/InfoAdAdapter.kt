/*
 * Puts each MltFeedAd's own adView inside the row's consInfo container, so the ad SDK's view is
 * shown as the list item. Each bind detaches the ad view from consInfo and then re-adds it.
 */
package com.quavolia.weather.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selnevik.liby.adspace.feeds.MltFeedAd
import com.quavolia.weather.databinding.ItemInfoAdBinding

class InfoAdAdapter(layoutId: Int, data: MutableList<MltFeedAd>) :
    BaseQuickAdapter<MltFeedAd, BaseDataBindingHolder<ItemInfoAdBinding>>(layoutId, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemInfoAdBinding>, item: MltFeedAd) {
        val dataBinding = holder.dataBinding
        val vRoot: View? = dataBinding?.root
        if (vRoot is ViewGroup) {
            vRoot.removeAllViews()
            if (vRoot != null && vRoot?.parent != null) {
                (vRoot?.parent as ViewGroup).removeView(dataBinding?.consInfo)
            }
        }
        dataBinding?.let {
            // addView throws if the child already has a parent, so the view is first removed from
            // consInfo in case an earlier bind of this row attached it there.
            it.consInfo.removeView(item.adView)
            it.consInfo.addView(item.adView)
        }
    }
}
