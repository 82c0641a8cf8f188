/*
 * Builds Chinese address strings from AMap reverse-geocoding results, trims them, parses
 * coordinate strings into LatLng lists and computes a polygon's centroid. The functions are
 * stateless and independent, and the list from getLatLngListFromString has the type that
 * getCenterOfGravity takes.
 */
package com.bradevik.commonlib.util.map

import android.text.TextUtils
import android.util.Log
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult

object LatLngUtil {
    fun getAddressFromResult(reGeoResult: RegeocodeResult?): String {
        // Missing parts become empty strings, so a null result yields an empty address.
        val township: String = reGeoResult?.regeocodeAddress?.township ?: ""
        val neighborhood: String = reGeoResult?.regeocodeAddress?.neighborhood ?: ""
        var streetNumber: String? = reGeoResult?.regeocodeAddress?.streetNumber?.street ?: ""
        streetNumber += reGeoResult?.regeocodeAddress?.streetNumber?.number ?: ""
        Log.d("LatLngUtil", "streetNumber: $streetNumber")
        return township + neighborhood + streetNumber
    }

    /**
     * 格式化地址 "陕西省" 之前的内容
     */
    fun formatAddressNoProvince(address: String?): String {
        var tempAddress = address ?: ""
        if (!TextUtils.isEmpty(address)) {
            if (address?.contains("省") == true) {
                // Cuts at the first 省 only and drops it with everything before it, so 陕西省西安市
                // becomes 西安市. Text without 省 comes back unchanged, and null gives an empty
                // string.
                tempAddress = address.subSequence(address.indexOf("省") + 1, address.length)
                    .toString()
            }
        }
        return tempAddress
    }

    /**
     * 格式化地址 "XXX区" 之前的内容
     */
    fun formatAddressNoDistrict(address: String?): String {
        var tempAddress = address ?: ""
        if (!TextUtils.isEmpty(address)) {
            if (address?.contains("区") == true) {
                // Same rule at the first 区, so 雁塔区小寨路 becomes 小寨路.
                tempAddress = address.subSequence(address.indexOf("区") + 1, address.length)
                    .toString()
            }
        }
        return tempAddress
    }

    /**
     * 求多边形地块中心点位置[纬度，经度]
     * @param latLngList 输入的经纬度列表
     */
    fun getCenterOfGravity(latLngList: List<LatLng>): LatLonPoint {
        val length: Int = latLngList.size
        var sumArea = 0.0
        var sumLat = 0.0
        var sumLng = 0.0
        // Shoelace sum over every edge, where i % length wraps the last vertex back to the first.
        // Dividing by the signed total area cancels the winding direction, and degrees are treated
        // as flat x/y values.
        for (i in 1..length) {
            val lat: Double = latLngList[i % length].latitude
            val lng: Double = latLngList[i % length].longitude
            val nextLat: Double = latLngList[i - 1].latitude
            val nextLng: Double = latLngList[i - 1].longitude
            val area = (lat * nextLng - lng * nextLat) / 2.0
            sumArea += area
            sumLat += area * (lat + nextLat) / 3.0
            sumLng += area * (lng + nextLng) / 3.0
        }
        val latLonPoint = LatLonPoint(sumLat / sumArea, sumLng / sumArea)
        return latLonPoint
    }

    /**
     * @param coord 地图上绘制地块的坐标集合
     *  @return 经纬度列表
     *
     *  坐标格式 : 经度,纬度;经度,纬度;
     */
    fun getLatLngListFromString(coord: String): List<LatLng> {
        val types = coord.split(';').toMutableList()
        val latLngs = mutableListOf<LatLng>()
        for (type in types) {
            // Skips the empty piece left by a trailing ';', so "108.9,34.2;109.0,34.3;" yields two
            // points. Longitude comes first in the text but latitude first in LatLng, and a piece
            // with no comma or no number throws.
            if (type.isNotEmpty()) {
                type.split(',').let {
                    latLngs.add(LatLng(it[1].toDouble(), it[0].toDouble()))
                }
            }
        }
        return latLngs
    }


}
