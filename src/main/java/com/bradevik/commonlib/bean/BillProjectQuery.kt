package com.bradevik.commonlib.bean

/**
 * 查询提货单项目
 * @param roleId 角色ID
 * @param page 0
 * @param size 10
 * @param vehicleId 车Id
 * @param startTime 开始时间
 * @param endTime 结束时间
 * @param type 类型
 * @param isClosest 最近拼单
 * @param isWorking 正在送货
 * @param isNew 最新提货
 */
data class BillProjectQuery(
    val endTime: String,
    val isClosest: Int? = null,
    val isNew: Int? = null,
    val isWorking: Int? = null,
    val roleId: String,
    val startTime: String,
    val type: Int? = null,
    val vehicleId: Int? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    var page: Int? = 0,
    var size: Int? = 10
)
