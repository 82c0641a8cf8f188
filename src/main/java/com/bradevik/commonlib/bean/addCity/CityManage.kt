package com.bradevik.commonlib.bean.addCity

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds a city id, three name strings, a located-city flag and a sort group, and writes them to an
 * Android Parcel and reads them back in the same order.
 */
data class CityManage(
    val id: String = "",
    val cityName: String = "",
    val cityName1: String = "",
    val cityName2: String = "",
    //我的城市 定位城市
    val location: Boolean = false,
    /**
     *1  我的城市(定位城市)
     *2  其他城市
     * */
    val sort: Int = 2
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cityName)
        parcel.writeString(cityName1)
        parcel.writeString(cityName2)
        // The Boolean travels as an int, and the reader turns any nonzero value into true.
        parcel.writeInt(if (location) 1 else 0)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityManage> {
            override fun createFromParcel(parcel: Parcel): CityManage {
                // The names in these arguments do not change the read order; each readString call
                // takes the next value in write order. Each string is asserted non-null to match
                // the non-nullable fields.
                return CityManage(
                    id = parcel.readString()!!,
                    cityName = parcel.readString()!!,
                    cityName1 = parcel.readString()!!,
                    cityName2 = parcel.readString()!!,
                    location = parcel.readInt() != 0,
                    sort = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CityManage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
