/*
 * Holds statistics for one plate number; signTimeList defaults to an empty, non-null list.
 */
package com.bradevik.commonlib.bean

data class VehicleStatisticsDTO(
    val count: Int? = 0,
    val plateNumber: String? = "",
    val vehicleModel: String? = "",
    val signTimeList: List<String> = arrayListOf()
)
