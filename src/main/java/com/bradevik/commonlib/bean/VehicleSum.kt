/*
 * Holds a plate number, vehicle model, optional count and a list of sign time strings, and copies
 * them into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order, because the parcel stores values in sequence with no field names.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class VehicleSum(
    val plateNum: String? = "",
    val vehicleModel: String? = "",
    val sumCount: Int? = 0,
    val signTimeList: List<String> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plateNum)
        parcel.writeString(vehicleModel)
        // presence flag followed by the value
        if (sumCount == null) {
            // A null count is a lone 0, so a real count of 0 is written as 1 then 0 and read back
            // as 0, not null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sumCount)
        }
        parcel.writeStringList(signTimeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleSum> {
            // Reads in write order; the list is asserted non-null because signTimeList is a
            // non-nullable field.
            override fun createFromParcel(parcel: Parcel): VehicleSum {
                return VehicleSum(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<VehicleSum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
