/*
 * Room entity for tb_query that also implements HttpQueueEntity, exposing its url, method and
 * request and response bodies through that interface's getters.
 */
package com.bradevik.commonlib.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bradevik.commonlib.inter.HttpQueueEntity

/**
 * An id of 0 is treated by autoGenerate as unset, so inserting a fresh instance lets SQLite assign
 * the key.
 */
@Entity(tableName = "tb_query")
data class QueryEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0, //id自增长

    @ColumnInfo(name = "url") var url: String = "", //url

    @ColumnInfo(name = "method") var method: String = "", //方法 post or get

    @ColumnInfo(name = "requestBody") var requestBody: String = "", //请求参数

    @ColumnInfo(name = "responseBody") var responseBody: String = "", //返回结果

    @ColumnInfo(name = "status") var status: Int = 0,

    @ColumnInfo(name = "responseTime") var responseTime: Long = 0L,

    ) : HttpQueueEntity {

    /**
     * Each getter returns the stored property directly, so any change to a field shows through the
     * interface.
     */
    override fun getHttpUrl() = url

    override fun getHttpMethod() = method

    override fun getHttpRequestBody() = requestBody

    override fun getHttpResponseBody() = responseBody
}
