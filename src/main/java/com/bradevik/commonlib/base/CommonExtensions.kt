/*
 * Small helpers for fragment transactions, unit conversion and string joining. The conversions use
 * Resources.getSystem() display metrics, meaning the system density and font scale rather than any
 * activity's configuration. The Int forms of dp2px and sp2px truncate, while px2dp and px2sp round
 * by adding 0.5.
 */
package com.bradevik.commonlib.base

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * 通用扩展函数
 */

/**
 * 添加 fragment 扩展函数
 */
fun FragmentTransaction.addFragment(@IdRes resId:Int,fragment:Fragment?):FragmentTransaction {
   // A null fragment or one already added returns the transaction unchanged, so calls can still be
   // chained; a newly added fragment is tagged with its class's simple name.
   return fragment?.let {
        if(!it.isAdded) {
            add(resId,fragment,fragment.javaClass.simpleName)
        } else {
            this
        }
    } ?: this
}

/**
 * dp 扩展函数
 */
val Float.dp2px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * The result truncates: at density 2.625, 1.dp2px computes 2.625 and returns 2.
 */
val Int.dp2px: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Float.sp2px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

val Int.sp2px: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * px dp 互相转换 扩展函数
 */
val Int.px2dp: Int
    get() =
        (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Adding 0.5 before toInt rounds to the nearest value: 10 px at scaledDensity 3 gives 3.83, which
 * becomes 4.
 */
val Int.px2sp: Int
    get() =
        (this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * 数组合成字符串 扩展函数
 */
fun List<String>.toSplitStr(split: String): String {
    // 遍历数组元素 合成字符串
    var newStr: String = ""
    // The first element starts the string and each later element is appended after split, so ["a",
    // "b", "c"] with "," gives "a,b,c".
    this.forEachIndexed { index, s ->
        newStr = if (index == 0) {
            s
        } else {
            newStr.plus(split).plus(s)
        }
    }
    return newStr
}
