/*
 * Action strings naming in-app events. The role-list constant's value is ACTION_ROLE_REFRESH
 * rather than its own name, and the download one is dotted lowercase.
 */
package com.bradevik.commonlib.constant

class ActionFilters {

    companion object {
        const val ACTION_SWITCH_COMPANY = "ACTION_SWITCH_COMPANY" // 切换企业消息通知
        const val ACTION_ROLE_CHANGED = "ACTION_ROLE_CHANGED" // MainActivity - 角色变化通知
        const val ACTION_ROLE_LIST_CHANGED = "ACTION_ROLE_REFRESH" // MainActivity - 角色列表刷新
        const val ACTION_DOWNLOAD_APK_FINISHED = "action.download.apk.success" //安装包下载完成
    }
}
