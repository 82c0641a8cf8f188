package com.bradevik.commonlib.bean.bill

/**
 * 功    能：单据制单设置
 */
data class BillSetting(
    val billOutCoordFlag: Int? = 1, // 单据坐标点开关
    val companyId: Int,
    val id: Int,
    val tenantId: Int
)
