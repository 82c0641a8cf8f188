/*
 * Plain data holder with nullable fields and defaults; unlike BillSummary it is not Parcelable, so
 * it cannot go into a Parcel directly.
 */
package com.bradevik.commonlib.bean

data class BillSummaryRemote(
    val companyName: String? = "",
    val constructSiteName: String? = "",
    val startTime: String? = "",
    val endTime: String? = "",
    val total: Int? = 0,
    val siteStatisticsList: MutableList<SiteStatisticsDTO>? = mutableListOf(),
)
