/*
 * Holds a button entry tied to a template node and role, and carries it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must visit the ten fields in the same order, since
 * neighbouring string fields would silently swap values if the two lists drifted apart.
 */
package com.bradevik.commonlib.bean.buttons

import android.os.Parcel
import android.os.Parcelable

data class TemplateNodesButtons(
    val id: String? = null,
    val templateId: String? = null,
    val templateNodeKey: String? = null,//节点标示
    val roleCode: String? = null,//角色code
    val page: String? = null,//page 用码
    val buttonName: String? = null,//按钮名
    val buttonCode: String? = null,
    val ext: String? = null,//自定义扩展项
    val sort: Int = 0,//排序
    val createTime: String? = null//创建时间
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(templateId)
        writeString(templateNodeKey)
        writeString(roleCode)
        writeString(page)
        writeString(buttonName)
        writeString(buttonCode)
        writeString(ext)
        writeInt(sort)
        writeString(createTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TemplateNodesButtons> {
            override fun createFromParcel(parcel: Parcel) = TemplateNodesButtons(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )

            // Returns an array of the requested size filled with nulls, for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<TemplateNodesButtons>(size)
        }
    }
}
