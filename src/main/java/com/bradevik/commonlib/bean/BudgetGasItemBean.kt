/*
 * Holds one budget component entry as ten nullable strings plus an isChecked flag, and makes it
 * Parcelable for passing between Android components. writeToParcel and the Parcel constructor must
 * keep the same field order, since reading is purely positional. The CREATOR companion is what the
 * framework calls to rebuild single instances and arrays.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class BudgetGasItemBean(
    val budgetId: String? = null,
    val componentCode: String? = null,
    val componentId: String? = null,
    val componentName: String? = null,
    val extValue: String? = null,
    val id: String? = null,
    val operateDate: String? = null,
    val tenantId: String? = null,
    val textName: String? = null,
    val textValue: String? = null,
    val isChecked: Boolean = false,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the nullable string fields
        // round-trip without the presence flag BillSummary uses for its count.
        parcel.writeString(budgetId)
        parcel.writeString(componentCode)
        parcel.writeString(componentId)
        parcel.writeString(componentName)
        parcel.writeString(extValue)
        parcel.writeString(id)
        parcel.writeString(operateDate)
        parcel.writeString(tenantId)
        parcel.writeString(textName)
        parcel.writeString(textValue)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BudgetGasItemBean> {
        override fun createFromParcel(parcel: Parcel): BudgetGasItemBean {
            return BudgetGasItemBean(parcel)
        }

        override fun newArray(size: Int): Array<BudgetGasItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
