/*
 * Names the submit_bill table and its columns as compile-time constants. The migrations in
 * AppDatabase build their ALTER and CREATE statements from these values, so each value is the real
 * column name stored in existing database files. Changing a value therefore renames nothing on
 * disk and leaves older files out of step with the code.
 */
package com.bradevik.commonlib.constant.db

/**
 * 提交磅单常量
 */
class SubmitBillConst {
    companion object {
        const val TABLE_NAME = "submit_bill"
        /**
         * Name the old submit_bill table is moved to while MIGRATION_4_5 rebuilds it. The table is
         * dropped again in that same migration, so this name must not match any live table.
         */
        const val TABLE_NAME_TEMP = "submit_bill_temp"

        const val ID = "id"
        const val OFFLINE_ID = "offline_id"
        const val NUMBER = "number"
        const val CAPACITY = "capacity"
        const val VEHICLE_ID = "vehicle_id"
        const val VEHICLE_NUM = "vehicle_num"
        const val VEHICLE_MODEL = "vehicle_model"
        const val CARGO_TYPE = "cargo_type"
        const val PROJECT_ID = "project_id"
        const val PROJECT_NAME = "project_name"
        const val UNLOADING_POINT = "unloading_point"
        const val DISTANCE = "distance"
        const val LINE = "line"
        const val SHIFT_ID = "shift_id"
        const val SHIFT_NAME = "shift_name"

        /**
         * MIGRATION_4_5 recreates this column as INTEGER with default -1, while the other integer
         * flags nearby default to 0.
         */
        const val IS_VALID = "is_valid"
        const val IS_REISSUE = "is_reissue"
        const val IS_PRINTED = "is_printed"
        const val SIGN_TIME = "sign_time"
        const val CREATE_TIME = "create_time"

        // 项目离线id
        const val PROJECT_OFFLINE_ID = "project_offline_id"
        const val DRIVER_NAME = "driver_name"
        const val DRIVER_ID = "driver_id"
        const val INNER_FLAG = "inner_flag"
        const val OPERATION_TIME = "operation_time"
        const val SHIFT_DATE = "shift_date"

        const val PHOTO = "photo"
        const val PHOTO_URL = "photo_url"

        const val BILL_TYPE = "bill_type"
        const val BATCH_OFFLINE_ID = "batch_offline_id"
        const val BILL_TRIP = "bill_trip"

        const val UNLOADING_POINT_TYPE = "unloading_point_type"

        const val IS_MODIFY = "is_modify" // 是否修改

        const val VOID_TIME = "void_time"
        const val VOID_USER_NAME = "void_user_name"
        const val VOID_REASON = "void_reason"

        /**
         * MIGRATION_7_8 adds this column with default 1, so rows saved before version 8 read as 1
         * here.
         */
        const val BILL_FULL = "bill_full" // 是否为完整磅单
        const val PHOTO_BODY = "photo_body" // 车身照片
        const val PHOTO_BODY_URL = "photo_body_url" // 车身照片远程地址

        const val EXCAVATOR = "excavator" // 挖机
        const val LAND_TIME = "land_time" // 落地时间

        const val GAS_AMOUNT = "gas_amount" // 加油量
        const val GAS_TYPE = "gas_type" // 加油类型
        const val GAS_COST = "gas_cost" // 加油金额
        const val GAS_STATION_NAME = "gas_station_name" // 加油站名
        const val UREA_AMOUNT = "urea_amount" // 尿素加注量
        const val GAS_STATION_OFFLINE_ID = "gas_station_offline_id" // 加油站离线id
    }
}
