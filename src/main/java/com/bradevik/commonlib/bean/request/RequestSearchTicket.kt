package com.bradevik.commonlib.bean.request

/**
 * 查询工单bean
 */
data class RequestSearchTicket(
        val date: String? = "",
        val startTime: String? = "",
        val endTime: String? = "",
        val excludeIds: MutableList<String>? = mutableListOf(),
        val lookupDown: Boolean? = false,
        val size: Int? = 0
)
