/*
 * Carries one vehicle's record across Android Parcel boundaries: plate, fleet, driver, model,
 * carrier, type flag, rated load, modification time and IC card. writeToParcel emits the fields in
 * constructor order. CREATOR.createFromParcel reads them back in that same order and passes each
 * value positionally to the constructor, so the two methods must always change together. Nullable
 * numbers travel as a 0/1 presence int, followed by the value only when it is present.
 */
package com.bradevik.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

class ICContentBean(
        //车牌号
        val pn: String? = null,
        //车辆id
        val vId: Int? = null,
        //所属车队id(公司)
        val cId: Int? = null,
        //所属车队名称(公司名称)
        val cN: String? = null,
        //所属司机姓名
        val drN: String? = null,
        //所属司机id
        val drId: Int? = null,
        //车型名称
        val moN: String? = null,
        //运输公司/外协单位Id
        val fId: Int? = null,
        //运输公司/外协单位名称
        val fN: String? = null,
        //车辆类型 1 内部车辆 2外部车辆
        val inFg: Int? = null,
        //额定载重
        val cc: Double? = null,
        //最后修改时间
        var lt: Long? = null,
        //当前车辆对应的IC卡
        var icIdCard: String? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pn)
        // This is the presence-flag pattern used for every nullable number: vId = 7 writes 1 then
        // 7, while null writes just 0. The reader must therefore consume the flag before deciding
        // whether to read a value.
        if (vId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vId)
        }
        if (cId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cId)
        }
        parcel.writeString(cN)
        parcel.writeString(drN)
        if (drId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drId)
        }
        parcel.writeString(moN)
        if (fId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fId)
        }
        parcel.writeString(fN)
        if (inFg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inFg)
        }
        // cc is written as a double after its flag, so the reader must use readDouble here;
        // reading an int instead would shift every later field.
        if (cc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(cc)
        }
        if (lt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // lt is a var, so Kotlin cannot smart-cast it after the null check, and the value is
            // unwrapped with !!.
            parcel.writeLong(lt!!)
        }
        parcel.writeString(icIdCard)
    }

    /**
     * The reads rely on Kotlin evaluating constructor arguments left to right, which reproduces
     * the write order field by field.
     */
    companion object CREATOR : Parcelable.Creator<ICContentBean> {
        override fun createFromParcel(parcel: Parcel): ICContentBean {
            return ICContentBean(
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
                        parcel.readInt()
                    },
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
                       parcel.readInt()
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
            )
        }

        /**
         * Parcelable.Creator requires this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ICContentBean?> {
            return arrayOfNulls(size)
        }
    }


}
