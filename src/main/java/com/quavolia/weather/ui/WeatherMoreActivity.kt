/*
 * Shows a daily forecast in a local HTML page loaded into an X5WebView. The page is loaded first,
 * then the daily forecast for the city id passed in the intent is requested. On a successful reply
 * each day is copied field by field into the app's own bean, the list is wrapped, turned into JSON
 * and handed to the page through a JS bridge handler. The web view is destroyed with the activity.
 */
package com.quavolia.weather.ui

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.quavolia.weather.R
import com.quavolia.weather.databinding.ActivityWeatherMoreBinding
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.view.QWeather
import com.ycbjie.webviewlib.X5WebView
import com.bradevik.commonlib.base.BaseActivity
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.bean.weather.DailyBean
import com.bradevik.commonlib.bean.weather.Weather7DayBean
import com.bradevik.commonlib.util.web.X5WebExtension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherMoreActivity : BaseActivity<ActivityWeatherMoreBinding>() {

    /**
     * Set in initActivity and used again in onDestroy.
     */
    lateinit var mWebView: X5WebView
    private var id: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_weather_more
    }

    override fun getToolBarId(): Int {
        return R.id.toolbar
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // Null when the intent has no "id" extra; it is passed to the request unchanged.
        id=intent.getStringExtra("id")

        mWebView = mBinding.mWebView
        X5WebExtension.initWebSettings(mWebView)
        mWebView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        // Loaded before the request is sent, so the page can start loading while the forecast is
        // fetched.
        mWebView.loadUrl("file:///android_asset/build/15weather.html")

        mBinding?.run {
            isShow=true
            titleStr="查看更多天气"
            back = NoDoubleClickListener{
                setSingleTap {
                    onBackPressed()
                }
            }

            QWeather.getWeather7D(this@WeatherMoreActivity, id, object : QWeather.OnResultWeatherDailyListener{
                override fun onSuccess(dailyBean: WeatherDailyBean) {
                    val dailyBeans = dailyBean.daily
                    val ref = mutableListOf<DailyBean>()
                    // Any other code leaves the page without data; onError does nothing either.
                    if (Code.OK == dailyBean.code) {
                      // Building the list and calling the web view both happen on the main thread.
                      CoroutineScope(Dispatchers.Main).launch {
                          for (e in dailyBeans.indices) {
                              // Copies each field in the order the DailyBean constructor takes
                              // them; one DailyBean per day, so three days in gives three entries
                              // in ref.
                              val dailyBean1 = DailyBean(
                                  dailyBeans[e].fxDate,
                                  dailyBeans[e].sunrise,
                                  dailyBeans[e].sunset,
                                  dailyBeans[e].moonRise,
                                  dailyBeans[e].moonSet,
                                  dailyBeans[e].moonPhase,
                                  dailyBeans[e].tempMax,
                                  dailyBeans[e].tempMin,
                                  dailyBeans[e].iconDay,
                                  dailyBeans[e].textDay,
                                  dailyBeans[e].iconNight,
                                  dailyBeans[e].textNight,
                                  dailyBeans[e].wind360Day,
                                  dailyBeans[e].windDirDay,
                                  dailyBeans[e].windScaleDay,
                                  dailyBeans[e].windSpeedDay,
                                  dailyBeans[e].wind360Night,
                                  dailyBeans[e].windDirNight,
                                  dailyBeans[e].windScaleNight,
                                  dailyBeans[e].windSpeedNight,
                                  dailyBeans[e].humidity,
                                  dailyBeans[e].precip,
                                  dailyBeans[e].pressure,
                                  dailyBeans[e].vis,
                                  dailyBeans[e].cloud,
                                  dailyBeans[e].uvIndex,
                                  dailyBeans[e].moonPhaseIcon
                              )
                              ref.add(dailyBean1)
                          }

                          //JS获取未来15日天气数据list方法执行交互处理数据并赋值
                          val weather7DayBean = Weather7DayBean(dailyBeans = ref)
                          val resultData = Gson().toJson(weather7DayBean)
                          // The page receives one JSON string of the wrapper object holding the
                          // dailyBeans list; its reply is ignored.
                          this@run.mWebView?.callHandler("to15DayWeatherBean", resultData) { }

                      }

                    }
                }
                override fun onError(e: Throwable) {

                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the web view is released as the activity goes away.
        mWebView.destroy()
    }

}
