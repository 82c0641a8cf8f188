package com.bradevik.commonlib.base

/**
 * 通用数据解析类
 */
data class BaseResultData<out T>(
    val data:T,
    val errorCode:Int,
    val errorMsg:String
)
