/*
 * Holds the change-city screen's city list in LiveData, which starts as null until the screen
 * posts its parsed cities.
 */
package com.quavolia.weather.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bradevik.commonlib.bean.addCity.CityManage

class ChangeCityViewModel(application: Application) : AndroidViewModel(application) {
    val cityManageList = MutableLiveData<MutableList<CityManage>>(null)
}
