/*
 * Parcelable pair of an IC card id and a vehicle id. writeToParcel writes the string first, then a
 * 0/1 flag, then the id only when it is present. createFromParcel reads them back in that same
 * order.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

class ICIDBean(
        val icId: String? = null,
        val vehicleId: Int? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icId)
        // A null vehicleId writes only the 0 flag, so the reader skips readInt and returns null.
        if (vehicleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicleId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ICIDBean> {
        override fun createFromParcel(parcel: Parcel): ICIDBean {
            return ICIDBean(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // 需要注意类型，需要和写入类型保持一致
                        parcel.readInt()
                    }
            )
        }

        override fun newArray(size: Int): Array<ICIDBean?> {
            return arrayOfNulls(size)
        }
    }


}
