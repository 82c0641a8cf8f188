/*
 * Data binding adapters that let layout XML attributes attach listeners, images, refresh state and
 * dividers to views. Each function runs when binding applies its attributes; those declared with
 * requireAll = false also run when only some of their attributes are set, so the missing values
 * arrive as null, zero or false. The paging and list item click adapters read the RecyclerView's
 * current adapter, so that adapter must already be set when binding applies them.
 */
package com.bradevik.commonlib.base

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * binding adapter  dataBinding 注解扩展
 */

// 事件监听

@BindingAdapter(
    value = ["onRefresh", "onLoadMore"],
    requireAll = false
)
fun bindOnRefreshListener(
    refreshLayout: SmartRefreshLayout,
    onRefresh: OnRefreshListener?,
    onLoadMore: OnLoadMoreListener?
) {
    // Only non-null listeners are set, so an attribute left out of the layout keeps whatever
    // listener the layout already has.
    if (onRefresh != null) refreshLayout.setOnRefreshListener(onRefresh)
    if (onLoadMore != null) refreshLayout.setOnLoadMoreListener(onLoadMore)
}


@BindingAdapter("itemSelectedListener")
fun bindNavItemSelectedListener(
    bottomView: BottomNavigationView,
    listener: BottomNavigationView.OnNavigationItemSelectedListener
) {
    bottomView.setOnNavigationItemSelectedListener(listener)
}

@BindingAdapter("click")
fun bindViewClick(
    view: View,
    noDoubleClickListener: NoDoubleClickListener?
) {
    // A null listener clears the view's click handler; a NoDoubleClickListener drops clicks that
    // come within one second of the last accepted one.
    view.setOnClickListener(noDoubleClickListener)
}

@BindingAdapter("normalClick")
fun bindViewNormalClick(view: View, onClickListener: View.OnClickListener) {
    view.setOnClickListener(onClickListener)
}

@BindingAdapter("onItemClick")
fun bindTextViewClickListener(view: View, listener: View.OnClickListener) {
    view.setOnClickListener(listener)
}

@BindingAdapter(
    value = ["pagingItemClick", "pagingItemLongClick"],
    requireAll = false
)
fun bindPagingItemClickV2(
    recyclerView: RecyclerView,
    listener: OnItemClickListener?,
    longListener: OnItemLongClickListener?
) {
    // With no adapter attached yet, nothing is registered and the call returns without effect.
    val actualAdapter = recyclerView.adapter ?: return

    // A paging adapter set directly is used as is; inside a ConcatAdapter only the first matching
    // child is used, so a header, paging and footer setup resolves to the middle child.
    val basePagingAdapter = when (actualAdapter) {
        is BasePagingDataAdapter<*, *> -> {
            actualAdapter
        }

        is ConcatAdapter -> {
            // 如果是 ConcatAdapter，需要遍历所有内部 Adapter
            findBasePagingAdapterInConcatAdapter(actualAdapter)
        }

        else -> null
    }


    // 设置监听器
    basePagingAdapter?.apply {
        // Unlike the SmartRefreshLayout adapter, null is passed on here when either attribute is
        // absent.
        setItemListener(listener)
        setItemLongClickListener(longListener)
    }

}

@BindingAdapter("src")
fun setSrc(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}

// recycler

@BindingAdapter(value = ["listItemClick", "listItemLongClick"], requireAll = false)
fun bindRecyclerItemClick(
    recyclerView: RecyclerView,
    listener: OnItemClickListener?,
    longListener: OnItemLongClickListener?
) {
    val realAdapter = recyclerView.adapter
    // Only a BaseRecyclerAdapter takes the listeners; any other adapter, or none, leaves this call
    // with no effect.
    if (realAdapter is BaseRecyclerAdapter) {
        realAdapter.setItemListener(listener)
        realAdapter.setItemLongListener(longListener)
    }

}

/**
 * 在ConcatAdapter中查找BasePagingDataAdapter
 * Find BasePagingDataAdapter in ConcatAdapter
 */
private fun findBasePagingAdapterInConcatAdapter(mergeAdapter: ConcatAdapter): BasePagingDataAdapter<*, *>? {
    // 遍历ConcatAdapter中的所有Adapter，找到第一个BasePagingDataAdapter
    for (adapter in mergeAdapter.adapters) {
        // Children are checked in the order of mergeAdapter.adapters, and the first match wins.
        if (adapter is BasePagingDataAdapter<*, *>) {
            return adapter
        }
    }
    // No paging child gives null, which the caller's safe call turns into a no-op.
    return null
}


@BindingAdapter(value = ["imgUrl", "placeHolder", "error"], requireAll = false)
fun loadImageWithPlace(view: ImageView, url: String?, placeholder: Drawable?, errorHolder: Drawable?) {
    // Images are center-cropped; placeholder shows while loading and errorHolder on failure, and
    // either may be null when its attribute is absent.
    Glide.with(view.context).load(url)
        .apply(
            RequestOptions.centerCropTransform().placeholder(placeholder).error(errorHolder)
        )
        .into(view)
}

// refresh

@BindingAdapter(
    value = ["refreshColor", "refreshState", "refreshListener"],
    requireAll = false
)
fun bindRefreshColor(
    refreshLayout: SwipeRefreshLayout,
    @ColorRes color: Int,
    refreshState: Boolean,
    listener: SwipeRefreshLayout.OnRefreshListener?
) {
    // A missing refreshColor arrives as 0 because requireAll = false, so 0 keeps the layout's
    // existing colours.
    if (color != 0) refreshLayout.setColorSchemeResources(color)
    // A missing refreshState arrives as false, so the spinner is stopped whenever that attribute
    // is absent.
    refreshLayout.isRefreshing = refreshState
    // A missing refreshListener arrives as null and replaces any listener set earlier.
    refreshLayout.setOnRefreshListener(listener) // 设置监听
}

@BindingAdapter("divider") // 分割线
fun bindRecyclerDivider(recyclerView: RecyclerView, decor: RecyclerView.ItemDecoration) {
    // The decoration is appended to any already on the RecyclerView rather than replacing them.
    recyclerView.addItemDecoration(decor)
}
