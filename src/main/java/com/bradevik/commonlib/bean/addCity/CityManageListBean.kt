/*
 * Wraps an optional list of CityManage and parcels it as a presence flag, an element count, then
 * each city written by CityManage.writeToParcel. createFromParcel reads the same layout and
 * rebuilds each city with CityManage.CREATOR, so both sides must agree on the field order.
 */
package com.bradevik.commonlib.bean.addCity

import android.os.Parcel
import android.os.Parcelable

data class CityManageListBean(
    val cityList: List<CityManage>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 flag keeps null apart from an empty list, which is written as 1 followed by a
        // count of 0.
        if (cityList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityList.size)
            cityList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityManageListBean> {
            override fun createFromParcel(parcel: Parcel): CityManageListBean {
                return CityManageListBean(
                    if (parcel.readInt() == 0) null else {
                        // The count tells the loop how many city records to read, for example 2
                        // reads two cities.
                        val size = parcel.readInt()
                        ArrayList<CityManage>(size).apply {
                            repeat(size) {
                                add(CityManage.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CityManageListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
