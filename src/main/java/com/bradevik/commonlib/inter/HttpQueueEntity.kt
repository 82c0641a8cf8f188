/*
 * Contract exposing a request's url, method, request and response bodies as strings.
 */
package com.bradevik.commonlib.inter

interface HttpQueueEntity {

    fun getHttpUrl(): String

    fun getHttpMethod(): String

    fun getHttpRequestBody(): String

    fun getHttpResponseBody(): String

}
