/*
 * Declares the Room database that holds the submit, query and submit_bill tables at schema version
 * 10, and hands out one shared instance. getInstance builds that instance lazily. The file name
 * comes from the user id and comp id in MyConfig, so each pair of ids gets its own database file.
 * Nine single-step migrations let Room upgrade a file from any version between 1 and 9 to 10.
 * resetInstance closes and forgets the instance, so the next getInstance opens whatever file
 * matches the ids stored at that moment. Call it when either id changes, or the old file stays in
 * use.
 */
package com.bradevik.commonlib.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bradevik.commonlib.constant.MyConfig
import com.bradevik.commonlib.constant.db.SubmitBillConst
import com.bradevik.commonlib.db.dao.QueryDao
import com.bradevik.commonlib.db.dao.SubmitBillDao
import com.bradevik.commonlib.db.dao.SubmitDao
import com.bradevik.commonlib.db.entity.QueryEntity
import com.bradevik.commonlib.db.entity.SubmitBillEntity
import com.bradevik.commonlib.db.entity.SubmitEntity

/**
 * Raising version needs a matching Migration registered in getInstance. Without a path to the new
 * version and with no destructive fallback set, Room throws when it opens an older file.
 */
@Database(entities = [SubmitEntity::class, QueryEntity::class, SubmitBillEntity::class], version = 10)
abstract class AppDatabase : RoomDatabase() {

    abstract fun queryDao(): QueryDao

    abstract fun submitBillDao(): SubmitBillDao

    abstract fun submitDao(): SubmitDao


    companion object {

        private var instance: AppDatabase? = null
        /**
         * Each migration moves exactly one version, and Room chains them in order. For example, a
         * version 7 file runs 7→8, 8→9 and then 9→10. Every added NOT NULL column carries a
         * DEFAULT because SQLite needs one to fill rows that already exist.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.SHIFT_DATE} TEXT NOT NULL DEFAULT '' ")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.PHOTO} TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.PHOTO_URL} TEXT NOT NULL DEFAULT '' ")
            }
        }

        /**
         * Rows that existed before version 4 get 0 for BILL_TYPE and BILL_TRIP and an empty
         * BATCH_OFFLINE_ID.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.BILL_TYPE} INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.BATCH_OFFLINE_ID} TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.BILL_TRIP} INTEGER NOT NULL DEFAULT 0 ")
            }
        }

        /**
         * Rebuilds submit_bill in five ordered steps. It renames the old table to the temp name,
         * creates the new table, copies every row, drops the temp table, and only then adds
         * UNLOADING_POINT_TYPE. Adding that column before the copy would give the two tables
         * different column counts.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            // The column list in the CREATE must follow the old table's order: original columns,
            // then SHIFT_DATE, PHOTO, PHOTO_URL, BILL_TYPE, BATCH_OFFLINE_ID and BILL_TRIP. This
            // matters because INSERT … SELECT * matches columns by position, not by name.
            override fun migrate(database: SupportSQLiteDatabase) {

                // 修改表名
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} RENAME TO ${SubmitBillConst.TABLE_NAME_TEMP}")

                // 创建新表
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS ${SubmitBillConst.TABLE_NAME} (" +
                                "${SubmitBillConst.ID} INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.OFFLINE_ID} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.NUMBER} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.CAPACITY} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.VEHICLE_ID} INTEGER NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.VEHICLE_NUM} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.VEHICLE_MODEL} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.CARGO_TYPE} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.PROJECT_ID} INTEGER NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.PROJECT_NAME} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.UNLOADING_POINT} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.DISTANCE} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.LINE} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.SHIFT_ID} INTEGER NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.SHIFT_NAME} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.IS_VALID} INTEGER NOT NULL DEFAULT -1, " +
                                "${SubmitBillConst.IS_REISSUE} INTEGER NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.IS_PRINTED} INTEGER NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.SIGN_TIME} INTEGER NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.CREATE_TIME} INTEGER NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.PROJECT_OFFLINE_ID} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.DRIVER_NAME} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.DRIVER_ID} INTEGER, " +
                                "${SubmitBillConst.INNER_FLAG} INTEGER, " +
                                "${SubmitBillConst.OPERATION_TIME} INTEGER NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.SHIFT_DATE} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.PHOTO} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.PHOTO_URL} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.BILL_TYPE} INTEGER NOT NULL DEFAULT 0, " +
                                "${SubmitBillConst.BATCH_OFFLINE_ID} TEXT NOT NULL DEFAULT '', " +
                                "${SubmitBillConst.BILL_TRIP} INTEGER NOT NULL DEFAULT 0) "
                )

                // 搬运数据
                database.execSQL("INSERT INTO ${SubmitBillConst.TABLE_NAME} SELECT * FROM ${SubmitBillConst.TABLE_NAME_TEMP}")

                // 删除表
                database.execSQL("DROP TABLE ${SubmitBillConst.TABLE_NAME_TEMP}")

                // 添加新字段
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.UNLOADING_POINT_TYPE} INTEGER NOT NULL DEFAULT 0 ")

            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get 0 for IS_MODIFY.
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.IS_MODIFY} INTEGER NOT NULL DEFAULT 0 ")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            // The three void columns are TEXT with an empty-string default, so VOID_TIME is kept
            // as text rather than as an integer like CREATE_TIME.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.VOID_TIME} TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.VOID_USER_NAME} TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.VOID_REASON} TEXT NOT NULL DEFAULT '' ")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.BILL_FULL} INTEGER NOT NULL DEFAULT 1 ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.PHOTO_BODY} TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.PHOTO_BODY_URL} TEXT NOT NULL DEFAULT '' ")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            // EXCAVATOR and LAND_TIME are both added as TEXT with default '', so older rows read
            // as empty strings.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.EXCAVATOR} TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.LAND_TIME} TEXT NOT NULL DEFAULT '' ")
            }
        }

        private val MIGRATION_9_10 = object : Migration(9, 10) {
            // Adds GAS_AMOUNT, GAS_TYPE, GAS_COST and UREA_AMOUNT, all as TEXT with default ''.
            // Amounts and cost are therefore stored as strings.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.GAS_AMOUNT} TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.GAS_TYPE} TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.GAS_COST} TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE ${SubmitBillConst.TABLE_NAME} ADD COLUMN ${SubmitBillConst.UREA_AMOUNT} TEXT NOT NULL DEFAULT '' ")
            }
        }

        /**
         * Returns null, and caches nothing, when either id is 0, so callers must handle null; a
         * later call can still succeed once both ids are set. For example, userId 12 and compId 3
         * give the file name store.12.3. Once the instance is built, later calls return it without
         * reading MyConfig again, even if the ids have changed.
         */
        @Synchronized
        fun getInstance(context: Context): AppDatabase? {
            if (instance == null) {
                // A separate MyConfig is built for each value, and both are read only when no
                // instance is cached.
                val userId = MyConfig(context).userId_2
                val compId = MyConfig(context).compId
                if (userId == 0 || compId == 0) return null
                val dbName = "store.$userId.$compId"

                // applicationContext keeps the long-lived instance from holding a shorter-lived
                // Context. allowMainThreadQueries lets DAO calls run on the UI thread, which Room
                // otherwise rejects with an exception.
                instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, dbName)
                        .allowMainThreadQueries()
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_5_6)
                        .addMigrations(MIGRATION_6_7)
                        .addMigrations(MIGRATION_7_8)
                        .addMigrations(MIGRATION_8_9)
                        .addMigrations(MIGRATION_9_10)
                        .build()
            }
            // The branch above has either assigned instance or already returned null, so instance
            // is non-null here.
            return instance!!
        }

        /**
         * 重置Db实例
         */
        @Synchronized
        fun resetInstance() {
            // Closing releases the open file before the field is cleared. The next getInstance
            // then builds a fresh instance from the ids stored at that time, for example after a
            // different user signs in. When no instance exists, this call does nothing.
            if (instance != null) {
                instance?.close()
                instance = null
            }
        }
    }
}
