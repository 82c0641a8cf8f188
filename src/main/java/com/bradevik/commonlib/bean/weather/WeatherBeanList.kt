package com.bradevik.commonlib.bean.weather

/**
 * 几个城市天气
 */
class WeatherBeanList(
    val id: String? = "",
    var list: MutableList<WeatherBean>? = null,
)
