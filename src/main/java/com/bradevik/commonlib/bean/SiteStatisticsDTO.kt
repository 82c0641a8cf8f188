/*
 * All fields are nullable, defaulting to zero, null or an empty VehicleStatisticsDTO list.
 */
package com.bradevik.commonlib.bean

data class SiteStatisticsDTO(
    val count:Int? = 0,
    val distance:String? = null,
    val earthSiteName:String? = null,
    val billType:Int? = 0,
    val vehicleStatisticsList:List<VehicleStatisticsDTO>? = ArrayList()
)
