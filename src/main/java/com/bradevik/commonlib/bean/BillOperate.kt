/*
 * Records one operation on a bill set: its type, time, operator name and optional id, and plate
 * number.
 */
package com.bradevik.commonlib.bean

data class BillOperate(
    /**
     * 单据集操作类型
     */
    val billOperateType: String,
    /**
     * 操作时间
     */
    val operateTime: String,
    /**
     * 单据集操作人姓名
     */
    val operatorName: String,
    /**
     * 车牌号
     */
    val plateNumber: String,
    /**
     * 单据集操作人id
     */
    val operateUserId: Int? = null
) {
}
