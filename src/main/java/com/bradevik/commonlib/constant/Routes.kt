/*
 * Navigation path strings of the form /group/name. The first segment groups them as app, project,
 * sign, trip or common, and every value is distinct.
 */
package com.bradevik.commonlib.constant

class Routes {
    companion object {

        const val SITE = "/app/site" //工地管理
        const val CAPTURE = "/app/capture" //直播抓拍
        const val CREATE_COMPANY = "/app/create_company" //创建企业
        const val TEAM_HOME = "/app/team_home"
        const val TEAM_OPERATE = "/app/team_operate" //操作班组
        const val BILL_SET = "/app/bill_set" //账单设置
        const val DRIVER_MANAGEMENT = "/app/driver_management" //司机管理
        const val LOGIN = "/app/login" // 登录
        const val MAP_INSPECT = "/app/map_inspect" // 地图巡检
        const val PROJECT_DETAIL = "/project/detail" // 项目详情

        const val SELECT_VEHICLE = "/sign/select_vehicle" // 选择车辆
        const val SCAN = "/app/scan" // 扫码

        /**
         * Export routes sit in their own trip group rather than app.
         */
        const val EXPORTING = "/trip/exporting" // exporting
        const val EXPORT_SUCCESS = "/trip/export_success" // export_success


        /**
         * Route path for a shared web view screen, a different thing from the page URLs in
         * H5Route.
         */
        const val COMMON_H5 = "/common/h5" //通用h5 webview
    }
}
