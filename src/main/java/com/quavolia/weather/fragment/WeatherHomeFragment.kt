/*
 * Shows a ViewPager with one weather page per saved city. The pages are rebuilt from shared
 * preferences on each resume, and when no city is saved the user is sent to the city search
 * screen. On creation the fragment asks for location and phone permissions, and once both location
 * permissions are granted it starts a single location fix. The fix is reverse geocoded into a city
 * name; with the lookup flag set, that name is resolved through QWeather and the pager jumps to
 * the matching saved city. The fragment also loads an interstitial ad unless a preference marks
 * ads as off, and it turns ads off after one is closed.
 */
package com.quavolia.weather.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.selnevik.liby.adspace.base.SelneVikListener
import com.selnevik.liby.adspace.base.MltNativeAd
import com.selnevik.liby.adspace.interstitial.MltInterstitialAdLoader
import com.quavolia.weather.R
import com.quavolia.weather.databinding.FragmentWeatherHomeBinding
import com.quavolia.weather.fragment.adapter.FragmentCacheAdapter
import com.quavolia.weather.ui.SearchWeatherCityActivity
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.view.QWeather
import com.bradevik.commonlib.base.BaseFragment
import com.bradevik.commonlib.bean.addCity.CityManage
import com.bradevik.commonlib.bean.addCity.CityManageListBean
import com.bradevik.commonlib.bean.addCity.ManageLocationBean
import com.bradevik.commonlib.constant.MyConfig
import com.bradevik.commonlib.constant.PreferenceKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment listens both to its own pager's page changes and to the ad loader's events; its
 * three page-change callbacks are empty.
 */
class WeatherHomeFragment :
    BaseFragment<FragmentWeatherHomeBinding>(),
    ViewPager.OnPageChangeListener, SelneVikListener {
    /**
     * Page to open when select is not "select". It is read from the view_position argument and is
     * 0 when that argument is absent, since Bundle.getInt defaults to 0.
     */
    private var position = 0
    var mLocationOption: AMapLocationClientOption? = null
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Holds the last fix from the location listener; it is only used to build the reverse geocode
     * point.
     */
    private var phoneLatLng: LatLng? = null
    private var myAdapter: FragmentCacheAdapter?=null

    /**
     * Shared by three places: onResume fills it from preferences, refreshAdapter builds one page
     * per entry, and the location callback looks up a city's page index in it.
     */
    var cityListData: MutableList<CityManage> = java.util.ArrayList()

    private var interstitialAdLoader: MltInterstitialAdLoader? = null
    /**
     * Set from the view_pager_item argument; the value "select" makes refreshAdapter open the last
     * page instead of position.
     */
    private var select:String="";

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        select = requireArguments().getString("view_pager_item","")
        position = requireArguments().getInt("view_position")
        // The callback starts location only when both location permissions appear in the granted
        // list; phone state alone is not enough, and the all flag is not checked.
        XXPermissions.with(requireActivity())
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.READ_PHONE_STATE)
            .request { permissions, all ->
                if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) && permissions.contains(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    initLocation(false)
                }
            }

        mBinding?.apply {
            myAdapter = FragmentCacheAdapter(childFragmentManager)
            // Pages are not added here; they are only added later, from onResume through
            // refreshAdapter.
            viewPager.setOnPageChangeListener(this@WeatherHomeFragment)
            viewPager.adapter = myAdapter
        }

        // onAdClosed writes ADD_OFF as true, so once an ad has been closed, later creations of
        // this fragment skip loading one.
        val isAddOff  = requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE).getBoolean(PreferenceKey.ADD_OFF, false)
        if(!isAddOff){
            loadAd()
        }
    }


    override fun onResume() {
        super.onResume()
        val globalSP: SharedPreferences = MyConfig(requireActivity()).globalSP
        val cityManageData = globalSP.getString(PreferenceKey.CITY_MANAGE, "")
        // A missing or empty string, or the literal "[]", leaves cityListData as it was.
        if (!cityManageData.isNullOrEmpty() && cityManageData != "[]") {

            val gson = Gson()
            val roomHourData = gson.fromJson(cityManageData, CityManageListBean::class.java)

            // A stored city list always replaces the in-memory list, so edits that keep the count
            // are shown as well.
            if (roomHourData.cityList != null) {
                cityListData.clear()
                cityListData.addAll(roomHourData.cityList!!)
            }

        }

        // With no cities, the activity is replaced by the search screen; refreshAdapter(false)
        // only moves the pager and adds no pages.
        if (cityListData.size ==0) {
            refreshAdapter(false)
            startActivity(Intent(requireContext(), SearchWeatherCityActivity::class.java))
            requireActivity().finish()
        } else {
            refreshAdapter(true)
        }

    }

    override fun onPause() {
        super.onPause()
        // refreshAdapter adds a page per city on every resume, so the adapter is cleared on every
        // pause before the next resume adds them.
        myAdapter?.clear()
    }

    override fun onDestroy() {
        // Releases the client created in initLocation; it is null when location permission was
        // never granted, and the ?. call then does nothing.
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            param1: String?,
            param2: String?
        ): WeatherHomeFragment {

            // An empty bundle still satisfies requireArguments in initFragment; getString then
            // yields "" and getInt yields 0, so the fragment opens page 0.
            return WeatherHomeFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    /**
     * With isUpdate true, appends one HomeWeatherFragment per city, by id and name, then notifies
     * the adapter; with isUpdate false only the current item is set.
     */
    private fun refreshAdapter(isUpdate: Boolean) {
        if (isUpdate) {
            for (index in cityListData.indices) {
                myAdapter?.addFragment(
                    HomeWeatherFragment.newInstance(
                        cityListData[index].id,
                        cityListData[index].cityName
                    ),
                    ""
                )
            }
            myAdapter?.notifyDataSetChanged()
        }

        if(select == "select"){
            // ViewPager clamps an index past the end to the last page, so with 3 cities item 3
            // shows page 2, the last city in the list.
            mBinding?.viewPager?.setCurrentItem(cityListData.size, false)
        }else{
            mBinding?.viewPager?.setCurrentItem(position, false)
        }
    }


    /*** 初始化定位 */
    private fun initLocation(isTrue: Boolean) {
        // Called from the permission callback. The listener is attached first, and startLocation
        // runs last, after the options have been applied.
        mLocationClient = AMapLocationClient(requireActivity())
        mLocationClient!!.setLocationListener { location ->
            //location 就是定位后的对象 可以直接通过它拿到地址
            if (location != null && location.errorCode == 0 && isAdded) {
                phoneLatLng = LatLng(location.latitude, location.longitude)

                val geocoderSearch = GeocodeSearch(requireActivity())
                val latLonPoint = LatLonPoint(
                    phoneLatLng?.latitude ?: 0.0,
                    phoneLatLng?.longitude ?: 0.0
                )
                // Searches within a 200 radius of the fix; the result is delivered to the listener
                // set next, not returned.
                val query = RegeocodeQuery(latLonPoint, 200f, "autonavi")
                geocoderSearch.setOnGeocodeSearchListener(object :
                    GeocodeSearch.OnGeocodeSearchListener {

                    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                        // Only rCode 1000 is handled; any other code ends the callback without
                        // action.
                        if (rCode == 1000) {
                            val address: String = result?.regeocodeAddress?.formatAddress ?: ""
                            if (address.contains("省")) {
                                address.indexOf("省")
                            }
                            var city: String? = null
                            if (result != null) {
                                city = result.regeocodeAddress?.city
                            }

                            // The QWeather lookup only runs when isTrue is set and the geocoder
                            // returned a non-empty city name.
                            if (isTrue && city != null && city.isNotEmpty()) {
                                QWeather.getGeoCityLookup(requireActivity(), city,
                                    object : QWeather.OnResultGeoListener {
                                        override fun onSuccess(geoBean: GeoBean?) {
                                            val showList: List<GeoBean.LocationBean>? = geoBean?.locationBean
                                            val listManageData: MutableList<ManageLocationBean> =
                                                ArrayList()
                                            for (i in showList?.indices!!) {
                                                // Each QWeather match becomes an entry flagged as a
                                                // location with sort 0; only the first entry's id is
                                                // used below.
                                                val locationBean = ManageLocationBean(
                                                    name = showList[i].name,
                                                    id = showList[i].id,
                                                    adm2 = showList[i].adm2,
                                                    adm1 = showList[i].adm1,
                                                    isLocation = true,
                                                    sort = 0,
                                                )
                                                listManageData.add(locationBean)
                                            }

                                            // Runs the page switch on the main thread, whatever
                                            // thread the QWeather callback arrives on.
                                            CoroutineScope(Dispatchers.Main).launch {
                                                if (showList != null) {
                                                    if (cityListData.size > 0) {   //定位城市已在列表中时切换到该城市页
                                                        for (index in cityListData.indices) {
                                                            // Every saved city whose id equals the first match
                                                            // moves the pager, so with duplicate ids the last
                                                            // matching index wins.
                                                            if (cityListData[index].id == listManageData[0].id) {
                                                                mBinding?.viewPager?.setCurrentItem(
                                                                    index,
                                                                    false
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Lookup failures are ignored, and the pager stays on its
                                        // current page.
                                        override fun onError(throwable: Throwable?) {
                                        }
                                    })
                            }
                        }
                    }

                    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}
                })
                geocoderSearch.getFromLocationAsyn(query)

            }


        }
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption!!.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置返回地址信息
        mLocationOption!!.isNeedAddress = true
        //允许使用传感器辅助定位
        mLocationOption!!.isSensorEnable = true

        //设置只定位一次
        mLocationOption!!.isOnceLocation = true
        //定位间隔，单位是毫秒
        mLocationOption!!.interval = 3000
        //设置主动刷新WIFI
        mLocationOption!!.isWifiActiveScan = true
        //不允许模拟定位
        mLocationOption!!.isMockEnable = false
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    private fun loadAd() {
        // Passes this fragment as the listener, so onLoaded, onAdClosed and the other callbacks
        // below receive the loader's events.
        interstitialAdLoader = MltInterstitialAdLoader(20938, activity, this)
        interstitialAdLoader?.loadAd()
    }

    override fun onLoaded(nativeAd: MltNativeAd?) {
        nativeAd?.apply {
            // Replaces whatever consRe holds with the ad's view; an ad without a view leaves
            // consRe untouched.
            if (adView != null) {
                mBinding?.apply {
                    consRe.removeAllViews()
                    consRe.addView(adView)
                }
            }
        }
    }

    override fun onAdExposure() {
    }

    override fun onAdClicked() {

    }

    override fun onAdClosed() {
        // Runs only while a loader exists. It destroys the loader and stores ADD_OFF as true,
        // which initFragment reads so that no ad is loaded on later creations.
        interstitialAdLoader?.apply {
            destroy()
            requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE).edit().putBoolean(PreferenceKey.ADD_OFF,true).apply()
        }
    }

    override fun onError(p0: Int, p1: String?) {

    }

    /**
     * Layout id that this fragment supplies to BaseFragment.
     */
    override fun getLayoutId(): Int = R.layout.fragment_weather_home
}
