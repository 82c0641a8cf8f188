/*
 * Plain data holder describing a call: a method, a request body and a url, each defaulting to
 * empty.
 */
package com.bradevik.commonlib.bean

data class InterfaceBean(
        val method: String? = "",//"request","getRequest"代表小程序api方式,"upload"代表小程序文件上传或下载api形式,"post"代表网络api方式
        val request_body: String? = "",//请求体,String形式json串,upload上传下载返回路径
        val url: String? = "",//网络路径
)
