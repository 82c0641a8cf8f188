/*
 * Holds the query table name and its column names as compile-time constants for use in SQL text
 * and mappings.
 */
package com.bradevik.commonlib.constant.db

/**
 * 请求查询常量
 */
class QueryConst {
    companion object {
        const val TABLE_NAME = "query"

        const val ID = "id"
        const val URL = "url"
        const val METHOD = "method"
        const val STATUS = "status"
        const val REQUEST_BODY = "request_body"
        const val RESPONSE_BODY = "response_body"
        const val RESPONSE_TIME = "response_time"
    }
}
