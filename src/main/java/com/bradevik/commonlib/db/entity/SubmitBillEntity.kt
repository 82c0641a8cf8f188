package com.bradevik.commonlib.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 运单（SubmitBillDao 读写的列）
 */
@Entity(tableName = "tb_submit_bill")
data class SubmitBillEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0, //id自增长

    @ColumnInfo(name = "offlineId") var offlineId: String = "", //离线id

    @ColumnInfo(name = "siteOfflineId") var siteOfflineId: String = "", //消纳点离线id

    @ColumnInfo(name = "stationOfflineId") var stationOfflineId: String = "", //加气站离线id

    @ColumnInfo(name = "billType") var billType: Int = 0, //运单类型

    @ColumnInfo(name = "shiftDate") var shiftDate: String? = null, //班次日期

    @ColumnInfo(name = "isValid") var isValid: Int? = null, //1 有效 0 无效

    @ColumnInfo(name = "siteId") var siteId: Int = 0, //消纳点id

    @ColumnInfo(name = "siteName") var siteName: String = "", //消纳点名称

    @ColumnInfo(name = "plateNum") var plateNum: String = "", //车牌号

    @ColumnInfo(name = "issueTime") var issueTime: Long = 0L, //补印时间

    @ColumnInfo(name = "isIssue") var isIssue: Int = 0, //是否补印
)
