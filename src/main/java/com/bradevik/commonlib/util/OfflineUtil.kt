/*
 * Builds offline record IDs of the form <millisecond time in base 62>-<8 random base-62
 * characters>. The two getOfflineId overloads differ only in whether they encode the current time
 * or a given date.
 */
package com.bradevik.commonlib.util

import java.util.ArrayList
import java.util.Date

/**
 * 离线作业
 */
object OfflineUtil {
    private fun getRandom62(len: Int): String {
        val chars = ArrayList<String>()
        var i=0
        // Each pass shuffles the alphabet and keeps its first character, so each position is an
        // independent uniform pick; len 0 gives "".
        while (i<len){
            i++
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toMutableList().shuffled().take(1).forEach{ char ->
                chars.add(char.toString())
            }
        }
        var charStr = ""
        for (c in chars){
            charStr += c
        }
        return charStr
    }

    private fun string10to62(decimalNumber: Long): String {
        var r=0L
        val str62keys = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        val sb = StringBuilder()
        var tempDecimalNumber = decimalNumber //接收原值
        // Digits come out least significant first and are reversed, e.g. 125 = 2*62 + 1 yields
        // "21". A value of 0 or less gives "".
        while (tempDecimalNumber > 0) {
            r= tempDecimalNumber % 62L//取余
            tempDecimalNumber /= 62//取整
            sb.append(str62keys[r.toInt()])
        }
        return sb.reverse().toString()
    }

    fun getOfflineId():String{
        return "${string10to62(Date().time)}-${getRandom62(8)}"
    }
    fun getOfflineId(shiftDate:Date):String{
        return "${string10to62(shiftDate.time)}-${getRandom62(8)}"
    }
}
