/*
 * Callback receiving a possibly null SubmitEntity and an integer operation code.
 */
package com.bradevik.commonlib.inter

import com.bradevik.commonlib.db.entity.SubmitEntity

interface DbCallback {

    fun onHandle(entity: SubmitEntity?, operate: Int)

}
