/*
 * Single-method callback that hands a nullable data string to toPrint.
 */
package com.bradevik.commonlib.util.web.inter

interface IPrintSumCallback {
    fun toPrint(data: String?)
}
