package com.bradevik.commonlib.util.web.inter

/**
 * 1.查询完成回调
 */
interface IQueryFinishCallback {
    //处理全部完成
    fun onFinish()

}
