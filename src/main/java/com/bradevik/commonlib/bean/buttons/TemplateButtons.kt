/*
 * Holds one button entry of a template (id, page code, name, code, extension, sort order, creation
 * time) and lets it travel through an Android Parcel. writeToParcel writes the eight fields in
 * declaration order, and CREATOR reads them back in that same order, so both lists must change
 * together.
 */
package com.bradevik.commonlib.bean.buttons

import android.os.Parcel
import android.os.Parcelable

data class TemplateButtons(
    val id: String? = null,
    val templateId: String? = null,
    val page: String? = null,//page 用码
    val buttonName: String? = null,//按钮名称
    val buttonCode: String? = null,//按钮code
    val ext: String? = null,//自定义扩展项
    val sort: Int = 0,//排序
    val createTime: String? = null//创建时间
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Seven strings and one int are written; sort sits seventh, so its readInt must be the seventh
     * read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(templateId)
        writeString(page)
        writeString(buttonName)
        writeString(buttonCode)
        writeString(ext)
        writeInt(sort)
        writeString(createTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TemplateButtons> {
            override fun createFromParcel(parcel: Parcel) = TemplateButtons(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TemplateButtons>(size)
        }
    }
}
