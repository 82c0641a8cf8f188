/*
 * Room DAO over tb_query that reads stored request rows by url and method, by status, or by the
 * full url, method and requestBody triple, and inserts, updates or deletes single rows.
 */
package com.bradevik.commonlib.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradevik.commonlib.db.entity.QueryEntity

@Dao
interface QueryDao {

    /**
     *return entity List<QueryEntity>
     */
    @Query("select * from tb_query")
    fun selectQueryAll(): List<QueryEntity>

    @Query("select * from tb_query where url = :url and method = :method")
    fun getRecordByUrlMethod(url: String, method: String): List<QueryEntity>

    /**
     * return entity List<QueryEntity>
     */
    @Query("select * from tb_query where status = :status")
    fun selectQueryByStatus(status: Int): List<QueryEntity>

    /**
     * All three columns must be exactly equal, so requestBody text that differs in any character
     * is not found, and every duplicate row that matches is returned.
     */
    @Query("select * from tb_query where url = :url and method = :method and requestBody = :requestBody")
    fun selectByUrlMethodRequest(
        url: String,
        method: String,
        requestBody: String
    ): List<QueryEntity>


    @Insert
    fun insertItem(queryEntity: QueryEntity)

    @Update
    fun updateItem(queryEntity: QueryEntity)

    @Delete
    fun deleteItem(queryEntity: QueryEntity)
}
