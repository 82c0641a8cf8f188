/*
 * Holds a request made of an optional item list, several optional strings and optional longitude
 * and latitude, and copies it into and out of an Android Parcel. The parcel keeps values by
 * position only, so writeToParcel and CREATOR.createFromParcel must handle every field in the same
 * sequence as the constructor's parameters. Strings go straight through writeString, while the
 * item list and each coordinate carry an int flag first.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class BudgetGasReqBean(
        val items: List<BudgetGasItemBean>? = null,
        val offlineId: String? = null,
        val operateDate: String? = null,
        val number: String? = null,
        val address: String? = null,
        val longitude: Double? = null,
        val latitude: Double? = null,
        val newNumber: String? = null,
        val companyName: String? = null,
        val fleetName: String? = null,
        val vehicleModelName: String? = null,
        val shiftDate: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes flag 1 and size 0, so it comes back as an empty list, not null; a
        // two-item list writes 1, 2, then each item's own payload.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            for (p in items!!)
                p.writeToParcel(parcel, flags)
        }
        parcel.writeString(offlineId)
        parcel.writeString(operateDate)
        parcel.writeString(number)
        parcel.writeString(address)
        // Each coordinate writes 0 for null, or 1 followed by the value, matching the flag checks
        // in createFromParcel.
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        parcel.writeString(newNumber)
        parcel.writeString(companyName)
        parcel.writeString(fleetName)
        parcel.writeString(vehicleModelName)
        parcel.writeString(shiftDate)
    }

    companion object CREATOR : Parcelable.Creator<BudgetGasReqBean> {
        override fun createFromParcel(parcel: Parcel): BudgetGasReqBean {
            // Nullable values are preceded by a presence flag (0 = null)
            return BudgetGasReqBean(
                    if (parcel.readInt() == 0) null else arrayListOf<BudgetGasItemBean>().apply {
                        // The size read here tells how many item payloads follow, and each is
                        // consumed in turn by the item's creator, so item reading must stop
                        // exactly where item writing stopped.
                        repeat(parcel.readInt()) {
                            add(BudgetGasItemBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BudgetGasReqBean?> {
            return arrayOfNulls(size)
        }
    }
}
