/*
 * Lets TripCardBean travel in a Parcel as three nullable strings. writeToParcel writes them and
 * the Parcel constructor, which CREATOR calls, reads them back in the same order.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class TripCardBean(
    val projectName: String? = "",
    val shiftDateStr: String? = "",
    val shiftName: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Null strings survive the round trip, so a bean built with null fields reads back null rather
     * than the empty-string defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectName)
        parcel.writeString(shiftDateStr)
        parcel.writeString(shiftName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripCardBean> {
        override fun createFromParcel(parcel: Parcel): TripCardBean {
            return TripCardBean(parcel)
        }

        override fun newArray(size: Int): Array<TripCardBean?> {
            return arrayOfNulls(size)
        }
    }
}
