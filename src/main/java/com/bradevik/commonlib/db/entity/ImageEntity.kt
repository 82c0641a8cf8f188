/*
 * Room entity for tb_image holding one image's local and remote paths, an isSuccess flag, creation
 * and response times, an ossKey and a file size.
 */
package com.bradevik.commonlib.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 is treated by autoGenerate as unset, so inserting a fresh instance lets SQLite assign
 * the key.
 */
@Entity(tableName = "tb_image")
data class ImageEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0, //id自增长

    @ColumnInfo(name = "localPath")
    var localPath: String? = null, //本地路径

    @ColumnInfo(name = "remotePath")
    var remotePath: String? = null, //远程路径

    @ColumnInfo(name = "isSuccess")
    var isSuccess: Int = 0,

    @ColumnInfo(name = "createTime")
    var createTime: Long = 0L,

    @ColumnInfo(name = "responseTime")
    var responseTime: Long = 0L,

    @ColumnInfo(name = "ossKey")
    var ossKey: String? = null,

    @ColumnInfo(name = "fileSize")
    var fileSize: Double = 0.0,
)
