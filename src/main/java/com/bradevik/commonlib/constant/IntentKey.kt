/*
 * Intent extra names for partner screens, grouped by nested class. Partner.Params holds the add
 * and remove operation strings rather than key names.
 */
package com.bradevik.commonlib.constant

class IntentKey {

    class Partner {
        companion object {
            const val OP_STR = "op_str"
            const val DETAIL = "detail"
            const val CURRENT_TEAM = "current_team"
        }

        class Params {
            companion object {
                const val OP_ADD = "add"
                const val OP_REMOVE = "remove"
            }
        }
    }
}
