/*
 * Holds capacity, print count and transport count totals, each as a string.
 */
package com.bradevik.commonlib.bean

data class BillStatistics(
    val capacity: String,
    val printTimes: String,
    val transportTimes: String
)
