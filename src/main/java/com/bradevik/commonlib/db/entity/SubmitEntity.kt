/*
 * Holds one queued HTTP request with its stored response, submit flag, timestamps and error
 * details, and exposes them to queue code through HttpQueueEntity.
 */
package com.bradevik.commonlib.db.entity

import com.bradevik.commonlib.inter.HttpQueueEntity

/**
 * A queued HTTP request together with its stored response and submit state.
 */
data class SubmitEntity(
    var id: Int = 0,
    var name: String = "",
    var offlineId: String = "",
    var url: String = "",
    var requestBody: String = "",
    var method: String = "",
    var response: String = "",
    var isSubmit: Int = 0,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var priority: Int = 0,
    var userId: Int = 0,
    var respErrMsg: String = "",
    var respHttpCode: String = ""
) : HttpQueueEntity {

    override fun getHttpUrl(): String = url

    override fun getHttpMethod(): String = method

    /**
     * Each getter returns its field as stored, so changing these vars changes what queue consumers
     * read.
     */
    override fun getHttpRequestBody(): String = requestBody

    override fun getHttpResponseBody(): String = response
}
