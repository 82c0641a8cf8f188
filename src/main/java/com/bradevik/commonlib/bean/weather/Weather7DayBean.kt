/*
 * Carries a multi-day forecast result, a status code and a list of DailyBean, through an Android
 * Parcel. Both the writer and CREATOR follow the same order: code, a 0/1 presence flag, then the
 * count and each DailyBean.
 */
package com.bradevik.commonlib.bean.weather

import android.os.Parcel
import android.os.Parcelable

data class Weather7DayBean(
    val code: String? = "200",
    var dailyBeans: List<DailyBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // Writing 0 marks a null list. A non-null list, even an empty one, writes 1 followed by
        // its size.
        if (dailyBeans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = dailyBeans!!.size
            parcel.writeInt(size)
            for (hour in dailyBeans!!) {
                hour.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Weather7DayBean> {
            override fun createFromParcel(parcel: Parcel): Weather7DayBean {
                val code = parcel.readString()
                var daily: ArrayList<DailyBean>? = null
                val isNull = parcel.readInt()
                if (isNull == 0) {
                    daily = null
                } else {
                    val size = parcel.readInt()
                    daily = ArrayList()
                    for (i in 0 until size) {
                        // The reader hands the parcel to DailyBean.CREATOR once per counted entry.
                        // It relies on that reader consuming exactly what DailyBean.writeToParcel
                        // wrote.
                        val hour = DailyBean.CREATOR.createFromParcel(parcel)
                        daily.add(i, hour)
                    }
                }
                // A code that was written as null comes back null, so the "200" default is not
                // used here.
                return Weather7DayBean(code, daily)
            }

            override fun newArray(size: Int): Array<Weather7DayBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
