/*
 * Describes a menu entry and makes it Parcelable by hand: writeToParcel writes the fields in
 * declaration order, and createFromParcel must read them back in that same order. Each nullable
 * Int is preceded by a 1/0 presence flag, so null survives the round trip.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class MenuInfo(
    val code: String? = null,
    val icon: String? = null,
    val id: Int? = null,
    val level: Int? = null,
    val name: String? = null,
    val parentId: Int? = null,
    val sort: Int? = null,
    val todo: Int? = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MenuInfo> {
        override fun createFromParcel(parcel: Parcel): MenuInfo {
            // Kotlin evaluates constructor arguments left to right, so the reads here follow the
            // write order exactly.
            return MenuInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MenuInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(icon)
        // Writes 1 then the value, or just 0; for example id=5 gives 1,5 and id=null gives 0, so
        // reading the flag first tells createFromParcel whether a value int follows.
        if (null != id) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        if (null != level) {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (null != parentId) {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        } else {
            parcel.writeInt(0)
        }
        if (null != sort) {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        } else {
            parcel.writeInt(0)
        }
        if (null != todo) {
            parcel.writeInt(1)
            parcel.writeInt(todo)
        } else {
            parcel.writeInt(0)
        }
    }
}
