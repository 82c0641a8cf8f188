/*
 * Holds one page of paged results: the items in list, page counters and flags for the adjacent
 * pages.
 */
package com.bradevik.commonlib.base

data class BaseResultFormat<out T>(
    val list:T,
    val total:Int,
    val pageNum:Int,
    val pageSize:Int,
    val size:Int,
    val pages:Int,
    val prePage:Int,
    val nextPage:Int,
    val hasPreviousPage:Boolean,
    val hasNextPage:Boolean
)
