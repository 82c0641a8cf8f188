/*
 * Holds a bill summary's company and site names, an optional count, two date strings and a list of
 * PointSum entries, and makes it Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them: two strings, a presence flag and then the count, two strings,
 * then the list size and each PointSum in turn. Reading is purely positional, so changing one side
 * without the other shifts every later field.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class BillSummary(
    val companyName: String? = "",
    val constructSiteName: String? = "",
    val sumCount: Int? = 0,
    val shiftDate: String? = "",
    val firstToLast: String? = "",
    val pointSumList: MutableList<PointSum> = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null count, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<PointSum>().apply {
            repeat(parcel.readInt()) {
                add(PointSum.CREATOR.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(constructSiteName)
        val sumCount = this.sumCount
        if (sumCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sumCount)
        }
        parcel.writeString(shiftDate)
        parcel.writeString(firstToLast)
        // The size goes first so the reader's repeat knows how many entries follow. For example,
        // two entries write 2, then the first entry's fields, then the second's.
        parcel.writeInt(pointSumList.size)
        for (sum in pointSumList) {
            sum.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillSummary> {
        override fun createFromParcel(parcel: Parcel): BillSummary {
            return BillSummary(parcel)
        }

        override fun newArray(size: Int): Array<BillSummary?> {
            return arrayOfNulls(size)
        }
    }
}
