/*
 * Joins a list of strings into one string, placing the separator only between items.
 */
package com.bradevik.commonlib.util

class CollectionUtil {
    companion object{
        fun listToStrSplit(list: List<String>, splitStr: String): String {
            var str = ""
            val size = list.size
            for (i in 0 until size) {
                val itemStr = list[i]
                // The first item is taken alone, so no leading separator appears. For example, [a,
                // b] with "," gives "a,b", and an empty list returns an empty string.
                str = if (i == 0) {
                    "$itemStr"
                } else {
                    "$str$splitStr$itemStr"
                }
            }
            return str
        }
    }
}
