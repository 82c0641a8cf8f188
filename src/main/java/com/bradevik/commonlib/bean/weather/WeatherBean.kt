package com.bradevik.commonlib.bean.weather

import com.google.gson.annotations.SerializedName
import com.qweather.sdk.bean.IndicesBean
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean

/**
 * 城市和天气类
 */
class WeatherBean(
    val id: String? = "",
    val cityName: String? = "",
    val longTime: Long? = 0,
    val weatherNow: WeatherNowBean? = null,
    @SerializedName("DailyBean") val dailyBean: WeatherDailyBean? = null,
    @SerializedName("DailyBeanIndicesBean") val dailyBeanIndicesBean: IndicesBean? = null,
    @SerializedName("WeatherHourlyBeanList") val weatherHourlyBeanList: WeatherHourlyBean? = null
)
