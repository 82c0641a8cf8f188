/*
 * Class with an empty companion object and no members of its own.
 */
package com.bradevik.commonlib.util.shift

class ShiftUtil {
    companion object {
    }
}
