/*
 * Collects the request paths for the backend's engine, projects and auth services as compile-time
 * string constants. They sit in a companion object and are read as ApiConst.NAME without an
 * instance. None carries a host, so a base address must be prefixed before use. Most paths are
 * fixed, but a few contain a "{id}" segment or end in an open query parameter, and these need a
 * value filled in. Several names map to the same string.
 */
package com.bradevik.commonlib.util

/**
 * The class itself has no members; every value lives in the companion object.
 */
class ApiConst {
    /**
     * const val members are inlined at each use site, so changing a path requires recompiling its
     * callers.
     */
    companion object {
        const val API_GET_TEMPLATES_NODES_BUTTONS = "api/engine/v1/templates/nodes/buttons" //获取节点及对应按钮
        const val API_GET_TEMPLATES_BUTTONS = "api/engine/v1/templates/buttons" //获取按钮
        const val API_POST_TEMPLATE_ADJUST = "api/engine/v1/templates/action/adjust" //获取表单模板
        const val API_POST_TEMPLATES_COMPANY_ADJUST = "api/engine/v1/templates/action/company-adjust"//公司表单模板
        /**
         * The literal "{id}" segment must be replaced with a template id before the request is
         * made.
         */
        const val API_GET_TEMPLATES_PROJECT = "api/engine/v1/templates/{id}"//用于获取工程表单模板信息
        const val API_GET_TEMPLATES_DEFAULT = "api/engine/v1/templates/default" //默认表单
        /**
         * Same search/company_default family as the other template lookups, with no extra
         * parameters in the path.
         */
        const val API_POST_TEMPLATE_DEFAULT = "api/engine/v1/templates/search/company_default"
        const val API_CHECK_IC_CARD = "api/projects/v1/ic/cards/action/check"// 校验IC卡
        const val API_GET_YZ_DRIVERS = "api/auth/v1/users/vehicles"// 车牌车厂家获取接口
        const val API_POST_PROJECT_OFFLINE = "api/projects/v1/projects"// 提交
        const val API_GET_PROJECT_DETAIL = "api/projects/v1/projects/search/offline"// 工程详情
        /**
         * Ends in "offlineId=", so the id string is appended directly after the equals sign.
         * Example: value 42 gives "…/search/offline?offlineId=42".
         */
        const val API_GET_PROJECT_DETAIL_ID = "api/projects/v1/projects/search/offline?offlineId="// 工程通过OfflineId查询,传输也为Id
        const val API_POST_SEARCH_PROJECT_OFFLINE = "api/projects/v1/projects/search/sign_offline"// 工程解析
        /**
         * Identical to API_POST_ADD_BILL; either name yields the same path.
         */
        const val API_PROJECT_BILLS = "api/projects/v1/bills"// 创建工单
        const val API_POST_PRINT_ADDRESS = "api/projects/v1/projects/action/set_print_address" //设置打印地址
        const val API_POST_COOPERATE_VEHICLE_OFFLINE = "api/projects/v1/vehicles/search/offline"//根据传入车号联想查询车辆信息
        const val API_POST_COOPERATE_DRIVERS_OFFLINE = "api/auth/v1/users/drivers/search/offline"//根据传入的司机姓名联想查询司机
        const val API_GET_ADRIVERS_LIVE = "api/projects/v1/drivers/search"//司机获取接口
        /**
         * Uses the v2 project API, unlike most project paths here, which are v1.
         */
        const val API_POST_COOPERATE_UNLOADING_POINT_OFFLINE = "api/projects/v2/sites/search/offline_soil"//根据传入卸土点名称联想查询卸土点
        const val API_POST_COOPERATE_EXCAVATOR_OFFLINE = "api/projects/v1/excavators/search/offline"//根据传入挖机名称联想查询挖机
        /**
         * Same string as API_PROJECT_BILLS.
         */
        const val API_POST_ADD_BILL = "api/projects/v1/bills"//创建工单接口
        /**
         * Also a v2 path.
         */
        const val API_POST_INTERFACES_OFFLINE = "api/projects/v2/interfaces/search/offline"//工程不同类型接口地址
        const val API_AUTH_USER_VEHICLES_ACTION_BIND = "api/auth/v1/users/vehicles/action/bind"    //车辆绑定
        const val API_AUTH_USER_VEHICLES_ACTION_UNBIND = "api/auth/v1/users/vehicles/action/unbind"  //车辆解绑
        const val API_POST_EDIT_BILL = "api/projects/v1/bills/action/change" //修改工单
        const val API_POST_ADD_SITES = "api/projects/v1/sites"// 新建消纳点
        const val API_POST_ADD_ORG = "api/auth/v1/orgs"// 新建组织
        const val API_POST_ADD_LOADER = "api/projects/v1/loaders"// 新建装载点
        const val API_POST_ADD_EXCAVATOR = "api/projects/v1/excavators"// 新建挖机
        const val API_MAKE_IC_CARD = "api/projects/v1/ic/cards/action/make"// 制卡
        const val API_VEHICLE_BIND_IC_CARD = "api/projects/v1/vehicles/action/bind-icid"// 车辆绑卡
        const val API_GET_TEMPLATE_DETAIL = "api/engine/v1/templates/search/offline"// 表单模板详情
        /**
         * Ends in "id=", so the template id is concatenated onto the string as the query value.
         */
        const val API_GET_TEMPLATE_DETAIL_ID = "api/engine/v1/templates/search/offline?id="// 通过id查询表单模板
        const val API_POST_ADD_CARGO = "api/projects/v1/cargo/types"// 新建货物类型
        const val API_POST_COOPERATE_CARGO_TYPE_OFFLINE = "api/projects/v1/cargo/types/search/offline"// 联想查询货物类型
        const val API_POST_COOPERATE_LOADER_OFFLINE = "api/projects/v1/loaders/search/offline"// 联想查询装载点
        const val API_POST_COOPERATE_MODEL_OFFLINE = "api/projects/v1/vehicles/models/search/offline"// 联想查询车型
        const val API_POST_ADD_VEHICLE_MODEL = "api/projects/v1/vehicles/models"//新建车型
        /**
         * Shares its exact path with API_PUT_ADDRIVER.
         */
        const val API_POST_ADDRIVER = "api/projects/v1/drivers" //添加司机
        const val API_PUT_ADDRIVER = "api/projects/v1/drivers"// 修改司机
        /**
         * The "{id}" segment must be replaced with the driver's id.
         */
        const val API_DELETE_DRIVER = "api/projects/v1/drivers/{id}"// 删除司机
        /**
         * Unlike API_GET_ADRIVERS_LIVE, this one goes through the search/offline endpoint.
         */
        const val API_GET_ADRIVERS = "api/projects/v1/drivers/search/offline"// 司机获取接口
        const val API_GET_COOPERATE_SHIFT_OFFLINE = "api/projects/v1/shifts/search/offline_enable"// 获取本地班次信息时间
        const val API_POST_COOPERATE_COMPANIES_PARTNERS_OFFLINE = "api/auth/v1/companies/partners/search/offline"// 通过关键字联想查询合作方信息
        const val API_POST_ADD_VEHICLE_OFFLINE = "api/projects/v1/vehicles/offline"// 车辆 编辑
        const val API_POST_BUDGETS_GAS = "api/projects/v1/budgets/gas"// 新增加油单
        const val API_POST_SEARCH_INTERFACES_GAS = "api/projects/v1/interfaces/search/gas"// 获取加油接口地址
        const val API_GAS_SEARCH_STATION = "api/projects/v1/gas/stations/search/offline"// 本地获取加油站信息
        const val API_POST_GAS_PRINT = "api/projects/v1/budgets/gas/action/print"// 加油单打印
        const val API_POST_GAS_ABOLISH = "api/projects/v1/budgets/gas/action/abolish"// 加油单作废
        const val API_POST_GAS_TYPE_SEARCH = "api/projects/v1/gas/type/search"// 获取加油种类接口地址
        const val API_POST_ADD_GAS_TYPE = "api/projects/v1/gas/type"// 添加加油种类接口地址
        const val API_PROJECT_GAS_STATIONS_OFFLINE = "api/projects/v1/gas/stations/offline" // 加油/充电站上传
        /**
         * This string begins with "/", unlike the other entries.
         */
        const val API_PROJECT_GAS_STATIONS = "/api/projects/v1/gas/stations" // 加油/充电站编辑
        /**
         * Same text as API_PROJECT_GAS_STATIONS except for the leading "/".
         */
        const val API_PROJECT_GAS_STATIONS_DELETE = "api/projects/v1/gas/stations"// 加油/充电站删除
        const val API_PROJECT_BILL_DISCHARGE = "api/projects/v1/bills/action/discharge" // 卸料完成
        const val API_POST_SETTINGS_COMPANY = "api/projects/v1/settings/search/company" // 获取公司配置信息
        const val API_AUTH_USER_APP_LOGS_OFFLINE = "api/auth/v1/users/app/logs"// 日志上传
        const val API_POST_GAS_STATIONS_SEARCH = "api/projects/v1/gas/stations/search"
        /**
         * The offline variant of API_POST_GAS_STATIONS_SEARCH, and the same string as
         * API_GAS_SEARCH_STATION.
         */
        const val API_POST_GAS_STATIONS_SEARCH_OFFLINE = "api/projects/v1/gas/stations/search/offline"// 加油站offline请求
        const val API_POST_ACTION_PRINT = "api/projects/v1/bills/action/print"// 打印小票接口
        /**
         * Another action under the bills path, alongside print, change and discharge.
         */
        const val API_POST_ACTION_INVALID = "api/projects/v1/bills/action/invalid"// 工单废弃接口
    }
}
