/*
 * Asks the user to confirm deleting one city. On confirm, it removes that city from the city list
 * shared through the activity's view model and saves the new list as JSON in preferences. The city
 * id comes from the fragment arguments. The changed list is posted to observers before the same
 * list is written out, and either button closes the dialog.
 */
package com.quavolia.weather.ui.fragment

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.quavolia.weather.R
import com.quavolia.weather.databinding.FragmentDeleteDialogBinding
import com.quavolia.weather.ui.ChangeCityViewModel
import com.bradevik.commonlib.base.BaseDialogFragment
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.bean.addCity.CityManageListBean
import com.bradevik.commonlib.constant.MyConfig
import com.bradevik.commonlib.constant.PreferenceKey

class ChangeDeleteFragmentDialog : BaseDialogFragment<FragmentDeleteDialogBinding>() {
    private val changeCityVm: ChangeCityViewModel by activityViewModels()
    private var cityName: String? = ""
    private var id: String? = ""
    lateinit var globalSp: SharedPreferences

    override fun layoutId(): Int {
        return R.layout.fragment_delete_dialog
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        cityName = arguments?.getString("name")
        // A missing argument or bundle leaves id null, and null is then compared against each
        // entry's id.
        id = arguments?.getString("id")
        mBinding?.apply {
            toConfirm = NoDoubleClickListener {
                singleTap = {
                    changeCityVm.cityManageList.value?.apply {
                        // Removal goes through the iterator so the list can change while it is
                        // walked; every entry with a matching id is removed, not just the first.
                        val iterator = iterator()
                        while (iterator.hasNext()) {
                            val city = iterator.next()
                            if (city.id == id) {
                                iterator.remove()
                            }
                        }
                        // postValue hands back the same list object, now shortened, so observers
                        // receive the changed list.
                        changeCityVm.cityManageList.postValue(this)
                        CityManageListBean(this).apply {
                            // The wrapped list replaces whatever was stored under the CITY_MANAGE
                            // key, so the deletion survives a restart.
                            MyConfig(requireActivity()).globalSP.edit().putString(PreferenceKey.CITY_MANAGE,Gson().toJson(this)).apply()
                        }
                    }
                    dialog?.dismiss()
                }
            }
            toDismiss = NoDoubleClickListener {
                singleTap = {
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            // Size comes from the whole display's metrics: on a 1080×2340 screen the dialog is 918
            // px wide and 468 px tall, centred.
            val w = Resources.getSystem().displayMetrics.widthPixels
            width = (w * 0.85).toInt()
            height = (Resources.getSystem().displayMetrics.heightPixels * 0.2).toInt()
            gravity = Gravity.CENTER
        }
    }
}
