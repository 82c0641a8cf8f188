/*
 * Wraps an optional list of ManageLocationBean and parcels it by hand: a 0 marks a null list,
 * otherwise a 1, the element count, then each element in order. The reader mirrors this and
 * rebuilds each element through ManageLocationBean.CREATOR.
 */
package com.bradevik.commonlib.bean.addCity

import android.os.Parcel
import android.os.Parcelable

data class CityManageHotListBean(
    val cityList: List<ManageLocationBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list is written as 1 then 0 and comes back empty, while null comes back as
        // null.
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
        val CREATOR = object : Parcelable.Creator<CityManageHotListBean> {
            override fun createFromParcel(parcel: Parcel): CityManageHotListBean {
                return CityManageHotListBean(
                    if (parcel.readInt() == 0) null else {
                        // The size sets the initial capacity, and a size of 3 reads three element
                        // records in a row.
                        val size = parcel.readInt()
                        ArrayList<ManageLocationBean>(size).apply {
                            repeat(size) {
                                add(ManageLocationBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CityManageHotListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
