/*
 * Pairs a distance string with a list of vehicle sums and copies both into and out of an Android
 * Parcel. The list is never null, so it is written as a count followed by each entry's payload,
 * with no presence flag.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class DistanceSum(val distance : String? = "0.00",val vehicleSumList : List<VehicleSum> = ArrayList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(distance)
        parcel.writeInt(vehicleSumList.size)
        vehicleSumList.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistanceSum> {
        override fun createFromParcel(parcel: Parcel): DistanceSum {
            // A null distance read from the parcel is passed on as null, overriding the "0.00"
            // default.
            return DistanceSum(
                    parcel.readString(),
                    arrayListOf<VehicleSum>().apply {
                        repeat(parcel.readInt()) {
                            add(VehicleSum.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<DistanceSum?> {
            return arrayOfNulls(size)
        }
    }
}
