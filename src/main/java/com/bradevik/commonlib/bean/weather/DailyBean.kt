/*
 * Parcelable holder for one forecast day, so a list of days can be passed between screens. Every
 * field is a nullable string. writeToParcel writes the fields one by one, and CREATOR rebuilds the
 * object by passing the same number of reads, by position, to the constructor. Adding, removing or
 * reordering a field therefore needs the same change in both places. Otherwise every later value
 * shifts into the wrong property.
 */
package com.bradevik.commonlib.bean.weather

import android.os.Parcel
import android.os.Parcelable

/**
 * One day of the daily forecast, copied from the SDK's daily bean for the 15-day page (Gson keys
 * are the field names). A null written by writeString reads back as null, not as the "" default.
 */
data class DailyBean(
    val fxDate: String? = "", //预报日期
    val sunrise: String? = "", //日出时间
    val sunset: String? = "", //日落时间
    val moonRise: String? = "", //月升时间
    val moonSet: String? = "", //月落时间
    val moonPhase: String? = "", //月相名称
    val tempMax: String? = "", //最高温度
    val tempMin: String? = "", //最低温度
    val iconDay: String? = "", //白天天气图标代码
    val textDay: String? = "", //白天天气文字描述
    val iconNight: String? = "", //夜间天气图标代码
    val textNight: String? = "", //夜间天气文字描述
    val wind360Day: String? = "", //白天风向360角度
    val windDirDay: String? = "", //白天风向
    val windScaleDay: String? = "", //白天风力等级
    val windSpeedDay: String? = "", //白天风速
    val wind360Night: String? = "", //夜间风向360角度
    val windDirNight: String? = "", //夜间风向
    val windScaleNight: String? = "", //夜间风力等级
    val windSpeedNight: String? = "", //夜间风速
    val humidity: String? = "", //相对湿度
    val precip: String? = "", //总降水量
    val pressure: String? = "", //大气压强
    val vis: String? = "", //能见度
    val cloud: String? = "", //云量
    val uvIndex: String? = "", //紫外线强度指数
    val moonPhaseIcon: String? = "" //月相图标代码
) : Parcelable {

    /**
     * Writes the 27 fields in constructor order; createFromParcel reads them back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // fxDate comes first because the first positional argument in createFromParcel is fxDate.
        parcel.writeString(fxDate)
        parcel.writeString(sunrise)
        parcel.writeString(sunset)
        parcel.writeString(moonRise)
        parcel.writeString(moonSet)
        parcel.writeString(moonPhase)
        parcel.writeString(tempMax)
        parcel.writeString(tempMin)
        parcel.writeString(iconDay)
        parcel.writeString(textDay)
        parcel.writeString(iconNight)
        parcel.writeString(textNight)
        // The day wind block is angle, direction, scale and speed, and the night block after it
        // keeps that same order.
        parcel.writeString(wind360Day)
        parcel.writeString(windDirDay)
        parcel.writeString(windScaleDay)
        parcel.writeString(windSpeedDay)
        parcel.writeString(wind360Night)
        parcel.writeString(windDirNight)
        parcel.writeString(windScaleNight)
        parcel.writeString(windSpeedNight)
        // humidity through uvIndex are whole-day values, written after both wind blocks.
        parcel.writeString(humidity)
        parcel.writeString(precip)
        parcel.writeString(pressure)
        parcel.writeString(vis)
        parcel.writeString(cloud)
        parcel.writeString(uvIndex)
        // moonPhaseIcon is last in both the constructor and the write order, although moonPhase is
        // sixth; reading relies on position, not on name.
        parcel.writeString(moonPhaseIcon)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DailyBean> {
            override fun createFromParcel(parcel: Parcel): DailyBean {
                // Kotlin evaluates arguments left to right, so the first readString fills fxDate
                // and the last fills moonPhaseIcon.
                return DailyBean(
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

            // Parcel calls this for arrays; each slot is null until it is filled.
            override fun newArray(size: Int): Array<DailyBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
