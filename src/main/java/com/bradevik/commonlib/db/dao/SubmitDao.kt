/*
 * Stores HTTP submissions in tb_submit and moves them through integer isSubmit states. Going by
 * the queries, state 0 rows with userId 0 are picked up for sending, state 1 rows are read back as
 * in progress, and state 2 rows carry a responseBody message written by updateByReqStr or
 * deleteAllByUrl. State 3 rows are the ones deleteByReqStr removes. Most lookups key on method
 * plus the reqStr column.
 */
package com.bradevik.commonlib.db.dao

import androidx.annotation.CheckResult
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradevik.commonlib.db.entity.SubmitEntity

@Dao
interface SubmitDao {

    /**
     * The url argument is compared with reqStr, not with the url column, and LIMIT 1 keeps the
     * list to at most one row.
     */
    @Query("select * from tb_submit where method = :method and reqStr = :url limit 1")
    fun getRecordByUrlMethodAll(url: String, method: String): List<SubmitEntity>

    @Query("select * from tb_submit where method = :method and reqStr like :url ")
    fun getRecordByUrlMethod100(url: String, method: String): List<SubmitEntity>

    /**
     * reqStr is matched with LIKE, so the caller supplies any % wildcards; GROUP BY reqStr then
     * returns one row per distinct reqStr, and SQLite does not specify which row in a group
     * supplies the other columns.
     */
    @Query("select * from tb_submit where method = :method and reqStr like :url group by reqStr")
    fun getRecordByUrlMethod(url: String, method: String): List<SubmitEntity>

    @Query("select * from tb_submit where name = :name")
    fun getRecordByName(name: String): List<SubmitEntity>

    @Query("select * from tb_submit where url = :url and method = :method and isSubmit = :isSubmit")
    fun getRecordByUrlMethodSubmitState(
        url: String,
        method: String,
        isSubmit: Int
    ): List<SubmitEntity>

    @Query("select * from tb_submit where url = :url and method = :method and reqStr = :request and (isSubmit = 2 or isSubmit = 3) group by name")
    fun getRecordByUrlMethodRequest(url: String, method: String, request: String): List<SubmitEntity>

    @Query("select * from tb_submit where id = :id")
    fun getItemById(id: Int): SubmitEntity

    /**
     * Rows for a user that are not in state 2, newest first, as LiveData that Room refreshes on
     * table change; passing '' as url turns off the url filter, otherwise the argument must occur
     * inside the url column.
     */
    @Query("select * from tb_submit where isSubmit != 2 and userId = :userId and (:url is '' or url like '%' || :url || '%') order by id desc")
    fun getAllTicketItems(userId: Int, url: String?): LiveData<List<SubmitEntity>>

    @Query("select * from tb_submit where userId = :userId and isSubmit = 3 order by id desc limit 120")
    fun getSuccessItemsByUserId(userId: Int): List<SubmitEntity>

    @Query("select * from tb_submit where userId = :userId and url like '%' || :url || '%' and isSubmit = 2 order by id desc")
    fun getFailedItemsByUserId(userId: Int, url: String?): List<SubmitEntity>

    @Query("select * from tb_submit where offlineId = :offlineId")
    fun getRecordByOfflineId(offlineId: String?): List<SubmitEntity>

    @Query("select * from tb_submit where isSubmit = 2 group by reqStr")
    fun getFailedRecord(): List<SubmitEntity>

    @Query("select * from tb_submit where isSubmit = 2 group by reqStr")
    fun getRecordFailedSubmitList(): LiveData<List<SubmitEntity>>

    @Query("select * from tb_submit where isSubmit = 1")
    fun getSubmittingRecord(): List<SubmitEntity>

    /**
     * Yields one row per method and reqStr pair among state-0 rows, ordered by id so older entries
     * come first.
     */
    @Query("select * from tb_submit where isSubmit = 0 and userId = 0 group by method , reqStr order by id")
    fun getItemsToSubmit(): List<SubmitEntity>

    @Insert
    fun insertItem(submitEntity: SubmitEntity)

    /**
     * Rows already in state 2 are skipped, so any responseBody they hold is kept.
     */
    @CheckResult
    @Query("update tb_submit set isSubmit = 2 ,responseBody = :message where isSubmit != 2 and reqStr = :reqStr and userId = :userId")
    fun updateByReqStr(reqStr: String?, message: String?, userId: Int)

    @CheckResult
    @Query("delete from tb_submit where isSubmit = 3 and reqStr = :reqStr and userId = :userId")
    fun deleteByReqStr(reqStr: String?, userId: Int)

    /**
     * Updates rather than deletes: every row of the user whose url contains the argument gets
     * state 2 and the fixed message written in the query.
     */
    @CheckResult
    @Query("update tb_submit set responseBody = '数据已失效，请手动删除即可：）',isSubmit = 2 where url like '%' || :url || '%' and userId = :userId")
    fun deleteAllByUrl(url: String?, userId: Int)

    @Update
    fun updateItem(submitEntity: SubmitEntity)

    @Delete
    fun deleteItem(submitEntity: SubmitEntity)
}
