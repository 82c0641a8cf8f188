/*
 * Holds one hour of forecast data as fourteen nullable strings and copies them into and out of an
 * Android Parcel. Weather24Bean uses it for each hour in its list.
 */
package com.bradevik.commonlib.bean.weather

import android.os.Parcel
import android.os.Parcelable

data class Weather24HourBean(
    val fxTime: String? = "", //预报时间
    val temp: String? = "", //温度
    val icon: String? = "", //天气图片icon编码
    val text: String? = "",  //易读天气描述 文字
    val wind360: String? = "",//风向360角度
    val windDir: String? = "",//风向
    val windScale: String? = "", //风力等级
    val windSpeed: String? = "",   //风速
    val humidity: String? = "", //相对湿度
    val precip: String? = "", //当前小时累计降水量，默认单位：毫米
    val pop: String? = "", //逐小时预报降水概率 百分比
    val pressure: String? = "",//大气压强 百帕
    val cloud: String? = "",//云量
    val dew: String? = ""  //露点温度
) : Parcelable {

    /**
     * The parcel holds only the values and no field names. This write order must match the order
     * of the constructor parameters that createFromParcel fills, or the values end up in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fxTime)
        parcel.writeString(temp)
        parcel.writeString(icon)
        parcel.writeString(text)
        parcel.writeString(wind360)
        parcel.writeString(windDir)
        parcel.writeString(windScale)
        parcel.writeString(windSpeed)
        parcel.writeString(humidity)
        parcel.writeString(precip)
        parcel.writeString(pop)
        parcel.writeString(pressure)
        parcel.writeString(cloud)
        parcel.writeString(dew)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Weather24HourBean> {
            override fun createFromParcel(parcel: Parcel): Weather24HourBean {
                // Kotlin evaluates the arguments from left to right, so the n-th readString fills
                // the n-th parameter. A string written as null comes back null and does not fall
                // back to the "" default.
                return Weather24HourBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns an array of nulls of the requested length, which the platform fills when it
            // unparcels arrays.
            override fun newArray(size: Int): Array<Weather24HourBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
