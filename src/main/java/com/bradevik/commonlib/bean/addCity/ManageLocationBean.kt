/*
 * City record that can be passed in a Bundle or Intent through Parcelable. writeToParcel writes
 * the seven fields in constructor order, and CREATOR reads them back in that same order. Booleans
 * travel as 0 or 1 ints.
 */
package com.bradevik.commonlib.bean.addCity

import android.os.Parcel
import android.os.Parcelable

/**
 * 热门城市 / 定位城市（和风城市查询结果），以 JSON 存于 hot_city
 */
data class ManageLocationBean(
    val name: String? = "",
    val id: String = "",
    //市
    val adm2: String = "",
    //省
    val adm1: String = "",
    //是否定位城市
    val isLocation: Boolean = false,
    /**
     *0  定位城市
     *2  其他城市
     * */
    val sort: Int = 2,
    //是否已添加到我的城市
    var isSelect: Boolean = false
) : Parcelable {

    /**
     * Write order must match the reads in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(adm2)
        parcel.writeString(adm1)
        // The boolean is written as 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isLocation) 1 else 0)
        parcel.writeInt(sort)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManageLocationBean> {
            override fun createFromParcel(parcel: Parcel): ManageLocationBean {
                // readString returns a nullable type, so the non-null fields fall back to an empty
                // string. name is nullable, so a null name is kept as written.
                return ManageLocationBean(
                    name = parcel.readString(),
                    id = parcel.readString() ?: "",
                    adm2 = parcel.readString() ?: "",
                    adm1 = parcel.readString() ?: "",
                    isLocation = parcel.readInt() != 0,
                    sort = parcel.readInt(),
                    isSelect = parcel.readInt() != 0
                )
            }

            // Parcel calls this when reading arrays; each slot is null until it is filled.
            override fun newArray(size: Int): Array<ManageLocationBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
