/*
 * Describes one bill item and makes it Parcelable by hand: writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order to rebuild
 * the object.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class BillItemDTO(
    val id: String? = null,
    val billId: String? = null,
    val componentCode: String? = "",
    val componentId: String? = null,
    val componentName: String? = "",
    var extValue: String? = "",
    val signTime: String? = "",
    val tenantId: Int? = null,
    var textName: String = "",
    var textValue: String? = "",
    val type: Int? = null
) : Parcelable {

    /**
     * Parcel stores no field names, so the write order here must match the reads in
     * createFromParcel; moving one write shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(billId)
        parcel.writeString(componentCode)
        parcel.writeString(componentId)
        parcel.writeString(componentName)
        parcel.writeString(extValue)
        parcel.writeString(signTime)
        // A null tenantId is written as the flag 0 alone; a tenantId of 5 is written as 1 then 5,
        // so the reader knows whether a second int follows.
        if (tenantId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tenantId)
        }
        parcel.writeString(textName)
        parcel.writeString(textValue)
        if (type == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's parcelling code finds it as the class's static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<BillItemDTO> {
        override fun createFromParcel(parcel: Parcel): BillItemDTO {
            // nullable ints are written as a presence flag followed by the value
            return BillItemDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<BillItemDTO?> {
            return arrayOfNulls(size)
        }
    }
}
