/*
 * Room DAO for tb_image that loads every row at once and inserts, updates or deletes single
 * ImageEntity rows, with updates and deletes matched by primary key.
 */
package com.bradevik.commonlib.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradevik.commonlib.db.entity.ImageEntity

@Dao
interface ImageDao {
    @Query("select * from tb_image")
    fun getAllImages(): List<ImageEntity>

    @Insert
    fun insertItem(imageEntity: ImageEntity)

    @Update
    fun updateItem(imageEntity: ImageEntity)

    @Delete
    fun deleteItem(imageEntity: ImageEntity)
}
