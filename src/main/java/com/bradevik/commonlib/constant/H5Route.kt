package com.bradevik.commonlib.constant

/**
H5 路径Url
 */
class H5Route {

    companion object{
        // uniweather
        const val URL_BASE_USER = "http://docs.example/uniweatheryonghu.html"  //用户协议
        const val URL_BASE_POLICY = "http://docs.example/uniweatheryinsi.html"  //隐私协议
        const val URL_BASE_SDK = "http://docs.example/uniweathersdk.html"  //sdk协议
        const val URL_BASE_ABOUT = "http://docs.example/uniweatherabout.html"  // 关于我们

        //本地页面
        const val  URL_BASE_LOCAL= "file:///android_asset/build/index.html#"
        const val  URL_BASE_15DAY_weather= "file:///android_asset/build/15weather.html"
        const val  URL_BASE_weather= "file:///android_asset/build/timeweather.html"

    }
}
