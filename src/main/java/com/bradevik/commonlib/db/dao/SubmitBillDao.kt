/*
 * Reads and writes tb_submit_bill rows through Room, which generates the SQL-backed implementation
 * of each annotated method. Many queries narrow bills by a site key (siteOfflineId or the numeric
 * siteId) or a station key (stationOfflineId), a shiftDate string and a billType, and split rows
 * into valid (isValid = 1) and invalid (isValid 0 or NULL). Paged list queries share PAGE_SIZE and
 * return the newest ids first. Methods with a bare Int or LiveData<Int> result select the id
 * column, so Room maps the first matching row's id into the result, and the LiveData queries
 * re-run whenever Room sees the table change.
 */
package com.bradevik.commonlib.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradevik.commonlib.db.entity.SubmitBillEntity

/**
 * Interpolated into every paged query string, which is why it must be a const val for use inside
 * an annotation; page n skips PAGE_SIZE*n rows, e.g. page 2 gives OFFSET 10 and returns rows 11 to
 * 15 in newest-first order.
 */
const val PAGE_SIZE = 5

@Dao
interface SubmitBillDao {

    /**
     * Valid bills for one site, shift date and type, newest id first; because billType follows the
     * defaulted page, a caller can omit page only by passing billType by name, and a null dateStr
     * matches nothing since shiftDate = NULL is never true in SQL.
     */
    @Query("select * from tb_submit_bill where siteOfflineId = :offlineId and billType = :billType  and shiftDate = :dateStr AND isValid = 1 ORDER BY id DESC LIMIT $PAGE_SIZE OFFSET ($PAGE_SIZE*:page)")
    fun selectValidBillsByOfflineIdShiftDate(offlineId: String, dateStr: String?, page: Int = 0, billType: Int): List<SubmitBillEntity>

    /**
     * A row counts as invalid when isValid is 0 or NULL; isValid = 0 alone would skip NULL rows
     * because NULL never equals 0. Same paging as the valid query.
     */
    @Query("select * from tb_submit_bill where siteOfflineId = :offlineId and billType = :billType  and shiftDate = :dateStr AND (isValid = 0 OR  isValid IS null) ORDER BY id DESC LIMIT $PAGE_SIZE OFFSET ($PAGE_SIZE*:page)")
    fun selectInvalidBillsByOfflineIdShiftDate(offlineId: String, dateStr: String?, page: Int = 0, billType: Int): List<SubmitBillEntity>

    /**
     * Same filter and paging as selectValidBillsByOfflineIdShiftDate but keyed on stationOfflineId
     * instead of siteOfflineId.
     */
    @Query("select * from tb_submit_bill where stationOfflineId = :stationOfflineId and billType = :billType  and shiftDate = :dateStr AND isValid = 1 ORDER BY id DESC LIMIT $PAGE_SIZE OFFSET ($PAGE_SIZE*:page)")
    fun selectValidGasBillsByOfflineIdShiftDate(stationOfflineId: String, dateStr: String?, page: Int = 0, billType: Int): List<SubmitBillEntity>

    /**
     * Station-keyed twin of selectInvalidBillsByOfflineIdShiftDate, with the same 0-or-NULL rule
     * for invalid rows.
     */
    @Query("select * from tb_submit_bill where stationOfflineId = :stationOfflineId and billType = :billType  and shiftDate = :dateStr AND (isValid = 0 OR  isValid IS null) ORDER BY id DESC LIMIT $PAGE_SIZE OFFSET ($PAGE_SIZE*:page)")
    fun selectGasInvalidBillsByOfflineIdShiftDate(stationOfflineId: String, dateStr: String?, page: Int = 0, billType: Int): List<SubmitBillEntity>

    /**
     * Grouping valid bills by siteName yields one id per site name; Room delivers the id from the
     * first result row as the LiveData value and re-queries whenever tb_submit_bill changes.
     */
    @Query("select id from tb_submit_bill where isValid = 1 group by siteName")
    fun getUnloadingPointAmount(): LiveData<Int>

    /**
     * Same SQL as getValidBillAmount; both observe every valid bill regardless of site, date or
     * type.
     */
    @Query("select id from tb_submit_bill where isValid = 1")
    fun getVehicleAmount(): LiveData<Int>

    @Query("select id from tb_submit_bill where isValid = 1")
    fun getValidBillAmount(): LiveData<Int>

    //获取各消纳点的船数
    @Query("select id from tb_submit_bill where siteOfflineId = :offlineId  and shiftDate = :dateStr AND isValid = 1 AND billType = :billType")
    fun getVehicleAmountValidByProject(offlineId: String, dateStr: String, billType: Int): Int

    /**
     * Same WHERE clause as getVehicleAmountValidByProject, getYzValidBillsByProject and the String
     * overload of getUnloadingPointAmountValidByProject; only the method and parameter names
     * differ.
     */
    @Query("select id from tb_submit_bill where siteOfflineId = :projectOfflineId  and shiftDate = :dateStr AND isValid = 1 AND billType = :billType")
    fun getValidBillAmountByProjectOfflineId(projectOfflineId: String, dateStr: String, billType: Int): Int

    /**
     * Station version of the valid site query: stationOfflineId, shiftDate, isValid = 1 and an
     * exact billType must all match.
     */
    @Query("select id from tb_submit_bill where stationOfflineId = :stationOfflineId  and shiftDate = :dateStr AND isValid = 1 AND billType = :billType")
    fun getGasVehicleAmountValidByStation(
        stationOfflineId: String,
        dateStr: String,
        billType: Int
    ): Int

    //获取对应消纳点的消纳精土有效量
    @Query("select id from tb_submit_bill where siteId = :projectId  and shiftDate = :dateStr AND isValid = 1")
    fun getUnloadingPointAmountValidByProject(projectId: Int, dateStr: String): Int

    /**
     * String overload keyed on siteOfflineId and billType, whereas the Int overload above matches
     * the numeric siteId and has no billType condition.
     */
    @Query("select id from tb_submit_bill where siteOfflineId = :offlineId  and shiftDate = :dateStr AND isValid = 1 AND billType = :billType")
    fun getUnloadingPointAmountValidByProject(offlineId: String, dateStr: String, billType: Int): Int

    /**
     * The projectName argument is compared with siteId, rows whose siteName equals the literal in
     * the query are excluded, and GROUP BY siteName leaves one row per remaining site name.
     */
    @Query("select distinct siteName, id from tb_submit_bill where siteId = :projectName AND isValid = 1 AND  siteName != '自用' group by siteName")
    fun distinctSiteName(projectName: String): Int

    /**
     * The subquery finds the largest id among valid rows for the site and type, and the outer
     * query loads that one row.
     */
    @Query("SELECT * FROM tb_submit_bill WHERE id = (SELECT MAX(id) FROM tb_submit_bill WHERE isValid = 1 AND siteOfflineId = :offlineId  and billType = :billType)")
    fun getLatestBillRecordByOfflineId(offlineId: String, billType: Int): SubmitBillEntity

    /**
     * The subquery compares the argument with siteOfflineId, so for equal arguments this returns
     * the same row as getLatestBillRecordByOfflineId.
     */
    @Query("SELECT * FROM tb_submit_bill WHERE id = (SELECT MAX(id) FROM tb_submit_bill WHERE isValid = 1 AND siteOfflineId = :stationOfflineId  and billType = :billType)")
    fun getLatestGasBillRecordByOfflineId(
        stationOfflineId: String,
        billType: Int
    ): SubmitBillEntity

    /**
     * Newest valid bill for an exactly matching plateNum across all sites, dates and types.
     */
    @Query("SELECT * FROM tb_submit_bill WHERE id = (SELECT MAX(id) FROM tb_submit_bill WHERE isValid = 1 AND plateNum = :plateNum)")
    fun selectLatestBill(plateNum: String): SubmitBillEntity

    /**
     * Distinct shift dates that have any bill, valid or not, for the site and type; there is no
     * ORDER BY, so the order of the dates is not specified.
     */
    @Query("select distinct(shiftDate) from tb_submit_bill where siteOfflineId = :offlineId and billType = :billType")
    fun getAllShiftDate(offlineId: String, billType: Int): List<String>

    /**
     * Station-keyed version of getAllShiftDate, matching stationOfflineId.
     */
    @Query("select distinct(shiftDate) from tb_submit_bill where stationOfflineId = :offlineId and billType = :billType")
    fun getAllGasShiftDate(offlineId: String, billType: Int): List<String>

    @Query("select id from tb_submit_bill where siteOfflineId = :projectOfflineId  and shiftDate = :dateStr and isValid = 1 AND billType = :billType")
    fun getYzValidBillsByProject(projectOfflineId: String, dateStr: String, billType: Int): Int

    /**
     * Takes rows with isValid 0 or NULL for a siteOfflineId, date and type, the invalid side of
     * getYzValidBillsByProject.
     */
    @Query("select id from tb_submit_bill where siteOfflineId = :projectOfflineId and shiftDate = :dateStr and (isValid = 0 OR  isValid IS null) AND billType = :billType")
    fun getInvalidBillsByProjectShiftDate(projectOfflineId: String, dateStr: String, billType: Int): Int

    /**
     * Numeric siteId variants: this one takes valid rows, and the Int overload of
     * getInvalidBillsByProject below takes rows with isValid 0 or NULL.
     */
    @Query("select id from tb_submit_bill where siteId = :projectId  and shiftDate = :dateStr and isValid = 1 AND billType = :billType")
    fun getValidBillsByProject(projectId: Int, dateStr: String, billType: Int): Int

    @Query("select id from tb_submit_bill where siteId = :projectId  and shiftDate = :dateStr and (isValid = 0 OR  isValid IS null) AND billType = :billType")
    fun getInvalidBillsByProject(projectId: Int, dateStr: String, billType: Int): Int

    /**
     * Reissued bills (isIssue = 1) whose issueTime lies strictly between start and end, so rows
     * exactly at a bound are excluded; e.g. start 1000 and end 2000 match 1001 to 1999.
     */
    @Query("select id from tb_submit_bill where issueTime > :start and issueTime < :end and siteId = :projectId and isIssue = 1")
    fun getReIssueBillsByProject(projectId: Int, start: Long, end: Long): Int

    /**
     * No isValid condition, so valid and invalid station bills both match; the WHERE clause is
     * identical to getGasUreaVehicleCount.
     */
    @Query("select id from tb_submit_bill where stationOfflineId = :stationOfflineId and shiftDate = :dateStr and billType = :billType")
    fun getGasVehicleCount(
        stationOfflineId: String,
        dateStr: String,
        billType: Int
    ): Int

    @Query("select id from tb_submit_bill where stationOfflineId = :stationOfflineId and shiftDate = :dateStr and billType = :billType")
    fun getGasUreaVehicleCount(stationOfflineId: String, dateStr: String, billType: Int): Int

    /**
     * String overload of getReIssueBillsByProject: keys on siteOfflineId, also requires a billType
     * and keeps the same exclusive time bounds.
     */
    @Query("select id from tb_submit_bill where issueTime > :start and issueTime < :end and siteOfflineId = :offlineId and isIssue = 1 and billType = :billType")
    fun getReIssueBillsByProject(offlineId: String, start: Long, end: Long, billType: Int): Int

    //今日补印的运单
    @Query("select * from tb_submit_bill where issueTime > :start and issueTime < :end and siteId = :projectId and isIssue = 1 ORDER BY id DESC LIMIT $PAGE_SIZE OFFSET ($PAGE_SIZE*:page)")
    fun selectIssueBills(
        projectId: Int,
        start: Long,
        end: Long,
        page: Int = 0
    ): List<SubmitBillEntity>

    //项目部补印的运单
    @Query("select * from tb_submit_bill where issueTime > :start and issueTime < :end and siteOfflineId = :offlineId and isIssue = 1 ORDER BY id DESC LIMIT $PAGE_SIZE OFFSET ($PAGE_SIZE*:page)")
    fun selectIssueBillsByOfflineId(offlineId: String, start: Long, end: Long, page: Int = 0): List<SubmitBillEntity>

    /**
     * Issue times of rows whose own offlineId column matches and whose issueTime is later than
     * before, newest id first; a null offlineId matches no row because offlineId = NULL is never
     * true.
     */
    @Query("SELECT issueTime FROM tb_submit_bill WHERE offlineId = :offlineId AND issueTime > :before ORDER BY id DESC")
    fun getLatestDateRecordInMonths(before: Long, offlineId: String?): List<Long>

    /**
     * The inner query keeps the highest id per plateNum, and the outer query takes the largest of
     * those, which is the highest id in the table; e.g. plate A with ids 1 and 4 and plate B with
     * id 3 give {4, 3} and return row 4. The result is null when the table is empty.
     */
    @Query("SELECT * FROM tb_submit_bill WHERE id IN (  SELECT MAX(id) FROM tb_submit_bill GROUP BY plateNum ) ORDER BY id DESC LIMIT 1;")
    fun getBillTop(): SubmitBillEntity?

    @Query("SELECT * FROM tb_submit_bill WHERE plateNum like '%' || :vehicleNum || '%' ORDER BY id DESC LIMIT 110")
    fun selectDriverBillsByVehicleNumber(vehicleNum: String): List<SubmitBillEntity>

    /**
     * The pattern '%' || :vehicleNum || '%' matches the number anywhere in plateNum, and SQLite
     * LIKE ignores ASCII case by default, so "ab" also matches "XAB12"; results are then paged
     * like the other list queries.
     */
    @Query("SELECT * FROM tb_submit_bill WHERE plateNum like '%' || :vehicleNum || '%' AND siteOfflineId = :offlineId  and shiftDate = :dateStr and (:billType is null or billType = :billType) ORDER BY id DESC LIMIT $PAGE_SIZE OFFSET ($PAGE_SIZE*:page)")
    fun selectBillsByVehicleNumber(vehicleNum: String, offlineId: String, dateStr: String, billType: Int, page: Int): List<SubmitBillEntity>

    /**
     * Station-keyed version of selectBillsByVehicleNumber, with the same substring match and
     * paging.
     */
    @Query("SELECT * FROM tb_submit_bill WHERE plateNum like '%' || :vehicleNum || '%' AND stationOfflineId = :stationOfflineId  and shiftDate = :dateStr and (:billType is null or billType = :billType) ORDER BY id DESC LIMIT $PAGE_SIZE OFFSET ($PAGE_SIZE*:page)")
    fun selectGasBillsByVehicleNumber(vehicleNum: String, stationOfflineId: String, dateStr: String, billType: Int, page: Int): List<SubmitBillEntity>

    /**
     * Valid station bills for a date and type; getValidBillsByStationShiftDate and
     * getAllBillAmountByStationOfflineId run the same WHERE clause.
     */
    @Query("select id from tb_submit_bill where stationOfflineId = :offlineId  and shiftDate = :dateStr AND isValid = 1 AND ( :billType is null  OR  billType = :billType )")
    fun getValidBillsByStation(offlineId: String, dateStr: String?, billType: Int): Int

    /**
     * Same conditions as getAllBillAmountByProjectOfflineId, keyed on siteOfflineId.
     */
    @Query("select id from tb_submit_bill where siteOfflineId = :offlineId  and shiftDate = :dateStr AND isValid = 1 AND (:billType is null  OR  billType = :billType) ")
    fun getValidBillsByProjectShiftDate(offlineId: String, dateStr: String?, billType: Int): Int

    @Query("select id from tb_submit_bill where stationOfflineId = :offlineId  and shiftDate = :dateStr AND isValid = 1 AND (:billType is null  OR  billType = :billType)  ")
    fun getValidBillsByStationShiftDate(offlineId: String, dateStr: String?, billType: Int): Int

    /**
     * String overload for invalid site bills; the Int overload above matches siteId instead of
     * siteOfflineId.
     */
    @Query("select id from tb_submit_bill where siteOfflineId = :offlineId  and shiftDate = :dateStr AND ( isValid = 0 OR  isValid IS null ) AND (:billType is null  OR  billType = :billType)")
    fun getInvalidBillsByProject(offlineId: String, dateStr: String?, billType: Int): Int

    /**
     * Station counterpart of the invalid site query above, with the same 0-or-NULL rule.
     */
    @Query("select id from tb_submit_bill where stationOfflineId = :offlineId  and shiftDate = :dateStr AND ( isValid = 0 OR  isValid IS null ) AND (:billType is null  OR  billType = :billType)")
    fun getInvalidBillsByStationShiftDate(offlineId: String, dateStr: String?, billType: Int): Int

    //根据消纳点和日期 查询当天产生的运单和加气站运单
    @Query("select * from tb_submit_bill where billType = :billType and (stationOfflineId = :offlineId OR siteOfflineId = :offlineId) and shiftDate = :dateStr")
    fun selectDayGasBill(offlineId: String, dateStr: String?, billType: Int): List<SubmitBillEntity>

    /**
     * All bills for a site, date and type, valid or not, newest id first and unpaged.
     */
    @Query("select * from tb_submit_bill where siteOfflineId = :offlineId and shiftDate = :dateStr and billType = :billType ORDER BY id DESC")
    fun getTodayTripBillList(offlineId: String, dateStr: String, billType: Int): List<SubmitBillEntity>

    /**
     * Every bill of one type across all sites and dates, loaded into memory as a single list.
     */
    @Query("select * from tb_submit_bill where billType = :billType")
    fun selectBillByType(billType: Int): List<SubmitBillEntity>

    /**
     * Same filter as getTodayTripBillList, but without ORDER BY, so the row order is not
     * specified.
     */
    @Query("select * from tb_submit_bill where siteOfflineId = :offlineId  and shiftDate= :dateStr and billType = :billType")
    fun selectBillByPointShiftDate(
        offlineId: String,
        dateStr: String,
        billType: Int
    ): List<SubmitBillEntity>

    /**
     * billType is fixed at 1 in the SQL, and plateNum must match exactly, unlike the LIKE-based
     * plate searches.
     */
    @Query("select * from tb_submit_bill where plateNum = :plateNum and billType = 1 and siteOfflineId = :offlineId  and shiftDate= :dateStr")
    fun selectBillByPlateNum(
        plateNum: String,
        offlineId: String,
        dateStr: String
    ): List<SubmitBillEntity>

    /**
     * Valid bills for a site and date across every billType.
     */
    @Query("select * from tb_submit_bill where siteOfflineId = :offlineId  and shiftDate = :dateStr and isValid = 1")
    fun selectAllValidBillsByOfflineIdShiftDate(offlineId: String, dateStr: String): List<SubmitBillEntity>

    /**
     * Looks a bill up by its own offlineId column rather than by a site or station key.
     */
    @Query("select * from tb_submit_bill where offlineId = :offlineId")
    fun selectBillByOfflineId(offlineId: String): SubmitBillEntity

    @Insert
    fun insertItem(submitBillEntity: SubmitBillEntity)

    @Update
    fun updateItem(submitBillEntity: SubmitBillEntity)

    /**
     * Only bills whose plateNum also appears in tb_vehicle pass the IN subquery, so plates absent
     * from that table are left out.
     */
    @Query("select id from tb_submit_bill where siteOfflineId = :projectOfflineId  and shiftDate = :dateStr AND isValid = 1 AND billType = :billType AND plateNum IN (SELECT plateNum FROM tb_vehicle)")
    fun getYzExcavatorByProject(
        projectOfflineId: String,
        dateStr: String,
        billType: Int
    ): Int

    @Query("select id from tb_submit_bill where stationOfflineId = :stationOfflineId  and shiftDate = :dateStr AND isValid = 1 AND ( :billType is null  OR  billType = :billType )")
    fun getAllBillAmountByStationOfflineId(
        stationOfflineId: String,
        dateStr: String?,
        billType: Int
    ): Int

    @Query("select id from tb_submit_bill where siteOfflineId = :projectOfflineId  and shiftDate = :dateStr AND isValid = 1 AND ( :billType is null  OR  billType = :billType )")
    fun getAllBillAmountByProjectOfflineId(
        projectOfflineId: String,
        dateStr: String?,
        billType: Int
    ): Int
}
