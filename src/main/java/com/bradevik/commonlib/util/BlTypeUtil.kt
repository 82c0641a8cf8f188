/*
 * Turns numeric Bluetooth Class of Device codes into Chinese display labels with two stateless
 * lookups: one for the major class and one for the combined major-and-minor value. Neither
 * function throws or keeps state. Any code without a branch falls back to 未知, so callers can pass
 * raw values without checking them first.
 */
package com.bradevik.commonlib.util

/**
 * Desc: 根据蓝牙设备类别（Class of Device），解析出主类型和次类型, 附加类型这里暂时不需要
 */
object BlTypeUtil {
    /**
     * 主 设备类别 映射表
     */
    fun parsingMajorType(majorType: Int): String {
        // The label starts as the fallback, so any unmatched value returns 未知, including values
        // that still carry minor bits. For example, 0x0540 has no key here and yields 未知 even
        // though its major part is 0x0500, so callers must pass only the major bits.
        var typeStr = "未知"
        when (majorType) {
            0x0000 -> typeStr = "其他"
            0x0100 -> typeStr = "计算机"
            0x0200 -> typeStr = "电话"
            0x0300 -> typeStr = "网络"
            0x0400 -> typeStr = "音视频"
            0x0500 -> typeStr = "外设"
            0x0600 -> typeStr = "成像"
            0x0700 -> typeStr = "穿戴"
            0x0800 -> typeStr = "玩具"
            0x0900 -> typeStr = ""
        }
        return typeStr
    }

    /**
     * 次 设备类别 映射表
     */
    fun parsingMinorType(minorType: Int): String {
        // Keys include the major class bits as well as the minor bits, so the argument must be the
        // combined value. For example, 0x0404 returns 可穿戴耳机, while the bare minor field 0x04
        // matches nothing and returns 未知.
        var typeStr = "未知"

        when (minorType) {
            0x0100 -> typeStr = "未分类计算机"
            0x0104 -> typeStr = "台式机"
            0x0108 -> typeStr = "服务器"
            0x010C -> typeStr = "笔记本"
            0x0110 -> typeStr = "手持PC/PDA"
            0x0114 -> typeStr = "掌上PC/PDA"
            0x0118 -> typeStr = "可穿戴"

            0x0200 -> typeStr = "未分类电话"
            0x0204 -> typeStr = "手机"
            0x0208 -> typeStr = "无线手机"
            0x020c -> typeStr = "智能手机"
            0x0210 -> typeStr = "有限调制解调或语音网关"
            0x0214 -> typeStr = "通用ISDN接入"

            0x0400 -> typeStr = "未分类音视频"
            0x0404 -> typeStr = "可穿戴耳机"
            0x0408 -> typeStr = "免提设备"
            0x0410 -> typeStr = "麦克风"
            0x0414 -> typeStr = "扬声器"
            0x0418 -> typeStr = "便携式音频"
            0x041c -> typeStr = "耳机"
            0x0420 -> typeStr = "汽车音频"
            0x0424 -> typeStr = "机顶盒"
            0x0428 -> typeStr = "HiFi音频"
            0x042c -> typeStr = "VCR"
            0x0430 -> typeStr = "摄像机"
            0x0434 -> typeStr = "便携式摄像机"
            0x0438 -> typeStr = "视频监控"
            0x043c -> typeStr = "视频显示器和扬声器"
            0x0440 -> typeStr = "视频会议"
            0x0448 -> typeStr = "游戏玩具"

            // In this group the keys step by 0x40 rather than 0x04. So 0x0540 and 0x0580 match,
            // while a value such as 0x0504 returns 未知.
            0x0500 -> typeStr = "非键盘非指向设备"
            0x0540 -> typeStr = "键盘"
            0x0580 -> typeStr = "指向设备"
            0x05C0 -> typeStr = "键盘/指向套装设备"

            0x0700 -> typeStr = "未分类可穿戴"
            0x0704 -> typeStr = "手表"
            0x0708 -> typeStr = "寻呼机"
            0x070C -> typeStr = "夹克"
            0x0710 -> typeStr = "头盔"
            0x0714 -> typeStr = "眼镜"

            0x0800 -> typeStr = "未分类玩具"
            0x0804 -> typeStr = "机器人"
            0x0808 -> typeStr = "车辆"
            0x080c -> typeStr = "玩具娃娃"
            0x0810 -> typeStr = "控制器"
            0x0814 -> typeStr = "游戏"

            0x0900 -> typeStr = "未分类健康"
            0x0904 -> typeStr = "血压检测器"
            0x0908 -> typeStr = "温度计"
            0x090c -> typeStr = "体重仪"
            0x0910 -> typeStr = "血糖仪"
            0x0914 -> typeStr = "脉搏血氧仪"
            0x0918 -> typeStr = "心率检测器"
            0x091c -> typeStr = "数据显示器"
        }

        return typeStr
    }
}
