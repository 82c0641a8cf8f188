package com.bradevik.commonlib.util

import cn.hutool.core.util.StrUtil
import java.util.Locale

object StringUtil {

    /**
     * 判断当前字符串是否正数
     */
    fun isPositiveNum(numStr: String): Boolean {
        // Empty or unparseable input, zero and negatives all give false.
        var isTrue = false
        if (numStr.isNotEmpty()) {
            try {
                isTrue = numStr.toFloat() > 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return isTrue
    }

    /*
     * 拼接冒号分隔地址的最后两段并转为小写
     * input: 02:00:99:64:00:1B
     * return: 001b
     */
    fun formatHardwareAddress(mac: String): String {
        // Needs more than two segments; "AA:BB" returns "".
        val addressSplit = mac.split(":")
        return if (addressSplit.size > 2) (addressSplit[addressSplit.size - 2] +
                        addressSplit[addressSplit.size - 1]).lowercase(Locale.getDefault())
        else ""
    }

    /**
     * @description 在每个字符之间插入 \w*，生成模糊匹配的正则
     */
    fun getRegularStr(keyWord: String): String {
        if (StrUtil.isEmpty(keyWord)) {
            return ""
        }
        // The first character has nothing before it and every later one gets \w* before it, e.g. "abc"
        // gives "a\w*b\w*c". Regex metacharacters are matched literally.
        var i = 1
        var builder = escapeRegexChar(keyWord[0])
        val length = keyWord.length
        while (i < length) {
            builder += ("\\w*" + escapeRegexChar(keyWord[i]))
            i++
        }
        return builder
    }

    private fun escapeRegexChar(c: Char): String =
        if ("\\^\$.|?*+()[]{}".indexOf(c) >= 0) "\\$c" else c.toString()

    /**
     * @description 在每个字符前后插入 %，生成模糊匹配串
     */
    fun getRegularStr2(keyWord: String): String {
        if (StrUtil.isEmpty(keyWord)) {
            // An empty keyword gives a lone wildcard; otherwise "ab" gives "%a%b%".
            return "%"
        }
        var builder = ""
        val ws = keyWord.toCharArray()
        val length = ws.size
        for (i in 0 until length) {
            builder += ("%" + ws[i])
        }
        builder += "%"
        return builder
    }
}
