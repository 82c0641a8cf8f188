package com.bradevik.commonlib.bean

/**
 * 搜索单据的请求参数
 */
data class BillQuery(
    val vehicleId: Int = 0,
    val endTime: String,
    val roleId: String,
    val startTime: String,
    val page: Int,
    val size: Int
)
