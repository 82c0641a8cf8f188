/*
 * Holds the image_upload table name and its column names as compile-time string constants, so SQL
 * text and mappings share one spelling of each name.
 */
package com.bradevik.commonlib.constant.db

/**
 * 图片上传常量
 */
class ImageConst {
    companion object {
        const val TABLE_NAME = "image_upload"

        const val ID = "id"
        const val OSS_KEY = "oss_key"
        const val LOCAL_PATH = "local_path"
        const val REMOTE_PATH = "remote_path"

        const val CREATE_TIME = "create_time"
        const val FILE_SIZE = "file_size"
        const val RESPONSE_TIME = "response_time"
        const val IS_SUCCESS = "is_success"
        const val RESPONSE_BODY = "response_body"
    }
}
