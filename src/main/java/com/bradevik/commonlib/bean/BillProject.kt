/*
 * Holds one bill project's address, districts, capacity, status and transport count with its
 * nested BillOperate; id and manualSign default to zero.
 */
package com.bradevik.commonlib.bean

data class BillProject(
    val address: String,
    val billOperate: BillOperate,
    val capacity: String,
    val district: String,
    val districtName: String,
    val id: Int = 0,
    val manualSign:Int = 0,
    val name: String,
    val parentDistrict: String,
    val parentDistrictName: String,
    val status: String,
    val statusName: String,
    val transportTimes: String
)
