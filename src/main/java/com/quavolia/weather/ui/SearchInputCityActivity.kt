/*
 * Lets the user search for a city by name and add it to a list of managed cities saved as JSON in
 * the "app_data" preferences. On start the saved list is read into cityListData. Each text change
 * sends a geo lookup whose results fill the adapter. A tap on a result is rejected if a saved city
 * has the same id; otherwise the city is appended, the whole list is written back, MainActivity is
 * started and this screen closes.
 */
package com.quavolia.weather.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.quavolia.weather.MainActivity
import com.quavolia.weather.R
import com.quavolia.weather.adapter.SearchCityAdapter
import com.quavolia.weather.databinding.ActivitySearchInputCityBinding
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.view.QWeather
import com.bradevik.commonlib.base.ActivityStackManager
import com.bradevik.commonlib.base.BaseActivity
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.bean.addCity.CityManage
import com.bradevik.commonlib.bean.addCity.CityManageListBean
import com.bradevik.commonlib.constant.PreferenceKey
import com.bradevik.commonlib.util.ToastUtil
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchInputCityActivity : BaseActivity<ActivitySearchInputCityBinding>() {

    /**
     * Assigned in initActivity before any listener is set, so addCityLocation can rely on it being
     * initialized.
     */
    lateinit var globalSp: SharedPreferences
    override fun getLayoutId(): Int {
        return R.layout.activity_search_input_city
    }

    override fun getToolBarId(): Int {
        return R.id.toolbar
    }

    var mAdapter: SearchCityAdapter? = null
    /**
     * Cities already saved, plus any added here; used both for the duplicate check and as the list
     * that is written back.
     */
    private val cityListData = mutableListOf<CityManage>()

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding?.run {
            titleStr="添加城市"
            isShow=true
            globalSp = getSharedPreferences(
                "app_data",
                Context.MODE_PRIVATE
            )
            val s = globalSp.getString(PreferenceKey.CITY_MANAGE, "")
            // An empty string or an empty JSON array means nothing is saved, so parsing is skipped
            // and cityListData stays empty.
            if (!s.isNullOrEmpty() && s != "[]") {
                val cityManageListBean =
                    Gson().fromJson(s, CityManageListBean::class.java)
                // Items keep their saved order, so a new city appended later lands after them when
                // the list is saved again.
                cityListData.addAll(cityManageListBean.cityList!!)
            }

            back= NoDoubleClickListener{
                 setSingleTap {
                     onBackPressed()
                }
            }

            // Starts empty; only lookup results from the text watcher fill it.
            mAdapter = SearchCityAdapter(R.layout.search_city_item, mutableListOf())

            // 创建一个分割线装饰器
            val dividerItemDecoration = DividerItemDecoration(this@SearchInputCityActivity, DividerItemDecoration.VERTICAL)
            // 可选：设置分隔线的样式
            val dividerDrawable =
                ContextCompat.getDrawable(this@SearchInputCityActivity, R.drawable.divider_grey)
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            revHotCity.apply {
                addItemDecoration(dividerItemDecoration)
            }
            revHotCity.adapter=mAdapter


            mAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val locationBeans: MutableList<GeoBean.LocationBean> =
                        mAdapter?.data ?: mutableListOf()
                    // Linear scan by id: with saved ids [A, B], tapping a result with id B shows
                    // the toast and returns before anything is saved or any screen changes.
                    if (cityListData.size>0){
                        for (i in  cityListData.indices) {
                            if (locationBeans[position].id == cityListData[i].id){
                                ToastUtil.showShortToast(this@SearchInputCityActivity, "该城市已经添加！")
                                return
                            }
                        }
                    }
                    // Appends to cityListData itself, so the in-memory list and the stored JSON
                    // stay the same list.
                    addCityLocation(locationBeans[position].id, locationBeans[position].name, locationBeans[position].adm1, locationBeans[position].adm2, cityListData)
                    val intent: Intent = Intent(this@SearchInputCityActivity, MainActivity::class.java)
                    intent.putExtra("view_pager_item", "select")
                    // The result carries the chosen city name and is set before finish so the
                    // caller can receive it.
                    setResult(RESULT_OK, Intent().putExtra("city_name", locationBeans[position].name))
                    startActivity(intent)
                    finish()
                    ActivityStackManager.removeActivity(this@SearchInputCityActivity)
                }
            })


            inputCityStr.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    val s = editable?.toString() ?: ""
                    // Clearing the field sends no request, so the last results stay shown.
                    if (s.isNotEmpty()){
                        QWeather.getGeoCityLookup(this@SearchInputCityActivity, s, object : QWeather.OnResultGeoListener{
                            override fun onSuccess(geoBean: GeoBean?) {
                                val locationBeans: MutableList<GeoBean.LocationBean>? = geoBean?.locationBean
                                // The adapter is changed only on the main thread, and only for the current text.
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Drops stale replies: if "Be" is sent and the field reads
                                    // "Ber" when its reply arrives, that reply is ignored and only
                                    // the reply for "Ber" fills the list.
                                    if (inputCityStr.text.toString() == s) {
                                        mAdapter?.setList(locationBeans)
                                    }
                                }
                            }

                            override fun onError(throwable: Throwable?) {
                            }

                        })
                    }
                }

            })
        }

    }

    /**
     * Mutates the passed list, then serializes all of it, not just the new city. apply() updates
     * the preferences in memory at once and writes them to disk in the background.
     */
    private fun addCityLocation(id: String, name: String, adm1: String, adm2: String, cityManageLists: MutableList<CityManage>) {
        val cityManage = CityManage(id, name,adm1,adm2)
        cityManageLists.add(cityManage)
        val cityListBean = CityManageListBean(cityManageLists)
        val gsonString = Gson().toJson(cityListBean)

        val spEdit: SharedPreferences.Editor = globalSp.edit()
        spEdit.putString(PreferenceKey.CITY_MANAGE, gsonString).apply()
    }
}
