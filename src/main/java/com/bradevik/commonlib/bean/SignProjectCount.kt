/*
 * Groups three integer counts: an in count, an out count and a sum.
 */
package com.bradevik.commonlib.bean

data class SignProjectCount(
    val inCount: Int,
    val outCount: Int,
    val sumCount: Int
)
