package com.bradevik.commonlib.util.web.inter

/**
 * 1.全部提交完成回调
 */
interface ISubmitAllFinishCallback {
    //处理全部完成
    fun onSubmitAllFinish()

}
