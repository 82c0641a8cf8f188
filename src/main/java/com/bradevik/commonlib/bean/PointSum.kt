/*
 * Groups a point name, a count, a bill type and a list of DistanceSum items, and flattens them to
 * a Parcel in a fixed order that createFromParcel reads back. Nullable Ints use a 1/0 presence
 * flag, and the list is written as its size followed by each element.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class PointSum(
    val pointName: String? = "", val sumCount: Int? = 0, val billType: Int? = 0,
    val distanceSumList: List<DistanceSum> = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PointSum> {
        override fun createFromParcel(parcel: Parcel): PointSum {
            // A null pointName is read back as null, not as the default empty string.
            val pointName = parcel.readString()
            val sumCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val billType = if (parcel.readInt() == 0) null else parcel.readInt()
            val distanceSumList = mutableListOf<DistanceSum>()
            // The size written by writeToParcel tells how many DistanceSum entries follow; an
            // empty list writes 0 and reads back as empty.
            val distanceSumListLength = parcel.readInt()
            for (i in 0 until distanceSumListLength) {
                distanceSumList.add(DistanceSum.CREATOR.createFromParcel(parcel))
            }
            return PointSum(pointName, sumCount, billType, distanceSumList)
        }

        override fun newArray(size: Int): Array<PointSum?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pointName)
        if (null != sumCount) {
            parcel.writeInt(1)
            parcel.writeInt(sumCount)
        } else {
            parcel.writeInt(0)
        }
        if (null != billType) {
            parcel.writeInt(1)
            parcel.writeInt(billType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(distanceSumList.size)
        for (distanceSumIndex in distanceSumList) {
            distanceSumIndex.writeToParcel(parcel, flags)
        }
    }
}
