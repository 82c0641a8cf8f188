/*
 * Shows the saved cities, read as JSON from the app_data preferences, in a list ordered by each
 * city's sort value. From here the user can open a city on the home screen, ask to delete one, or
 * go to search to add another. Parsed cities go into cityListData and are posted to the view
 * model's LiveData. Its observer sorts them in place and hands them to the adapter. An empty list
 * sends the user to search instead.
 */
package com.quavolia.weather.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.quavolia.weather.MainActivity
import com.quavolia.weather.R
import com.quavolia.weather.adapter.ChangeCityAdapter
import com.quavolia.weather.databinding.ActivityChangeCityBinding
import com.quavolia.weather.ui.fragment.ChangeDeleteFragmentDialog
import com.bradevik.commonlib.base.ActivityStackManager
import com.bradevik.commonlib.base.BaseActivity
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.bean.addCity.CityManage
import com.bradevik.commonlib.bean.addCity.CityManageListBean
import com.bradevik.commonlib.constant.PreferenceKey
import com.bradevik.commonlib.util.ToastUtil
import kotlin.comparisons.compareValues

/**
 * 切换城市
 */
class ChangeCityActivity : BaseActivity<ActivityChangeCityBinding>() {
    /**
     * Cities shown in the list. The same list object is posted to the view model, so the
     * observer's in-place sort also reorders this field.
     */
    var cityListData: MutableList<CityManage> = mutableListOf()
    private var mAdapter: ChangeCityAdapter ?= null
    lateinit var globalSp: SharedPreferences

    private val vm by viewModels<ChangeCityViewModel>()



    override fun initActivity(savedInstanceState: Bundle?) {
        val isFirst = intent.getBooleanExtra("isFirst",true)
        mBinding.isShow = true
        mBinding.titleStr = "添加的城市"
        globalSp = getSharedPreferences("app_data", Context.MODE_PRIVATE)
        //获取城市管理列表数据
        val cityManageStr: String? = globalSp.getString(PreferenceKey.CITY_MANAGE, "")
        // A missing key reads as the empty default. Both it and "[]" skip parsing and leave the
        // list empty, so the observer later redirects to search.
        if(!cityManageStr.isNullOrEmpty() && cityManageStr != "[]"){
            val gson = Gson()
            val cityManageListBean: CityManageListBean = gson.fromJson(cityManageStr, CityManageListBean::class.java)
            val arrayListOfNotNull: List<CityManage> = cityManageListBean.cityList!!
            cityListData.addAll(arrayListOfNotNull)
        }
        //适配器
        mAdapter = ChangeCityAdapter(R.layout.item_city_manage, arrayListOf())
        mBinding.revChangeCity.adapter = mAdapter
        //添加删除的弹窗
        mAdapter?.setOnDeleteCallback(object : ChangeCityAdapter.Companion.OnDeleteCallback{
            // Only passes the city's id and name to the dialog as arguments. This activity does
            // nothing else on delete.
            override fun onDelete(id: String?, name: String) {
                val changeDeleteFragmentDialog = ChangeDeleteFragmentDialog()
                val bundle = Bundle()
                bundle.putString("id",id)
                bundle.putString("name",name)
                changeDeleteFragmentDialog.arguments = bundle
                changeDeleteFragmentDialog.show(supportFragmentManager,"ChangeDeleteFragmentDialog")
            }

        })
        //返回点击
        mBinding.back = NoDoubleClickListener { singleTap = { onBackPressed() } }
        //添加城市点击
        mBinding.btnAddCityClick = NoDoubleClickListener { singleTap = {
            if(cityListData.size < 5){//城市管理列表不能超过五个
                //跳转搜索界面
                val intent = Intent(this@ChangeCityActivity, SearchWeatherCityActivity::class.java)
                // Reached only with four or fewer cities. At five, the toast below shows instead.
                // This screen then closes and leaves the manager's stack.
                startActivity(intent)
                finish()
                ActivityStackManager.removeActivity(this@ChangeCityActivity)
            }else{
                ToastUtil.showShortToast(this@ChangeCityActivity,"你添加的城市已达上限,请删除部分城市")
            }
        } }
        //内容点击
        mAdapter?.setOnItemClickListener { itemView, item, i ->
            val intent = Intent(this@ChangeCityActivity, MainActivity::class.java)
            // The tapped city's position in the saved list, which the home pager follows.
            intent.putExtra("view_position", Gson().fromJson(globalSp.getString(PreferenceKey.CITY_MANAGE, ""), CityManageListBean::class.java).cityList!!.indexOfFirst { it.id == cityListData[i].id })
            // The index is looked up in freshly parsed storage rather than taken as i, because the
            // displayed list is sorted by sort. For example, stored [A sort 2, B sort 1] shows as
            // [B, A], so tapping row 0 (B) sends 1.
            startActivity(intent)
            finish()
            // Closes the existing home screen if one is held, so only the newly started one
            // remains.
            if (MainActivity.mainActivity !== null) MainActivity.mainActivity.finish()
            ActivityStackManager.removeActivity(this)
        }
        //更新排序数据
        vm.cityManageList.postValue(cityListData)
        observeCityData()

    }

    override fun getLayoutId() = R.layout.activity_change_city

    override fun getToolBarId() = R.id.toolbar

    /**
     * Runs on every value change. It sorts the posted list in place by ascending sort, redraws all
     * adapter rows, and for an empty list opens search with isFirst false and closes this screen.
     */
    private fun observeCityData() {
        vm.cityManageList.observe(this){
            val changeValue = vm.cityManageList.value
            changeValue?.let {cityList ->
                if(cityList.size > 1) { //按sort从小到大排序
                    cityList.sortWith(Comparator { o1, o2 -> (compareValues(o1.sort,o2.sort)) })
                }

                mAdapter?.setList(changeValue)
                mAdapter?.notifyDataSetChanged()
                if(cityList.size == 0){
                    val intent = Intent(this@ChangeCityActivity, SearchWeatherCityActivity::class.java)
                    intent.putExtra("isFirst",false)
                    startActivity(intent)
                    finish()
                    ActivityStackManager.removeActivity(this@ChangeCityActivity)

                }
            }

        }
    }

}
