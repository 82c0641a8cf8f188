/*
 * Parcelable record of a loader entry keyed by plate number, holding company, tenant, creator and
 * updater ids, string timestamps and a mutable selected flag. writeToParcel and
 * CREATOR.createFromParcel must mirror each other in field order: nullable ints go as a 0/1
 * presence flag plus their value, and strings go direct. As a data class it also gets equals and
 * hashCode over all constructor fields, selected included.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class LoaderBean(
        val companyId: Int? = null,
        val createTime: String? = null,
        val createUserId: Int? = null,
        val id: String? = null,
        val offlineId: String? = null,
        val plateNumber: String? = "",
        val tenantId: Int? = null,
        val updateTime: String? = null,
        val updateUserId: Int? = null,
        var selected:Boolean?=false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyId)
        }
        parcel.writeString(createTime)
        if (createUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createUserId)
        }
        parcel.writeString(id)
        parcel.writeString(offlineId)
        parcel.writeString(plateNumber)
        if (tenantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tenantId)
        }
        parcel.writeString(updateTime)
        if (updateUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateUserId)
        }
        // selected uses two ints: the presence flag, then 1 for true or 0 for false. So true
        // writes 1,1, false writes 1,0, and null writes just 0.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // selected is a var, so !! is needed to unwrap it after the null check.
            parcel.writeInt(if(selected!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoaderBean> {
        override fun createFromParcel(parcel: Parcel): LoaderBean {
            // Arguments are evaluated left to right, so each read consumes exactly what the
            // matching write produced; reordering either side misaligns every later field.
            return LoaderBean(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // 需要注意类型，需要和写入类型保持一致
                        parcel.readInt()
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // 需要注意类型，需要和写入类型保持一致
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // 需要注意类型，需要和写入类型保持一致
                        parcel.readInt()
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // 需要注意类型，需要和写入类型保持一致
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // 需要注意类型，需要和写入类型保持一致
                       parcel.readInt()!=0
                    }
            )
        }

        /**
         * This backs typed array creation for Parcelable, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<LoaderBean?> {
            return arrayOfNulls(size)
        }
    }

}
