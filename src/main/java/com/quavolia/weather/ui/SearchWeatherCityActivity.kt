/*
 * Runs the "add city" screen, where the user adds a city to the saved city list. On start it loads
 * the saved list from SharedPreferences into cityListData, then shows hot cities taken from a
 * cache or fetched from QWeather. It also locates the phone once to fill in the current city name.
 * Tapping a hot city, or a located city found on a user-started locate, appends that city to the
 * saved JSON list, opens MainActivity and closes this screen. cityListData is the shared state
 * behind both duplicate checks. A back press goes through ClickUtils' two-press exit.
 */
package com.quavolia.weather.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quavolia.weather.MainActivity
import com.quavolia.weather.R
import com.quavolia.weather.adapter.SearchHotCityAdapter
import com.quavolia.weather.databinding.ActivitySearchWeatherCityBinding
import com.quavolia.weather.utils.FlexUtils
import com.quavolia.weather.utils.XToastUtils
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.view.QWeather
import com.xuexiang.xutil.common.ClickUtils
import com.bradevik.commonlib.base.ActivityStackManager
import com.bradevik.commonlib.base.BaseActivity
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.bean.addCity.CityManage
import com.bradevik.commonlib.bean.addCity.CityManageHotListBean
import com.bradevik.commonlib.bean.addCity.CityManageListBean
import com.bradevik.commonlib.bean.addCity.ManageLocationBean
import com.bradevik.commonlib.constant.MyConfig
import com.bradevik.commonlib.constant.PreferenceKey
import com.bradevik.commonlib.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnClick2ExitListener so that ClickUtils.exitBy2Click, called from onKeyDown, can call
 * back onRetry on the first back press and onExit on the second.
 */
class SearchWeatherCityActivity : BaseActivity<ActivitySearchWeatherCityBinding>(), ClickUtils.OnClick2ExitListener {
    /**
     * The adapter's data list is the one that item-click positions index into, so it must hold the
     * same list that setList last gave it.
     */
    var mAdapter: SearchHotCityAdapter? = null
    /**
     * Assigned at the start of initActivity, before any read; addCityLocation and the hot-city
     * cache write both depend on that.
     */
    lateinit var globalSp: SharedPreferences
    /**
     * In-memory copy of the saved city list, loaded once in initActivity. Each duplicate check
     * compares against it by id, and addCityLocation appends to it before writing the whole list
     * back.
     */
    internal val cityListData: MutableList<CityManage> = ArrayList<CityManage>()
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Replaced on each initLocation call and released in onDestroy.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var phoneLatLng: LatLng? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_search_weather_city
    }

    override fun getToolBarId(): Int {
        return R.id.toolbar
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.titleStr = "添加城市"
        // Defaults to true when the caller passes no "isFirst" extra, but the else branch below
        // forces it to false when nothing is saved.
        mBinding.isShow = intent.getBooleanExtra("isFirst", true)
        globalSp = getSharedPreferences("app_data", Context.MODE_PRIVATE)
        val cityInfo = globalSp.getString(PreferenceKey.CITY_MANAGE, "")
        // A stored "[]" counts as no saved cities, the same as a missing or empty value. The !!
        // throws if the parsed JSON has no cityList.
        if (!cityInfo.isNullOrEmpty() && cityInfo != "[]") {
            val cityManageList = Gson().fromJson(cityInfo, CityManageListBean::class.java)
            cityListData.addAll(cityManageList.cityList!!)
        } else {
            mBinding.isShow = false
        }
        mBinding.back = NoDoubleClickListener {
            singleTap = {
                onBackPressed()
            }
        }
        // Runs a user-started locate: isLoad = true, so the located city may be added and the
        // screen left. The callback checks only the two location permissions in the granted list;
        // READ_PHONE_STATE is not required for locating.
        mBinding.btnLocationClick = NoDoubleClickListener {
            singleTap = {
                XXPermissions.with(this@SearchWeatherCityActivity)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.READ_PHONE_STATE)
                    .request { permissions: List<String?>, all: Boolean ->
                        if (permissions.contains(Permission.ACCESS_COARSE_LOCATION) && permissions.contains(
                                Permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            initLocation(true)
                        } // 授权之后的回调
                    }
            }
        }
        mBinding.revHotCity.setLayoutManager(FlexUtils.getFlexboxLayoutManager(this@SearchWeatherCityActivity))
        // Starts empty; it is filled from the cache or from the network further down.
        mAdapter = SearchHotCityAdapter(R.layout.adapter_flexbox_layout_item, ArrayList<ManageLocationBean>())
        mBinding.revHotCity.setAdapter(mAdapter)
        // The result for request code 2002 is handled in onActivityResult, which only shows the
        // returned name and adds nothing.
        mBinding.inputCityClick = NoDoubleClickListener {
            singleTap = {
                val intent = Intent(this@SearchWeatherCityActivity, SearchInputCityActivity::class.java)
                startActivityForResult(intent, 2002)
            }
        }

        // Checks the tapped city's id against every saved city. On a match it shows a toast and
        // returns without adding; with no saved cities the loop is skipped and the city is added
        // at once.
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val dataList: MutableList<ManageLocationBean> = mAdapter?.data ?: ArrayList<ManageLocationBean>()
            if (cityListData.size > 0) {
                for (i in cityListData.indices) {
                    if (dataList[position].id == cityListData.get(i).id) {
                        ToastUtil.showShortToast(this@SearchWeatherCityActivity, "该城市已经添加！")
                        return@setOnItemClickListener
                    }
                }
            }
            intentData(dataList, position)
        }
        globalSp = getSharedPreferences("app_data", Context.MODE_PRIVATE)
        val hotCityInfo = globalSp.getString(PreferenceKey.HOT_CITY, "")
        // With no cached hot list, fetches the top cities from QWeather and caches them. Otherwise
        // it parses the cache and flags cities that are already saved.
        if (hotCityInfo.isNullOrEmpty()) {
            QWeather.getGeoTopCity(this, object : QWeather.OnResultGeoListener {
                // Errors are ignored: the list stays empty and nothing is cached, so the next open
                // tries the network again.
                override fun onError(e: Throwable?) {
                }

                override fun onSuccess(hotCityLookupBean: GeoBean?) {
                    val newHotList = hotCityLookupBean?.locationBean
                    val list: MutableList<ManageLocationBean> = ArrayList<ManageLocationBean>()
                    for (i in newHotList?.indices!!) {
                        val bean = newHotList[i]
                        val locationBean = ManageLocationBean(
                            bean.name,
                            bean.id,
                            adm2 = bean.adm2,
                            adm1 = bean.adm1
                        )
                        list.add(locationBean)
                    }
                    val manageHotList = CityManageHotListBean(list)
                    // Caches the list so that later opens take the else branch and skip the
                    // network.
                    globalSp.edit()
                        .putString(PreferenceKey.HOT_CITY, Gson().toJson(manageHotList))
                        .apply()
                    // Launched on the Main dispatcher so the adapter is changed on the UI thread,
                    // whichever thread delivers the callback. Cities on this freshly fetched list
                    // get no isSelect flag.
                    val cr = CoroutineScope(Dispatchers.Main)
                    cr.launch {
                        mAdapter?.setList(list)
                    }
                }
            })
        } else {
            val hotCityListBean = Gson().fromJson(hotCityInfo, CityManageHotListBean::class.java)
            val cityManageList = hotCityListBean?.cityList
            val cr = CoroutineScope(Dispatchers.Main)
            cr.launch {
                // Nested id match. For example, with saved ids [A, B] and hot ids [B, C], only B
                // gets isSelect = true. The flag is set on the parsed copy and is not written back
                // to the cache.
                if (cityListData.size > 0) {
                    for (i in cityListData.indices) {
                        if (cityManageList != null) {
                            for (j in cityManageList.indices) {
                                if (cityListData.get(i).id == cityManageList.get(j).id) {
                                    cityManageList[j].isSelect = true
                                }
                            }
                        }
                    }
                    mAdapter?.setList(cityManageList)
                } else {
                    mAdapter?.setList(cityManageList)
                }
            }
        }

        // Locates on every open with isLoad = false. This only shows and stores the city name; it
        // never adds a city or leaves the screen.
        XXPermissions.with(this@SearchWeatherCityActivity)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.READ_PHONE_STATE)
            .request { permissions: List<String?>, all: Boolean ->
                if (permissions.contains(Permission.ACCESS_COARSE_LOCATION) && permissions.contains(
                        Permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    initLocation(false)
                } // 授权之后的回调
            }

    }

    /**
     * On back, exitBy2Click with a 2000 ms window shows onRetry's toast on the first press and
     * calls onExit if a second press follows within the window. Returning true consumes the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ClickUtils.exitBy2Click(
                2000, this
            )
        }
        return true
    }

    /**
     * Adds the city at position to the saved list and persists it, then opens MainActivity with
     * view_pager_item = "select" and removes this screen from the stack before finishing. It does
     * no duplicate check; both callers check first.
     */
    internal fun intentData(dataList: MutableList<ManageLocationBean>, position: Int) {
        addCityLocation(
            dataList.get(position).id,
            dataList.get(position).name.toString(),
            dataList.get(position).adm1,
            dataList.get(position).adm2,
            dataList.get(position).isLocation,
            dataList.get(position).sort,
            cityListData
        )
        val homeIntent = Intent(this@SearchWeatherCityActivity, MainActivity::class.java)
        homeIntent.putExtra("view_pager_item", "select")
        startActivity(homeIntent)
        ActivityStackManager.removeActivity(this@SearchWeatherCityActivity)
        finish()
    }

    private fun addCityLocation(
        cityId: String,
        cityName: String,
        province: String,
        city: String,
        isLocation: Boolean,
        sort: Int,
        data: MutableList<CityManage>
    ) {
        // Appends to the caller's list, which is cityListData, so memory and storage stay in step.
        // The entire list is serialized again on every add, and apply() writes it asynchronously.
        data.add(CityManage(cityId, cityName, province, city, isLocation,sort))
        val manageListBean = CityManageListBean(data)
        globalSp.edit()
            .putString(PreferenceKey.CITY_MANAGE, Gson().toJson(manageListBean))
            .apply()
    }

    /**
     * Does a one-shot AMap fix, reverse-geocodes it to a city name, shows that name and stores it
     * under LOCATION_NAME. Only when isLoad is true does it go on to a QWeather lookup, adding the
     * first match unless it is already saved.
     */
    internal fun initLocation(isLoad: Boolean) {
        //初始化client
        mLocationClient?.stopLocation()
        mLocationClient = AMapLocationClient(this).apply {
            setLocationListener { aMapLocation ->
                if (aMapLocation != null) {
                    // Only errorCode 0 is handled; failed fixes are dropped without any message.
                    if (aMapLocation.errorCode == 0) {
                        //解析定位结果
                        phoneLatLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                        val geocoderSearch = GeocodeSearch(this@SearchWeatherCityActivity)
                        val latLonPoint = LatLonPoint(
                            (phoneLatLng?.latitude ?: 0).toDouble(),
                            (phoneLatLng?.longitude ?: 0).toDouble()
                        )
                        // Looks up the address within a 200 m radius, with the point given in AMap
                        // coordinates.
                        val regeocodeQuery = RegeocodeQuery(
                            latLonPoint,
                            200f,
                            GeocodeSearch.AMAP
                        )
                        geocoderSearch.setOnGeocodeSearchListener(object :
                            GeocodeSearch.OnGeocodeSearchListener {
                            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                                    var address = regeocodeResult?.regeocodeAddress?.formatAddress ?: ""
                                    val noProvince = if (address.contains("省")) {
                                        address.indexOf("省", startIndex = 0, ignoreCase = false)
                                    } else {
                                        0
                                    }
                                    // The city can be null. The name is still shown and stored
                                    // under LOCATION_NAME whether or not isLoad is set.
                                    val city = regeocodeResult?.regeocodeAddress?.city
                                    mBinding.tvCityName.setText(city)
                                    MyConfig(this@SearchWeatherCityActivity).globalSP.edit()
                                        .putString(PreferenceKey.LOCATION_NAME,city)
                                        .apply()
                                    // Only the button path, which passes isLoad = true, continues
                                    // past this point. The automatic locate on opening stops here.
                                    if (isLoad) {
                                        if (!city.isNullOrEmpty()) {
                                            // Each lookup result becomes a ManageLocationBean with
                                            // isLocation = true and sort = 0. These are the values
                                            // addCityLocation later saves.
                                            QWeather.getGeoCityLookup(
                                                this@SearchWeatherCityActivity,
                                                city,
                                                object : QWeather.OnResultGeoListener {
                                                    override fun onError(e: Throwable?) {}
                                                    override fun onSuccess(cityBean: GeoBean?) {
                                                        val newHotList = cityBean?.locationBean
                                                        val list: MutableList<ManageLocationBean> =
                                                            ArrayList<ManageLocationBean>()
                                                        if (newHotList != null) for (i in newHotList.indices) {
                                                            val bean = newHotList[i]
                                                            val locationBean = ManageLocationBean(
                                                                bean.name,
                                                                bean.id,
                                                                adm1 = bean.adm1,
                                                                adm2 = bean.adm2,
                                                                isLocation = true,
                                                                sort = 0
                                                            )
                                                            list.add(locationBean)
                                                        }
                                                        val cr = CoroutineScope(Dispatchers.Main)
                                                        cr.launch {
                                                            // Only the first lookup result counts. For example,
                                                            // if the lookup returns [id1, id2], then id1 is
                                                            // checked against the saved ids; if it is found a
                                                            // toast is shown, otherwise intentData(list, 0) adds
                                                            // id1 and leaves the screen.
                                                            if (list.isNotEmpty()) {
                                                                if (cityListData.size > 0) {
                                                                    var isExist = false
                                                                    for (j in cityListData.indices) {
                                                                        if (cityListData.get(j).id == list.get(0).id) {
                                                                            ToastUtil.showShortToast(
                                                                                this@SearchWeatherCityActivity,
                                                                                "已经定位到当前城市！"
                                                                            )
                                                                            isExist = true
                                                                        }
                                                                    }
                                                                    if (!isExist) {
                                                                        intentData(list, 0)
                                                                    }
                                                                } else {
                                                                    intentData(list, 0)
                                                                }
                                                            }
                                                        }
                                                    }
                                                })
                                        }
                                    }
                                }
                            }

                            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}
                        })
                        // Asynchronous: the result arrives in onRegeocodeSearched above.
                        geocoderSearch.getFromLocationAsyn(regeocodeQuery)
                    }
                }
            }
        }
        // Asks for a high-accuracy fix with address information, using sensors and an active Wi-Fi
        // scan, and with mock locations disabled.
        mLocationOption = AMapLocationClientOption().apply {
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        }
        mLocationOption?.setNeedAddress(true); //设置是否返回地址信息

        mLocationOption?.setSensorEnable(true)
        // One-shot mode: the client reports a single fix, so each press of the locate button calls
        // initLocation again.
        mLocationOption?.setOnceLocation(true)
        mLocationOption?.setInterval(3000)
        mLocationOption?.setWifiActiveScan(true)
        mLocationOption?.setMockEnable(false)
        // The options must be applied before startLocation for them to take effect on this
        // request.
        mLocationClient?.setLocationOption(mLocationOption);
        mLocationClient?.startLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null when the returning screen sent no data, so the 2002 branch then sets null text.
        val dataName: String? = data?.getStringExtra("city_name")
        when (requestCode) {
            1025 -> {
                //判断是否获取到了定位权限
                if ((XXPermissions.isGranted(
                        this@SearchWeatherCityActivity,
                        Permission.ACCESS_FINE_LOCATION
                    )) && (XXPermissions.isGranted(
                        this@SearchWeatherCityActivity,
                        Permission.ACCESS_COARSE_LOCATION
                    ))
                ) {
                }
            }

            // Only shows the name picked on SearchInputCityActivity; nothing is added to the saved
            // list here.
            2002 -> {
                mBinding.tvCityName.setText(dataName)
            }
        }
    }


    /**
     * Called by ClickUtils on the first back press within the exit window.
     */
    override fun onRetry() {
        XToastUtils.toast("再按一次退出程序")
    }

    override fun onDestroy() {
        // Releases the AMap client. Nulling it keeps any later initLocation from stopping a client
        // that has already been destroyed.
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    /**
     * Called on the second back press within 2000 ms. It sends the task to the background instead
     * of finishing the activity.
     */
    override fun onExit() {
        moveTaskToBack(true)
    }
}
