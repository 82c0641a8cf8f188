/*
 * Carries the data for invalidating a bill: GPS time and coordinates, reason, shift date and
 * offline ids, all optional.
 */
package com.bradevik.commonlib.bean

data class BillInvalidDTO(
    val gpsTime: String? = null,
    val id: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var offlineId: String? = null,
    var offlineIds: List<String> = mutableListOf(),
    val reason: String? = null,
    val shiftDate: String? = null
)
