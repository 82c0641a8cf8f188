/*
 * Names the submit table and its columns as compile-time string constants. Unlike submit_bill,
 * this table is not touched by any of the migrations in AppDatabase.
 */
package com.bradevik.commonlib.constant.db

/**
 * 提交数据常量
 */
class SubmitConst {
    companion object {
        const val TABLE_NAME = "submit"

        const val ID = "id"
        const val NAME = "name"
        const val URL = "url"
        const val METHOD = "method"
        const val REQUEST_BODY = "request_body"
        const val RESPONSE_BODY = "response_body"

        const val PRIORITY = "priority"
        const val USER_ID = "user_id"
        const val CREATE_TIME = "create_time"
        const val SUBMIT_TIME = "submit_time"
        const val RESP_HTTP_CODE = "resp_http_code"
        const val RESP_ERR_MSG = "resp_err_msg"

        const val IS_SUBMIT = "is_submit"
        const val OFFLINE_ID = "offline_id"
    }
}
