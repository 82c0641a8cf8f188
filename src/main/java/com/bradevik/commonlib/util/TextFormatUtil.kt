/*
 * Formats text for display: names longer than 19 characters are cut to 19 plus "...", and counts
 * become plain digits, comma-grouped digits or tenths of 万.
 */
package com.bradevik.commonlib.util

import java.math.RoundingMode
import java.text.DecimalFormat

object TextFormatUtil {
    @JvmStatic
    fun formatSitePopFormat(text: String?): String? {
        val popName: String? =
                if (text == null) {
                    null
                } else if (text.length > 19) {
                    text.substring(0, 19) + "..."
                } else {
                    text
                }
        return popName
    }

    @JvmStatic
    fun formatNum(number: Int): String {
        var numberStr = "0"
        if (number >= 0 && number < 1000) {
            numberStr = number.toString()
        } else if (1000 <= number && number < 10000) {
            // Only four-digit numbers reach here, so one comma after the first digit suffices:
            // 1234 gives "1,234".
            numberStr = StringBuffer(number.toString()).insert(1, ",").toString()
        } else if (number > 9999) {
            // 12500 gives 1.25, which HALF_UP rounds to "1.3万"; negative numbers match no branch
            // and keep "0".
            val format = DecimalFormat("0.0")
            format.roundingMode = RoundingMode.HALF_UP
            numberStr = format.format(number / 10000.0) + "万"
        }
        return numberStr
    }
}
