/*
 * Derives short display strings from names: pinyin initials and a two-character avatar label.
 */
package com.bradevik.commonlib.util

import java.util.Locale

import net.sourceforge.pinyin4j.PinyinHelper

/**
 * 拼音转换工具类
 */
object PinYinUtil {
    fun getPinYinStart(name:String):String{
        val chars = name.toCharArray()
        var pinYinStart = ""
        for (i in chars.indices){
            val char = chars[i]
            // Characters without a pinyin reading give null and stay as they are, while Chinese
            // ones contribute the first letter of their first reading, so "a李" becomes "AL".
            val pinyin = PinyinHelper.toHanyuPinyinStringArray(char)
            if (pinyin!=null){
                pinYinStart += pinyin[0][0]
            }else{
                pinYinStart += char
            }
        }
        return pinYinStart.uppercase(Locale.getDefault())
    }
    fun getAvatarText(name:String):String{
        var userName = name.trim()
        // Keeps the last two characters of the trimmed name, e.g. "欧阳明" gives "阳明".
        if (userName.length>=2){
            userName = userName.substring(userName.length-2,userName.length)
        }
        return userName
    }
}
