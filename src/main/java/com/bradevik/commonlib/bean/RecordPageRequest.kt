/*
 * Holds a page number, page size and a list of status codes.
 */
package com.bradevik.commonlib.bean

data class RecordPageRequest(
    val page: Int,
    val size: Int,
    val status: List<Int>
)
