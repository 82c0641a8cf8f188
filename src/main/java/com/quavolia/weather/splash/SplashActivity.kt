/*
 * Decides the first screen after launch. Until the user accepts the agreement, it shows
 * AgreeProtocolDialog. Agreeing loads the SDK, starts the splash ad and moves on at once, while
 * refusing shows a second, double-check dialog whose refusal ends the process. After acceptance,
 * each launch only loads the splash ad and waits for it to fail or close, and both cases call
 * toHome. toHome uses the first-open flag and the stored city list to choose between the city
 * search screen and MainActivity, then finishes this activity.
 */
package com.quavolia.weather.splash

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.selnevik.liby.adspace.base.SelneVikListener
import com.selnevik.liby.adspace.base.MltNativeAd
import com.selnevik.liby.adspace.splash.MltSplashAdLoader
import com.quavolia.weather.MainActivity
import com.quavolia.weather.R
import com.quavolia.weather.application.MyApplication
import com.quavolia.weather.databinding.ActivitySplashBinding
import com.quavolia.weather.ui.SearchWeatherCityActivity
import com.bradevik.commonlib.base.BaseActivity
import com.bradevik.commonlib.bean.addCity.CityManageListBean
import com.bradevik.commonlib.constant.MyConfig
import com.bradevik.commonlib.constant.PreferenceKey
import com.bradevik.commonlib.db.entity.SubmitEntity
import com.bradevik.commonlib.inter.DbCallback
import kotlin.system.exitProcess

class SplashActivity : BaseActivity<ActivitySplashBinding>(), DbCallback, SelneVikListener {
    /**
     * Held so onDestroy can release the ad; it is null before loadAt runs and after
     * destroySplashAd.
     */
    private var splashAdLoader: MltSplashAdLoader? = null

    /**
     * loginSp is only assigned here; globalSp holds the agreement, first-open and city-list
     * values.
     */
    lateinit var loginSp: SharedPreferences
    lateinit var globalSp: SharedPreferences
    override fun transparentStatusBar() {
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        loginSp = getSharedPreferences("login_data", Context.MODE_PRIVATE)
        globalSp = getSharedPreferences("app_data", Context.MODE_PRIVATE)
        if (!globalSp.getBoolean(PreferenceKey.AGREE_PRIVACY, false)) {
            val agreeProtocolDialog = AgreeProtocolDialog()
            // On acceptance the ad is requested and toHome runs right away, so this route does not
            // wait for the ad; the activity finishes and onDestroy frees the loader.
            agreeProtocolDialog.agreeCallBack = (object : AgreeProtocolDialog.AgreeCallback {
                override fun onAgreeCallback() {
                    globalSp.edit().putBoolean(PreferenceKey.AGREE_PRIVACY, true).apply()
                    (MyApplication.instance as MyApplication).loadSdk()
                    loadAt()
                    toHome()
                }

                override fun onDisAgreeCallback() {
                    // The same dialog class is shown again with isDoubleCheck set, and its agree
                    // path matches the first dialog's.
                    val doubleCheckDialog = AgreeProtocolDialog()
                    doubleCheckDialog.agreeCallBack = (object : AgreeProtocolDialog.AgreeCallback {
                        override fun onAgreeCallback() {
                            globalSp.edit().putBoolean(PreferenceKey.AGREE_PRIVACY, true).apply()
                            (MyApplication.instance as MyApplication).loadSdk()
                            loadAt()
                            toHome()
                        }

                        override fun onDisAgreeCallback() {
                            finish()
                            // finish alone would leave the process running; exitProcess(0) stops
                            // it entirely.
                            exitProcess(0)
                        }
                    })
                    doubleCheckDialog.isDoubleCheck = true
                    doubleCheckDialog.show(supportFragmentManager, "DoubleCheckDialog")
                }
            })
            agreeProtocolDialog.show(supportFragmentManager, "AgreeDialog")
        } else {
            loadAt()
        }
    }

    /**
     * The loader reports back through this activity's onLoaded, onError and onAdClosed.
     */
    fun loadAt() {
        splashAdLoader = MltSplashAdLoader(20935, this, this)
        splashAdLoader!!.loadAd()
    }

    fun toHome() {
        // Once one route has left (e.g. the ad failed at once inside loadAt), later routes do nothing.
        if (isFinishing) return
        // The default is true, so a missing key counts as a first open; the flag is cleared before
        // going to city search.
        if (globalSp.getBoolean(PreferenceKey.IS_FIRST_OPEN_KEY, true)) {
            val myConfig = MyConfig(this)
            val preferences = myConfig.globalSP
            preferences.edit().putBoolean(PreferenceKey.IS_FIRST_OPEN_KEY, false).apply()
            val intent = Intent(this, SearchWeatherCityActivity::class.java)
            intent.putExtra("isFirst", false)
            startActivity(intent)
            finish()
        } else {
            globalSp = getSharedPreferences("app_data", Context.MODE_PRIVATE)
            var cityManageJson = globalSp.getString(PreferenceKey.CITY_MANAGE, "")
            // An empty string or "[]" means no saved cities and goes straight to MainActivity
            // without parsing.
            if (!cityManageJson.isNullOrEmpty() && cityManageJson != "[]") {
                var cityManageListBean =
                    Gson().fromJson<CityManageListBean>(cityManageJson, CityManageListBean::class.java)
                // A stored list with entries, such as one city, opens MainActivity; a list that
                // parses but is empty sends the user to city search.
                if (cityManageListBean.cityList!!.isNotEmpty() && cityManageListBean.cityList!!.size > 0) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    val intent = Intent(this, SearchWeatherCityActivity::class.java)
                    intent.putExtra("isFirst", false)
                    startActivity(intent)
                    finish()
                }
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroySplashAd()
    }

    private fun destroySplashAd() {
        if (splashAdLoader != null) {
            splashAdLoader!!.destroy()
            splashAdLoader = null
        }
    }

    override fun openRefreshCallBack(): Boolean {
        return false
    }

    override fun onHandle(entity: SubmitEntity?, operate: Int) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Any ad error still moves on, so a failed ad does not leave the user on the splash screen.
     */
    override fun onError(code: Int, msg: String?) {
        Log.d(TAG, "开屏广告== $msg")
        toHome()
    }

    /**
     * The logo and text are hidden even when adView is null; the container is cleared first so
     * only one ad view is shown at a time.
     */
    override fun onLoaded(mltNativeAd: MltNativeAd?) {
        mBinding.ivLogo.visibility = View.GONE
        mBinding.tvSpText.visibility = View.GONE
        val adView = mltNativeAd?.adView
        if (adView != null) {
            mBinding.splashContainer.removeAllViews()
            mBinding.splashContainer.addView(adView)
        }
    }

    /**
     * After a shown ad closes, navigation continues from here.
     */
    override fun onAdClosed() {
        toHome()
    }

    override fun onAdExposure() {
    }

    override fun onAdClicked() {
    }

}
