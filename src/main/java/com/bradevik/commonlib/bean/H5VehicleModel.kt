/*
 * Value-compared record: amount and id are required, and only name may be null.
 */
package com.bradevik.commonlib.bean

data class H5VehicleModel(val amount: Double, val id: Int, val name: String?)
