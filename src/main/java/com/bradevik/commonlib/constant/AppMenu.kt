/*
 * Menu codes and role codes as string constants. Menu codes form a dotted hierarchy: top-level
 * entries are App.X, project features sit under App.Project, and sign scenes sit under
 * App.Sign.Scene, so a code's prefix shows its parent. Role codes are flat lowercase snake_case
 * strings and share no prefix with the menu codes.
 */
package com.bradevik.commonlib.constant

class AppMenu {

    companion object {
        // 菜单编码
        const val MENU_CODE_SCHEDULE = "App.Schedule" //调度
        const val MENU_CODE_DISPATCH = "App.Dispatch"
        const val MENU_CODE_SIGN = "App.Sign" //签单管理
        const val MENU_CODE_MINE = "App.Mine"
        /**
         * Although it is a wallet, this code sits under the App.Project prefix, not App.Mine.
         */
        const val MENU_CODE_MY_WALLET = "App.Project.MyWallet" //我的钱包
        const val MENU_CODE_PROJECT = "App.Project" //项目
        const val MENU_CODE_MANAGE = "App.Project.Manage" //项目管理
        const val MENU_CODE_DRIVERS_MANAGE = "App.Project.DriverManage" //司机管理
        const val MENU_CODE_GAS_STATION_MANAGE = "App.Project.GasStationManage" //加气站管理
        const val MENU_CODE_CAR_MANAGE = "App.Project.CarManage" //车辆管理
        const val MENU_CODE_LIVE = "App.Live" //直播安全管理
        const val MENU_CODE_SOIL_TICKET = "App.Project.SoilTicket" //土票管理
        const val MENU_CODE_EARTH_MANAGE = "App.Project.EarthManage" //土场管理
        /**
         * Carries the same 土票管理 comment as MENU_CODE_SOIL_TICKET, but the strings differ
         * (SoilTicketManage vs SoilTicket), so the two codes never equal each other.
         */
        const val MENU_CODE_SOIL_MANAGE = "App.Project.SoilTicketManage" //土票管理
        const val MENU_CODE_BILL_SET = "App.Project.BillSet" //账单设置
        const val MENU_CODE_PARTNER = "App.Project.Partner" // partner
        const val MENU_CODE_SHIFT_SETTING = "App.Project.ShiftSetting"//班组设置
        const val MENU_CODE_ELECTION = "App.Project.Election"
        const val MENU_CODE_SOIL_CHECK = "App.Project.SoilTicketCheck"//土票稽查
        /**
         * Sign scenes start here: each value is MENU_CODE_SIGN plus .Scene. and a name, e.g.
         * App.Sign + .Scene.Accountancy.
         */
        const val MENU_SCENCE_Accountancy = "App.Sign.Scene.Accountancy"//会计场景
        const val MENU_SCENE_Admin = "App.Sign.Scene.Admin"//管理员场景
        const val MENU_SCENE_DRIVER = "App.Sign.Scene.Driver"//司机场景
        const val MENU_SCENE_COMPANY = "App.Sign.Scene.Company"//业务员场景
        const val MENU_SCENE_FLEET = "App.Sign.Scene.Fleet"//车队场景
        const val MENU_SCENE_PROJECT = "App.Sign.Scene.Project"//项目场景
        /**
         * Same comment as MENU_SCENE_COMPANY but a separate value, App.Sign.Scene.Sign.
         */
        const val MENU_SCENE_SIGN = "App.Sign.Scene.Sign"//业务员场景
        const val MENU_CODE_ORGANIZATION = "App.Mine.Organization"//组织架构
        const val MENU_SCENE_SOIL_ADMIN = "App.Sign.Scene.SoliAdmin"//土票管理员
        const val MENU_SCENE_SOIL_CHECK = "App.Sign.Scene.SoliCheck"//土票稽查员
        const val MENU_CODE_SOIL_RECORD = "App.Project.TicketCheckRecord"//土票稽查记录


        // 角色编码

        const val ROLE_CODE_SUPER_ADMIN = "super_admin" //超级管理员
        const val ROLE_CODE_COMPANY = "company_admin" //企业管理员
        const val ROLE_CODE_FINANCE = "company_finance" //财务
        const val ROLE_CODE_PROJECT = "project_admin" //项目管理员
        const val ROLE_CODE_SIGN = "company_sign" //签单员
        const val ROLE_CODE_SOIL_ADMIN = "soil_admin" //土票填写人
        const val ROLE_CODE_SOIL_CHECK = "soil_check" //土票稽查员


        /**
         * There are two driver roles, company_driver here and the bare driver value of
         * ROLE_CODE_DRIVER_YZ below, and they are different strings.
         */
        const val ROLE_CODE_DRIVER = "company_driver" //司机
        const val ROLE_CODE_CAPTAIN = "vehicle_captain" //车队长

        const val ROLE_CODE_DRIVER_YZ = "driver" //运政司机
        const val ROLE_CODE_GAS_ADMIN = "gas_admin" //加气站管理员
        const val ROLE_CODE_GAS_WORKER = "gas_worker" //加气站员工
    }

}
