/*
 * BillDTOBean is a bill record that can be sent between Android components through a Parcel.
 * writeToParcel writes every constructor property to the Parcel in declaration order.
 * CREATOR.createFromParcel rebuilds the object by reading the values back positionally in that
 * same order. Strings are written directly. Nullable Int, Boolean and Double values use a leading
 * flag int, and the nested BillItemDTO list is written as a count followed by each item's own
 * parcel data. The two methods must stay exactly aligned, since a Parcel carries no field names
 * and one extra or missing read shifts every later value.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Properties declared with var, such as the names, plateNumber, isValid and isModify, can be
 * reassigned after construction. billItemList is a val but holds a MutableList, so its items can
 * still be added or removed in place. The data class generates equals, hashCode, copy and toString
 * from every property listed here.
 */
data class BillDTOBean(
        val id: String? = "",
        val canVoid: Boolean? = false,
        val companyId: Int? = null,
        var companyName: String? = "",
        val createTime: String? = null,
        val createUserId: Int? = null,
        var createUserName: String? = "",
        val driverId: Int? = null,
        var driverName: String? = "",
        val innerFlag: Int? = 0,
        val isPrinted: Int? = 0,
        val isReissue: Int? = 0,
        var isValid: Int? = 0,
        var isModify: Int? = 0,
        val number: String? = "",
        val newNumber: String? = "",
        val offlineId: String? = "",
        val operateTime: String? = "",
        val operateType: Int? = null,
        val operateUserId: Int? = null,
        var plateNumber: String? = "",
        val price: Double? = null,
        val processInstanceId: String? = "",
        val projectId: Int? = null,
        val shiftId: Int? = null,
        var shiftName: String? = "",
        val signTime: String? = "",
        val shiftDate: String? = "",
        val signUserId: Int? = null,
        val status: Int? = null,
        val tenantId: Int? = null,
        val updateTime: String? = "",
        val updateUserId: Int? = null,
        val updateUserName: String? = "",
        val vehicleCompanyId: Int? = null,
        val vehicleCompanyName: String? = "",
        val vehicleId: Int? = null,
        val billItemList: MutableList<BillItemDTO> = mutableListOf(),


        var vehicleModelName: String? = "",
        val land_time: String? = "",
        var fleetName: String? = "",
        val vehicleNumber: Int? = 0,
        var projectName: String? = "",
        var signUserName: String? = "",
        var voidTime: String? = null,
        var voidUserName: String? = null,
        var reason: String? = null,
        var qrCodeUrl: String? = null,
        var address: String? = null,
        val type: Int? = 0,
        val signUserPhoneNo: String? = null,
        val printUserPhoneNo: String? = null,
        val preSoilTicketNumber: String? = null
) : Parcelable {
    // Because the companion object is named CREATOR, Kotlin emits a static field with that name on
    // BillDTOBean, which is the field the Android Parcel framework looks up when it unparcels this
    // type.
    companion object CREATOR : Parcelable.Creator<BillDTOBean> {
        // Nullable values are stored as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): BillDTOBean {
            // Arguments are passed by position, so each read here must match the write at the same
            // position in writeToParcel. A null string written by writeString comes back as null
            // from readString, and because the value is passed explicitly, the constructor default
            // of "" is not used in its place. For canVoid, a stored true reads flag 1 and then 1,
            // giving true, while a stored null reads only the flag 0, so no second int is
            // consumed. In the list argument, parcel.readInt() is evaluated once to build the
            // range: a count of 2 reads two BillItemDTO records, and an empty list stores 0 and
            // reads none.
            return BillDTOBean(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    mutableListOf<BillItemDTO>().apply { for (i in 0 until parcel.readInt()) add(BillItemDTO.CREATOR.createFromParcel(parcel)) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcel framework to
         * fill when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<BillDTOBean?> = arrayOfNulls(size)
    }


    // Returning 0 means no special contents, such as file descriptors, are reported for this
    // object.
    override fun describeContents(): Int {
        return 0
    }

    // Any property added to the constructor needs a write inserted here at the matching position
    // and a read at the same position in createFromParcel, or every value after it is read from
    // the wrong place.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A non-null canVoid takes two ints: the flag 1, then 1 for true or 0 for false.
        if (canVoid == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(canVoid.let { if (it) 1 else 0 }) }
        if (companyId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(companyId) }
        dest.writeString(companyName)
        dest.writeString(createTime)
        if (createUserId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(createUserId) }
        dest.writeString(createUserName)
        if (driverId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(driverId) }
        dest.writeString(driverName)
        if (innerFlag == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(innerFlag) }
        if (isPrinted == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(isPrinted) }
        if (isReissue == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(isReissue) }
        // isValid and isModify are var properties, so Kotlin cannot smart-cast them to non-null
        // after the null check. That is why they are dereferenced with !! while the val properties
        // around them are not.
        if (isValid == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(isValid!!) }
        if (isModify == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(isModify!!) }
        dest.writeString(number)
        dest.writeString(newNumber)
        dest.writeString(offlineId)
        dest.writeString(operateTime)
        if (operateType == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(operateType) }
        if (operateUserId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(operateUserId) }
        dest.writeString(plateNumber)
        // price is the only Double. It is written with writeDouble after the flag, and the reading
        // side matches this with readInt().let before calling readDouble.
        if (price == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeDouble(price) }
        dest.writeString(processInstanceId)
        if (projectId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(projectId) }
        if (shiftId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(shiftId) }
        dest.writeString(shiftName)
        dest.writeString(signTime)
        dest.writeString(shiftDate)
        if (signUserId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(signUserId) }
        if (status == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(status) }
        if (tenantId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(tenantId) }
        dest.writeString(updateTime)
        if (updateUserId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(updateUserId) }
        dest.writeString(updateUserName)
        if (vehicleCompanyId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(vehicleCompanyId) }
        dest.writeString(vehicleCompanyName)
        if (vehicleId == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(vehicleId) }
        // The item count must come before the items because createFromParcel reads it first to
        // decide how many BillItemDTO records to consume. The caller's flags are passed through
        // unchanged to each item.
        dest.writeInt(billItemList.size)
        billItemList.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(vehicleModelName)
        dest.writeString(land_time)
        dest.writeString(fleetName)
        // vehicleNumber defaults to 0 but is declared nullable, so it still carries a presence
        // flag like the other nullable ints.
        if (vehicleNumber == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(vehicleNumber) }
        dest.writeString(projectName)
        dest.writeString(signUserName)
        dest.writeString(voidTime)
        dest.writeString(voidUserName)
        dest.writeString(reason)
        dest.writeString(qrCodeUrl)
        dest.writeString(address)
        // type is the last flagged int. The three phone and ticket strings that follow are plain
        // strings and are read back in the same order.
        if (type == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(type) }
        dest.writeString(signUserPhoneNo)
        dest.writeString(printUserPhoneNo)
        // This is the final value written. createFromParcel must end on the same property so that
        // nothing is left unread in this object's section of the Parcel.
        dest.writeString(preSoilTicketNumber)
    }
}
