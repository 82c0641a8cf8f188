/*
 * Carries an hourly forecast result, a status code plus a list of hour entries, through an Android
 * Parcel. writeToParcel writes the code, a 0/1 presence flag and, if the list exists, its size and
 * each Weather24HourBean; CREATOR reads the same values in the same order.
 */
package com.bradevik.commonlib.bean.weather

import android.os.Parcel
import android.os.Parcelable

data class Weather24Bean(
    val code: String? = "OK",
    var hourly: List<Weather24HourBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The flag tells the reader a null list from an empty one. Null writes only 0, while an
        // empty list writes 1 and then size 0.
        if (hourly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = hourly!!.size
            parcel.writeInt(size)
            for (hour in hourly!!) {
                hour.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Weather24Bean> {
            override fun createFromParcel(parcel: Parcel): Weather24Bean {
                val code = parcel.readString()
                var hourly: ArrayList<Weather24HourBean>? = null
                val isNull = parcel.readInt()
                if (isNull == 0) {
                    hourly = null
                } else {
                    val size = parcel.readInt()
                    hourly = ArrayList()
                    for (i in 0 until size) {
                        // Each hour has no length prefix, so Weather24HourBean's writer and
                        // CREATOR must read and write exactly the same fields.
                        val hour = Weather24HourBean.CREATOR.createFromParcel(parcel)
                        hourly.add(i, hour)
                    }
                }
                // A code that was written as null comes back null and is passed in directly, so
                // the "OK" default is not used here.
                return Weather24Bean(code, hourly)
            }

            override fun newArray(size: Int): Array<Weather24Bean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
