package com.bradevik.commonlib.bean.weather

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
    val DailyBean: WeatherDailyBean? = null,
    val DailyBeanIndicesBean: IndicesBean? = null,
    val WeatherHourlyBeanList: WeatherHourlyBean? = null
)
