/*
 * Pairs a name and a string id with an integer projectId.
 */
package com.bradevik.commonlib.bean

data class Tag(
    val name: String,
    val id: String,
    val projectId: Int
)
