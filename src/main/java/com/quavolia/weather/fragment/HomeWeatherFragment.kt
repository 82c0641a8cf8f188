/*
 * Shows the weather screen for one city, whose id and display name come from the fragment's
 * arguments. There are four sections: current conditions, a three-day forecast, life indices, and
 * a 24-hour forecast. For each section, setDate either renders cached JSON held in the "app_data"
 * SharedPreferences or fetches from the QWeather SDK and appends the result to that cache.
 * initFragment sets up the WebView, starts a feed-ad load and configures the ad RecyclerView, then
 * runs initData before setDate, because initData decides currentTimeFlag and parses the caches
 * that setDate reads. Feed-ad callbacks add to and remove from mData, which is the same list the
 * InfoAdAdapter displays.
 */
package com.quavolia.weather.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.content.SharedPreferences
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.selnevik.liby.adspace.feeds.MltFeedAd
import com.selnevik.liby.adspace.feeds.MltFeedAdListener
import com.selnevik.liby.adspace.feeds.MltFeedAdLoader
import com.selnevik.liby.adspace.splash.MltSplashAdLoader
import com.quavolia.weather.R
import com.quavolia.weather.adapter.InfoAdAdapter
import com.quavolia.weather.databinding.FragmentWeatherHmBinding
import com.quavolia.weather.ui.ChangeCityActivity
import com.quavolia.weather.ui.WeatherMoreActivity
import com.qweather.sdk.bean.IndicesBean
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.IndicesType
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import com.xuexiang.xui.widget.textview.MarqueeTextView
import com.xuexiang.xui.widget.textview.marqueen.DisplayEntity
import com.ycbjie.webviewlib.X5WebView
import com.bradevik.commonlib.base.BaseFragment
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.bean.weather.Weather24Bean
import com.bradevik.commonlib.bean.weather.Weather24HourBean
import com.bradevik.commonlib.bean.weather.WeatherBean
import com.bradevik.commonlib.bean.weather.WeatherBeanList
import com.bradevik.commonlib.constant.PreferenceKey.Companion.CITY_24_WEATHER
import com.bradevik.commonlib.constant.PreferenceKey.Companion.CITY_7_WEATHER
import com.bradevik.commonlib.constant.PreferenceKey.Companion.CITY_INDEX_WEATHER
import com.bradevik.commonlib.constant.PreferenceKey.Companion.CITY_MANAGE
import com.bradevik.commonlib.constant.PreferenceKey.Companion.CITY_NOW_WEATHER
import com.bradevik.commonlib.constant.PreferenceKey.Companion.DATE_WEATHER
import com.bradevik.commonlib.util.web.X5WebExtension
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bundle keys for the arguments. newInstance stores the city id under ARG_PARAM1 and the display
 * name under ARG_PARAM2, and initFragment reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [HomeWeatherFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HomeWeatherFragment : BaseFragment<FragmentWeatherHmBinding>(), MltFeedAdListener {
    lateinit var globalSp: SharedPreferences

    private var param1: String? = null
    private var param2: String? = null
    /**
     * City id. It is the location passed to every QWeather call, the value matched against
     * WeatherBean.id in the caches, and the suffix of the DATE_WEATHER timestamp key.
     */
    @JvmField
    var id = ""
    /**
     * Display name. It is shown as the title and stored in each WeatherBean this fragment appends
     * to a cache.
     */
    @JvmField
    var name = ""
    /**
     * Each of these four fields holds the WeatherBeanList parsed from one preference key in
     * initData. A field stays null when its stored string is missing, empty or "[]". Only
     * locationNowBean takes part in deciding currentTimeFlag.
     */
    private var locationNowBean: WeatherBeanList? = null
    private var location24Bean: WeatherBeanList? = null
    private var locationIndexBean: WeatherBeanList? = null
    private var location7Bean: WeatherBeanList? = null
    /**
     * When true, setDate fetches every section from the network instead of the cache. initData
     * sets it, and the indices and hourly success callbacks reset it to false.
     */
    @JvmField
    var currentTimeFlag: Boolean = false
    private var dataLocationList: List<WeatherBean>? = null
    /**
     * The binding's web view. It is held so lifecycle calls can be forwarded to it and so
     * set24weather can push hourly data into its page.
     */
    private var mWebView: X5WebView? = null
    private var loadMoreRecyclerView: RecyclerView? = null
    /**
     * Adapter built in initView over mData itself, so changes to mData show up once the adapter is
     * notified.
     */
    private var mAdapter:InfoAdAdapter? = null
    /**
     * Most recently loaded feed ad; onAdClosed removes this one from mData.
     */
    private var mFeedAd:MltFeedAd? = null
    /**
     * Shared with mAdapter by reference. onFeedAdLoad appends to it and onAdClosed removes from
     * it.
     */
    private val mData = mutableListOf<MltFeedAd>()
    /**
     * Horizontally scrollable ancestor of homeRe. It is looked up lazily on the first ACTION_DOWN
     * and then reused for later touches.
     */
    private var scrollableParent: ViewGroup? = null
    private var mSplashLoader: MltSplashAdLoader?=null

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather_hm
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // Values from arguments override the fields. The elvis fallback keeps what newInstance
        // assigned if a key is absent.
        arguments?.let {
            id = it.getString(ARG_PARAM1) ?: id
            name = it.getString(ARG_PARAM2) ?: name
        }
        // Destroys an earlier web view only when the binding now holds a different instance, as
        // happens after the view is recreated. The current view is never destroyed and then
        // reused.
        mWebView?.takeIf { it !== mBinding?.webView }?.destroy()
        mWebView = mBinding?.webView
        mWebView?.let { X5WebExtension.initWebSettings(it) }
        // Loads a page bundled in assets; set24weather later calls its "toWeatherBean" handler.
        mWebView?.loadUrl("file:///android_asset/build/timeweather.html")
        Log.d(TAG, "initData====: ${id}")

        // Clears ads from an earlier view before a new load, so mData only holds ads loaded for
        // this view.
        if(mData.size >0){
            mData.clear()
        }
        this@HomeWeatherFragment.loadAd()

         if(mBinding != null){
             mBinding!!.apply {


                 // Must be assigned before initView, which attaches the layout manager and adapter
                 // to this reference.
                 loadMoreRecyclerView = myRecyclerViewAdvertising

                 // Animated loading image. The reLoading view is hidden one second after forecast
                 // data is rendered, or at once when the three-day fetch fails.
                 Glide.with(requireActivity())
                     .asGif()
                     .load(R.drawable.home_loading)
                     .placeholder(R.drawable.home_loading)
                     .into(homeLoading)

                 textTitle.text = name

                 initView()

                 // Opens WeatherMoreActivity and passes the current city id as the "id" extra.
                 moreClick =   NoDoubleClickListener {
                     setSingleTap {
                         val intent = Intent(requireContext(), WeatherMoreActivity::class.java)
                         intent.putExtra("id", id)
                         startActivity(intent)
                     }
                 }
                 // Opens the city picker with no extras.
                 selectCityClick = NoDoubleClickListener {
                     setSingleTap {
                         val intent = Intent(requireContext(), ChangeCityActivity::class.java)
                         startActivity(intent)
                     }
                 }
                 // Order matters here: initData fills currentTimeFlag and the cached beans before
                 // setDate reads them.
                 initData()

                 setDate()

             }

         }
        mWebView?.setOnTouchListener(object : View.OnTouchListener {

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                if (event != null) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Searches up from homeRe for the nearest ancestor that can scroll
                        // horizontally. With depth 10, up to eleven ancestors are checked; see
                        // findViewParentIfNeeds.
                        if (scrollableParent == null) scrollableParent = findViewParentIfNeeds(
                            mBinding?.homeRe!!, 10
                        )
                        // With no scrollable ancestor, the request goes through the web view,
                        // which passes it to all of its parents. Otherwise it starts at the found
                        // ancestor. Either way, the horizontal scroller stops stealing the gesture
                        // from the page.
                        if (scrollableParent == null) mWebView?.requestDisallowInterceptTouchEvent(
                            true
                        )
                        else scrollableParent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
                // Hands the event to the web view's super_onTouchEvent and returns that result, so
                // the page still receives every touch.
                return mWebView!!.super_onTouchEvent(event)
            }
        })

    }

    private fun initView() {

        // Vertical, non-reversed list for the feed ads.
        loadMoreRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        mAdapter = InfoAdAdapter(R.layout.item_info_ad, mData)
        loadMoreRecyclerView?.adapter = mAdapter

    }

    private fun initData() {
        val cityManage =
            requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .getString(
                    CITY_MANAGE,
                    ""
                )
        // The four cache keys are read the same way. Each string is parsed only when it is
        // non-empty and not "[]".
        val cityNow =
            requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .getString(
                    CITY_NOW_WEATHER,
                    ""
                )

        if (cityNow != null && cityNow.isNotEmpty() && cityNow != "[]") {
            locationNowBean = Gson().fromJson(cityNow, WeatherBeanList::class.java)

        }
        val city7 =
            requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .getString(
                    CITY_7_WEATHER,
                    ""
                )

        if (city7 != null && city7.isNotEmpty() && city7 != "[]") {
            location7Bean = Gson().fromJson(city7, WeatherBeanList::class.java)
        }
        val city24 =
            requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .getString(
                    CITY_24_WEATHER,
                    ""
                )

        if (city24 != null && city24.isNotEmpty() && city24 != "[]") {
            location24Bean = Gson().fromJson(city24, WeatherBeanList::class.java)
        }
        val cityIndex =
            requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .getString(
                    CITY_INDEX_WEATHER,
                    ""
                )

        if (cityIndex != null && cityIndex.isNotEmpty() && cityIndex != "[]") {
            locationIndexBean = Gson().fromJson(cityIndex, WeatherBeanList::class.java)
        }
        // Network mode is chosen when there is no "now" cache or the cache has no entry for this
        // id. For example, cached ids ["a", "b"] with id "c" give true, while id "a" gives false
        // and goes on to the age check.
        if (locationNowBean == null) currentTimeFlag = true
        else {
            val listUrl = locationNowBean!!.list!!
            val ids = listUrl.map { it.id ?: "" }
            currentTimeFlag = !ids.contains(id)

        }
        //时效性
        if (!currentTimeFlag) {
            // Reads this city's last-fetch time. It defaults to 0 when never written, which yields
            // a gap of decades and therefore a refetch.
            val lastTime = requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .getLong(
                    DATE_WEATHER + id, 0
                )
            // Formatting and then re-parsing both times truncates them to whole seconds before
            // they are subtracted.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val lastTimeStr = formatter.format(lastTime)
            val nowTimeStr = formatter.format(System.currentTimeMillis())
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val last = df.parse(lastTimeStr)
            val now = df.parse(nowTimeStr)
            val diff = now.time - last.time
            // Whole days in the gap, by integer division.
            val day = diff / (24 * 60 * 60 * 1000)
            // A gap of 1h10m gives day 0 and hour 1, so it refetches; so does a gap of 24h30m
            // (day 1, hour 0).
            val hour = diff / (60 * 60 * 1000) - day * 24
            // Any gap of one hour or more forces a refetch. A gap of 59 minutes gives day 0 and
            // hour 0, so the caches are used.
            if (day > 0 || hour >= 1) {
                currentTimeFlag = true
            }
        }
    }

    private fun setDate() {
        if (!currentTimeFlag) {
            // Cache path. Every entry whose id matches is rendered in list order. Because fetches
            // append, a city can appear more than once, and the last matching entry is what stays
            // on screen.
            val list: MutableList<WeatherBean>? = locationNowBean?.list
            if (list != null) {
                for (index in list.indices) {
                    if (list[index].id == id) {
                        setNowWeather(list[index].weatherNow?.now!!)
                    }
                }
            }

        } else {
            // Fetches current conditions in simplified Chinese with metric units.
            QWeather.getWeatherNow(
                activity,
                id,
                Lang.ZH_HANS,
                com.qweather.sdk.bean.base.Unit.METRIC,
                object : QWeather.OnResultWeatherNowListener {
                    override fun onSuccess(weatherBean: WeatherNowBean) {
                        "getWeather onSuccess: " + Gson().toJson(weatherBean)
                        // Identity comparison against the enum constant Code.OK; any other code
                        // falls through with nothing shown.
                        if (Code.OK === weatherBean.code) {
                            // Runs on the main dispatcher so that view updates and preference
                            // writes happen on the UI thread.
                            CoroutineScope(Dispatchers.Main).launch {
                                // 更新与UI操作相关的内容
                                val now: WeatherNowBean.NowBaseBean? = weatherBean.now
                                // The UI is updated before the isAdded check; requireActivity
                                // below is only reached while the fragment is attached.
                                setNowWeather(now!!)
                                if (!isAdded) return@launch

                                val bean = WeatherBean(id, name, weatherNow = weatherBean)
                                val list: MutableList<WeatherBean> = ArrayList()
                                val cityNow =
                                    requireActivity().getSharedPreferences(
                                        "app_data",
                                        Context.MODE_PRIVATE
                                    )
                                        .getString(CITY_NOW_WEATHER, "")

                                // An empty stored string starts a one-element list. Otherwise the
                                // stored list is parsed and this city's bean is appended. For
                                // example, stored [A] plus a new fetch for A becomes [A, A].
                                if (cityNow != null && cityNow.length == 0) {
                                    list.add(bean)
                                    // The first WeatherBeanList argument is always the current
                                    // city id, whoever else is in the list.
                                    val all = WeatherBeanList(id, list)
                                    requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                        .edit()
                                        .putString(CITY_NOW_WEATHER, Gson().toJson(all)).apply()
                                } else {
                                    val all =
                                        Gson().fromJson(cityNow,
                                            WeatherBeanList::class.java)
                                    val beanList: MutableList<WeatherBean>? = all?.list
                                    beanList?.add(bean)
                                    if (!isAdded) return@launch
                                    val beanAll = WeatherBeanList(id, beanList)
                                    requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                        .edit()
                                        .putString(CITY_NOW_WEATHER, Gson().toJson(beanAll)).apply()
                                }


                                if (!isAdded) return@launch

                                // DATE_WEATHER + id is this city's timestamp for all four caches. It is
                                // written only after a successful "now" fetch and is what the
                                // freshness check in initData reads.
                                requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                    .edit()
                                    .putLong(DATE_WEATHER + id, System.currentTimeMillis()).apply()
                            }

                        } else {
                            val code: Code? = weatherBean.code
                        }
                    }

                    // Errors from the "now" fetch are ignored, and the section keeps whatever it
                    // showed before.
                    override fun onError(e: Throwable) {
                    }
                })
        }
        //未来7天
        if (!currentTimeFlag) {
            // Cache path for the daily forecast. Each matching entry launches a main-thread
            // render; set7Weather reads the first three days.
            val list: List<WeatherBean>? = location7Bean?.list
            if (list != null) {
                for (index in list.indices) {
                    if (list[index].id == id) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // 更新与UI操作相关的内容
                            val listWeek: List<WeatherDailyBean.DailyBean>? =
                                list[index].dailyBean?.daily
                            set7Weather(listWeek!!)

                        }
                    }
                }
            }
        } else {
            // Network path for the daily forecast. On success it renders, then appends to
            // CITY_7_WEATHER using the same empty-or-append rule as the "now" cache.
            QWeather.getWeather7D(
                activity,
                id,
                object : QWeather.OnResultWeatherDailyListener {
                    override fun onSuccess(weatherDailyBean: WeatherDailyBean) {
                        if (Code.OK === weatherDailyBean.code) {
                            val listWeek: List<WeatherDailyBean.DailyBean>? =
                                weatherDailyBean.daily
                            CoroutineScope(Dispatchers.Main).launch {
                                // A Handler built with no arguments uses the current thread's
                                // looper, which is main here, so reLoading is hidden on the UI
                                // thread 1000 ms later.
                                val handler = Handler()
                                handler.postDelayed({
                                    mBinding?.apply {
                                        reLoading.visibility = View.GONE
                                    }

                                }, 1000)


                                set7Weather(listWeek!!)
                                if (!isAdded) return@launch
                                val listBean: MutableList<WeatherBean> = ArrayList()
                                val bean =
                                    WeatherBean(id, name, dailyBean = weatherDailyBean)
                                val city7 =
                                    requireActivity().getSharedPreferences(
                                        "app_data",
                                        Context.MODE_PRIVATE
                                    )
                                        .getString(CITY_7_WEATHER, "")

                                if (city7 != null && city7.length == 0) {
                                    listBean.add(bean)
                                    val allWeather = WeatherBeanList(id, listBean)
                                    requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                        .edit()
                                        .putString(
                                            CITY_7_WEATHER,
                                            Gson().toJson(allWeather)
                                        )
                                        .apply()
                                } else {
                                    val all =
                                        Gson().fromJson(city7,
                                            WeatherBeanList::class.java)
                                    val beanList: MutableList<WeatherBean>? = all?.list
                                    beanList?.add(bean)
                                    val beanAll = WeatherBeanList(id, beanList)
                                    requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                        .edit()
                                        .putString(
                                            CITY_7_WEATHER,
                                            Gson().toJson(beanAll)
                                        )
                                        .apply()
                                }


                            }
                        }
                    }

                    // On failure the loading view is hidden immediately, with no one-second delay.
                    override fun onError(e: Throwable) {
                        CoroutineScope(Dispatchers.Main).launch {
                            mBinding?.apply {
                                reLoading.visibility = View.GONE
                            }
                        }
                    }
                }
            )

        }
        //生活指数/天气预警
        if (!currentTimeFlag) {
            // Cache path for life indices. Every entry matching this id is rendered, and later
            // entries overwrite earlier ones.
            val list: List<WeatherBean>? = locationIndexBean?.list
            if (list != null) {
                for (index in list.indices) {
                    if (list[index].id == id) {
                        val listIndices: List<IndicesBean.DailyBean> =
                            list[index].dailyBeanIndicesBean?.dailyList!!
                        setWeatherIndices(listIndices)
                    }
                }
            }


        } else {
            // Requests four index types. setWeatherIndices maps them onto tvLife0 to tvLife3 by
            // their Chinese names.
            QWeather.getIndices1D(
                activity,
                id,
                Lang.ZH_HANS,
                Arrays.asList(
                    IndicesType.FLU,
                    IndicesType.DRSG,
                    IndicesType.UV,
                    IndicesType.CW,
                ),
                object : QWeather.OnResultIndicesListener {
                    override fun onSuccess(indicesBean: IndicesBean) {
                        if (Code.OK === indicesBean.code) {
                            // Switches back to cache mode after a successful indices fetch.
                            currentTimeFlag = false
                            val dailyList: List<IndicesBean.DailyBean> = indicesBean.dailyList
                            CoroutineScope(Dispatchers.Main).launch {
                                val listWeather: MutableList<WeatherBean> = ArrayList()
                                val bean =
                                    WeatherBean(id, name, dailyBeanIndicesBean = indicesBean)

                                setWeatherIndices(dailyList)
                                if (!isAdded) return@launch
                                val cityIndex =
                                    requireActivity().getSharedPreferences(
                                        "app_data",
                                        Context.MODE_PRIVATE
                                    )
                                        .getString(CITY_INDEX_WEATHER, "")

                                if (cityIndex != null && cityIndex.length == 0) {
                                    listWeather.add(bean)
                                    val allWeather = WeatherBeanList(id, listWeather)
                                    requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                        .edit()
                                        .putString(CITY_INDEX_WEATHER, Gson().toJson(allWeather))
                                        .apply()
                                } else {
                                    if (!isAdded) return@launch
                                    val all =
                                        Gson().fromJson(cityIndex,
                                            WeatherBeanList::class.java)
                                    val beanList: MutableList<WeatherBean>? = all?.list
                                    beanList?.add(bean)
                                    val beanAll = WeatherBeanList(id, beanList)
                                    requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                        .edit()
                                        .putString(CITY_INDEX_WEATHER, Gson().toJson(beanAll))
                                        .apply()


                                }
                            }
                        } else {
                            val code: Code = indicesBean.code
                        }
                    }

                    override fun onError(e: Throwable) {}
                },
            )
        }
        //未来24小时
        if (!currentTimeFlag) {
            // Cache path for the hourly forecast. As with the daily path, reLoading is hidden one
            // second after the data is sent to the web page.
            val list: List<WeatherBean>? = location24Bean?.list
            if (list != null) {
                for (index in list.indices) {
                    if (list[index].id == id) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // 更新与UI操作相关的内容
                            val handler = Handler()
                            handler.postDelayed({
                                mBinding?.apply {
                                    reLoading.visibility = View.GONE
                                }
                            }, 1000)

                            set24weather(list[index].weatherHourlyBeanList!!)
                        }
                    }
                }
            }

        } else {
            // Network path for the hourly forecast. It renders the response, then appends it to
            // CITY_24_WEATHER with the same empty-or-append rule.
            QWeather.getWeather24Hourly(
                activity,
                id,
                object : QWeather.OnResultWeatherHourlyListener {
                    override fun onSuccess(weatherHourlyBean: WeatherHourlyBean) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // 更新与UI操作相关的内容
                            currentTimeFlag = false
                            val listBean: MutableList<WeatherBean> = ArrayList()
                            val bean = WeatherBean(id,name, weatherHourlyBeanList = weatherHourlyBean)

                            set24weather(weatherHourlyBean)
                            if (!isAdded) return@launch
                            val city24 =
                                requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                    .getString(CITY_24_WEATHER, "")

                            if (city24 != null && city24.length == 0) {
                                listBean.add(bean)
                                val allWeather = WeatherBeanList(id, listBean)
                                requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString(CITY_24_WEATHER, Gson().toJson(allWeather))
                                    .apply()
                            } else {
                                val all =
                                    Gson().fromJson(city24,
                                        WeatherBeanList::class.java)
                                val beanList: MutableList<WeatherBean>? = all?.list
                                beanList?.add(bean)
                                val beanAll = WeatherBeanList(id, beanList)
                                requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString(CITY_24_WEATHER, Gson().toJson(beanAll))
                                    .apply()

                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                    }
                }
            )

        }
    }

    /**
     * obsTime is expected to start with a yyyy-MM-dd date. Its first 10 characters feed getWeek
     * for the weekday label and dealDay for the MM/dd text.
     */
    fun setNowWeather(now: WeatherNowBean.NowBaseBean) {
        mBinding?.tvHomeTopDate?.let {
            it.text = "${getWeek(
                now.obsTime.substring(
                    0,
                    10
                )
            )}，${dealDay(now.obsTime.substring(0, 10))}"
        }
        mBinding?.tvHomeTopShidu?.text = "湿度：${now.humidity}%"
        mBinding?.tvHomeTopNengjiandu?.text = "能见度：${now.vis}km"
        mBinding?.tvHomeTopTemperature?.text = "${now.temp}°"
        val weatherStr = now.text

        mBinding?.tvHomeTopWeather?.text = weatherStr
        // The icon is replaced only when a keyword matches; a result of 0 leaves the previous
        // image in place.
        var res = getWeatherIcon(weatherStr)
        if (res != 0) {
            mBinding?.ivHomeTopWeather?.setImageResource(res)
        }
    }
    private fun loadAd(){
        // Starts a feed-ad request with this fragment as listener, so results arrive in
        // onFeedAdLoad or onError.
        MltFeedAdLoader(20939,requireActivity(),this@HomeWeatherFragment).loadAd()

    }
    /**
     * Fills the three forecast rows from indexes 0, 1 and 2. The list must have at least three
     * entries, or an IndexOutOfBoundsException is thrown.
     */
    fun set7Weather(listWeek: List<WeatherDailyBean.DailyBean>) {
        val month0: WeatherDailyBean.DailyBean = listWeek[0]
        mBinding?.tvWfWeek0?.text = getWeek(month0.fxDate)
        mBinding?.tvWfDay0?.text = dealDay(month0.fxDate)
        mBinding?.tvWfWeather0?.text = month0.textDay
        mBinding?.tvWfTemperature0?.text = "${month0.tempMax}/${month0.tempMin}°C"
        var res = getWeatherIcon(month0.textDay)
        if (res != 0) {
            mBinding?.ivWfIcon0?.setImageResource(res)
        }

        val month1: WeatherDailyBean.DailyBean = listWeek[1]
        mBinding?.tvWfWeek1?.text = getWeek(month1.fxDate)
        mBinding?.tvWfDay1?.text = dealDay(month1.fxDate)
        mBinding?.tvWfWeather1?.text = month1.textDay
        mBinding?.tvWfTemperature1?.text = "${month1.tempMax}/${month1.tempMin}°C"
        res = getWeatherIcon(month1.textDay)
        if (res != 0) {
            mBinding?.ivWfIcon1?.setImageResource(res)
        }

        val month2: WeatherDailyBean.DailyBean = listWeek[2]
        mBinding?.tvWfWeek2?.text = getWeek(month2.fxDate)
        mBinding?.tvWfDay2?.text = dealDay(month2.fxDate)
        mBinding?.tvWfWeather2?.text = month2.textDay
        mBinding?.tvWfTemperature2?.text = "${month2.tempMax}/${month2.tempMin}°C"
        res = getWeatherIcon(month2.textDay)
        if (res != 0) {
            mBinding?.ivWfIcon2?.setImageResource(res)
        }
    }

    /**
     * Assigns each index category to its slot by its Chinese name; unknown names leave every slot
     * unchanged. Every entry's text, matched or not, is added in order to the scrolling news line.
     */
    fun setWeatherIndices(listIndices: List<IndicesBean.DailyBean>) {

        val texts: MutableList<String> = ArrayList()

        for (index in listIndices.indices) {
            val listIndex: IndicesBean.DailyBean = listIndices[index]
            if (listIndex.name == "洗车指数") {
                mBinding?.tvLife2?.text = listIndex.category
            } else if (listIndex.name == "穿衣指数") {
                mBinding?.tvLife1?.text = listIndex.category
            } else if (listIndex.name == "感冒指数") {
                mBinding?.tvLife0?.text = listIndex.category
            } else if (listIndex.name == "紫外线指数") {
                mBinding?.tvLife3?.text = listIndex.category
            }
            val text: String = listIndices[index].text
            texts.add(text)
        }

        // The marquee listener returns its inputs unchanged, so the texts are shown exactly as
        // collected.
        mBinding?.tvLineNews?.setOnMarqueeListener(object :MarqueeTextView.OnMarqueeListener{
            override fun onMarqueeFinished(displayDatas: MutableList<out DisplayEntity>): MutableList<DisplayEntity> {
                return displayDatas as MutableList<DisplayEntity>
            }

            override fun onStartMarquee(
                displayMsg: DisplayEntity,
                index: Int
            ): DisplayEntity {
                return displayMsg
            }

        })
        mBinding?.tvLineNews?.setDisplaySimpleList(texts)
        mBinding?.tvLineNews?.startSimpleRoll(texts)

    }

    /**
     * Copies each hourly entry field by field into a Weather24HourBean, wraps the list with a null
     * first argument, and sends it as JSON to the page's "toWeatherBean" handler. The handler's
     * reply is ignored.
     */
    fun set24weather(weatherHourlyBean: WeatherHourlyBean) {
        val daily: List<WeatherHourlyBean.HourlyBean> = weatherHourlyBean.hourly
        val listForecast: MutableList<Weather24HourBean> =
            ArrayList()
        for (indexHour in daily.indices) {
            val weather24HourBean = Weather24HourBean(
                daily[indexHour].fxTime,
                daily[indexHour].temp,
                daily[indexHour].icon,
                daily[indexHour].text,
                daily[indexHour].wind360,
                daily[indexHour].windDir,
                daily[indexHour].windScale,
                daily[indexHour].windSpeed,
                daily[indexHour].humidity,
                daily[indexHour].precip,
                daily[indexHour].pop,
                daily[indexHour].pressure,
                daily[indexHour].cloud,
                daily[indexHour].dew
            )
            listForecast.add(weather24HourBean)
        }

        val weather24Bean = Weather24Bean(null, listForecast)

        mWebView?.callHandler(
            "toWeatherBean",
            Gson().toJson(weather24Bean)
        ) { }
    }

    /**
     * Turns a yyyy-MM-dd string into MM/dd by dropping the first five characters and replacing
     * dashes with slashes. An input shorter than five characters makes substring throw, and the
     * original string is returned unchanged.
     */
    fun dealDay(pTime: String): String {

        var pTime = pTime
        try {
            pTime = pTime.substring(5)
        } catch (e: Exception) {
            e.printStackTrace()
            return pTime
        }
        try {
            pTime = pTime.replace("-", "/")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pTime
    }

    /**
     * Returns "星期" followed by the weekday character. Calendar.DAY_OF_WEEK runs from 1 (Sunday, 日)
     * to 7 (Saturday, 六). If parsing fails, the calendar still holds the current time, so today's
     * weekday is returned.
     */
    fun getWeek(pTime: String?): String {

        var Week = "星期"
        val format = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        try {
            c.time = format.parse(pTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 1) Week += "日"
        if (c.get(Calendar.DAY_OF_WEEK) == 2) Week += "一"
        if (c.get(Calendar.DAY_OF_WEEK) == 3) Week += "二"
        if (c.get(Calendar.DAY_OF_WEEK) == 4) Week += "三"
        if (c.get(Calendar.DAY_OF_WEEK) == 5) Week += "四"
        if (c.get(Calendar.DAY_OF_WEEK) == 6) Week += "五"
        if (c.get(Calendar.DAY_OF_WEEK) == 7) Week += "六"
        return Week
    }

    /**
     * Walks up the parent chain, returning the first ViewGroup that can scroll horizontally. Depth
     * counts down to 0, so a start of 10 inspects at most eleven ancestors. A parent that is not a
     * ViewGroup, or no parent at all, ends the search with null.
     */
    internal fun findViewParentIfNeeds(tag: View, depth: Int): ViewGroup? {
        if (depth < 0) return null
        val parent = tag.parent
        ?: return null
        if (parent is ViewGroup) {
            if (canScrollHorizontal(parent)) return parent
            else return findViewParentIfNeeds(parent, depth - 1)

        }
        return null
    }

    private fun canScrollHorizontal(view: View): Boolean {
        // Only the sign of the argument matters to canScrollHorizontally, so this is true if the
        // view can scroll either left or right.
        return view.canScrollHorizontally(100) || view.canScrollHorizontally(-100)
    }

    /**
     * Forwards resume to the web view so its page resumes along with the fragment; onPause below
     * is the matching call.
     */
    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }
    //天气ICON
    fun getWeatherIcon(string: String): Int {
        // Checks run in a fixed order, and the first match wins. "雷阵雨" contains both 雷 and 雨 and
        // gets the thunderstorm icon, while "雨夹雪" reaches the snow test before the rain test. The
        // value 0 means no keyword matched.
        if (string.contains("晴")) return R.mipmap.icon_weather_qin
        if (string.contains("多云") || string.contains("阴")) return R.mipmap.icon_weather_duoyun
        return if (string.contains("雷") && string.contains("雨")) R.mipmap.icon_weather_leiyu else if (string.contains(
                "雷"
            )
        ) R.mipmap.icon_weather_lei else if (string.contains("雾")) R.mipmap.icon_weather_wu else if (string.contains(
                "雪"
            )
        ) R.mipmap.icon_weather_xue else if (string.contains("雨")) R.mipmap.icon_weather_yu else 0
    }

    override fun onAdExposure() {
    }

    override fun onStop() {
        super.onStop()
    }
    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    override fun onAdClicked() {

    }

    /**
     * Removes only the most recently loaded ad. Earlier ads in mData stay, because mFeedAd refers
     * to just one of them.
     */
    override fun onAdClosed() {
        mFeedAd?.apply {
            mData.remove(mFeedAd)
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onError(code: Int, errorMsg: String?) {
        Log.d(TAG, "onError: 信息流广告加载失败: $code, msg: $errorMsg")
    }

    /**
     * Appends the new ad and hands the same list back to the adapter with setList.
     */
    override fun onFeedAdLoad(feedAd: MltFeedAd?) {
        mFeedAd = feedAd
        Log.d(TAG, "onFeedAdLoad: 信息流广告加载成功")

        feedAd?.let { mData.add(it) }
        mAdapter?.setList(mData)

    }
    /**
     * Releases the web view when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWebView?.destroy() // 释放 WebView
    }

    companion object {
        /**
         * Assigns the fields directly and also stores them in arguments. When the system recreates
         * the fragment from its arguments, initFragment restores the city id and name from there.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): HomeWeatherFragment {
            return HomeWeatherFragment().apply {
                id = param1
                name = param2
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        }
    }
}
