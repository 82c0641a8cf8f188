/*
 * Lets TopFiveBeanHideBean travel in a Parcel as three strings then two flags. writeToParcel
 * writes them and the Parcel constructor, via CREATOR, reads them back in that order.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class TopFiveBeanHideBean(
    val name: String? = "",
    val subName: String = "",
    val offlineId: String? = "",
    var selected: Boolean = false,
    var isHide: Boolean = false
) : Parcelable {
    /**
     * subName is non-null, so its read uses !! and throws if the parcel holds null at that slot.
     * Booleans come back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(subName)
        parcel.writeString(offlineId)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (isHide) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopFiveBeanHideBean> {
        override fun createFromParcel(parcel: Parcel): TopFiveBeanHideBean {
            return TopFiveBeanHideBean(parcel)
        }

        override fun newArray(size: Int): Array<TopFiveBeanHideBean?> {
            return arrayOfNulls(size)
        }
    }
}
