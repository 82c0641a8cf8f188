package com.bradevik.commonlib.bean

/**
 * Defaults are a three-second print pause with screenshot and shake enabled.
 */
data class UserConfig(
    val id: Int? = null,//id
    val printPause: Int? = 3,//	打印暂停时间（秒）
    val screenshotFlag: Int? = 1,//是否开启截屏功能（0：否，1：是）
    val shakeFlag: Int? = 1,//是否开启摇动功能（0：否，1：是）
    val userId: Int? = null//	用户id
)
