/*
 * Holds counts, a date and site details as a plain data class with no parcel support. Every field
 * is nullable and defaults to 0 or an empty string when the caller omits it.
 */
package com.bradevik.commonlib.bean

data class FolderBean (
        /**
         * 司机待重车数量
         */
        val driverCount: Int? = 0,
        /**
         * 装货照片总数量
         */
        val loadCount: Int? = 0,
        /**
         * 车辆待签收数量
         */
        val unLoadCount: Int? = 0,
        /**
         * 提货日期
         */
        val signDate: String? = "",
        /**
         * 站点id
         */
        val siteId: String? = "",
        /**
         * 站点名称
         */
        val siteName: String? = "",
        /**
         * 提货人服务站点、提货人历史站点
         */
        val type: Int? = 0,
        /**
         * 车辆待签收数量与装货照片总数量之和
         */
        val typeCount: Int? = 0
)
