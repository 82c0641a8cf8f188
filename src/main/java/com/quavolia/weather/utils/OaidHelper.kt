package com.quavolia.weather.utils

import android.content.Context
import com.bun.miitmdid.core.IIdentifierListener
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.supplier.IdSupplier

/**
 * Asks the MSA OAID SDK for the device identifiers and hands the OAID to the callback ("" when the
 * device gives none).
 */
class OaidHelper(private val callback: (String) -> Unit) : IIdentifierListener {

    fun getDeviceIds(context: Context) {
        MdidSdkHelper.InitSdk(context, true, this)
    }

    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        callback(supplier?.oaid ?: "")
    }
}
