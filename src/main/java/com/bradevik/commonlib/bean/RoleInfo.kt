/*
 * Lets RoleInfo travel in an Android Parcel. writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. Both
 * sides must change together.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class RoleInfo(
    val code: String? = null,
    val tenantId: Int? = null,
    val name: String? = null,
    val id: Int? = null,
    val sort: Int = 0,
    val menus: List<MenuInfo>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        // presence flag, then element count, then the elements themselves
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            val list = ArrayList<MenuInfo>(count)
            for (i in 0 until count) {
                list.add(MenuInfo.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // A nullable int is written as a presence flag. A present value is written as 1 then the
        // value, and null as a lone 0. So tenantId 7 becomes 1,7, and the reader maps a leading 0
        // back to null.
        tenantId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(sort)
        val menus = this.menus
        if (menus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menus.size)
            for (info in menus) {
                // Each element is written and read by MenuInfo itself, so its own write and read
                // must stay in step or any later data in the parcel is misread.
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoleInfo> {
        override fun createFromParcel(parcel: Parcel): RoleInfo {
            return RoleInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
