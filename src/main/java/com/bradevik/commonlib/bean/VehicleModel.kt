/*
 * Holds a vehicle model record; only amount and selected can be reassigned, and isValid alone is
 * non-null, defaulting to 0.
 */
package com.bradevik.commonlib.bean

data class VehicleModel(
    var amount: Double? = null,
    val companyId: Int? = null,
    val createTime: String? = null,
    val createUserId: Int? = null,
    val id: Int? = null,
    val isValid: Int = 0,
    val name: String? = null,
    val offlineId: String? = null,
    val tenantId: Int? = null,
    val updateTime: String? = null,
    val updateUserId: Int? = null,
    var selected: Boolean? = false
)
