/*
 * Base screen that inflates a data-binding layout, registers itself with ActivityStackManager, and
 * provides a main-thread coroutine scope that is cancelled on destroy. onCreate applies the theme
 * and may make the status bar transparent. It then inflates the layout through the lazy mBinding,
 * sets up ImmersionBar when a title view id is given, and finally hands control to initActivity.
 * The class also fixes the font scale, follows system night-mode changes and can switch the camera
 * torch. Subclasses supply the layout id and initActivity and may override the open hooks.
 */
package com.bradevik.commonlib.base

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.ImmersionBar
import com.bradevik.commonlib.inter.RefreshCallBack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * @description Activity基类
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope by MainScope(), RefreshCallBack {
    @JvmField
    protected val TAG = this.javaClass.simpleName
    protected fun getTAG(): String {
        return TAG
    }

    /**
     * The first access inflates the layout. beforeAddView runs just before setContentView, and the
     * result is cast to the subclass binding type VB.
     */
    protected val mBinding by lazy {
        beforeAddView()
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as VB
    }

    protected lateinit var immersionBar: ImmersionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme runs after super.onCreate but before the layout is inflated, because mBinding
        // is first touched further down.
        setTheme(getThemeId())
        ActivityStackManager.addActivity(this)
        if (needTransparentStatus()) {
            transparentStatusBar()
        }
        // This access triggers the lazy inflation. needTransparentStatus and transparentStatusBar
        // therefore run before the content view exists.
        mBinding.lifecycleOwner = this
        initImmBar(getToolBarId())

        initActivity(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // uiMode is masked down to its night bits. UI_MODE_NIGHT_UNDEFINED matches neither branch
        // and leaves the default night mode unchanged.
        if (needFitDarkMode()) {
            //检测当前系统对应的主题模式
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                //当前运用白天夜晚主题
                Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
                )

                Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )
            }
        }
    }

    /**
     * 使页面调整的字体大小不受用户设置字体影响
     */
    override fun getResources(): Resources {
        // Each call overwrites the font scale with a fixed 1.15 and pushes it back into the
        // resources, so the system font size never applies here. For example, a user scale of 1.3
        // becomes 1.15.
        val res = super.getResources()
        val config = res.configuration
        config.fontScale = 1.15f
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onDestroy() {
        super.onDestroy()
        // Steps run in this order: leave the activity stack, cancel this scope's coroutines, then
        // release the binding.
        ActivityStackManager.removeActivity(this)
        cancel()
        mBinding.unbind()
    }

    abstract fun getLayoutId(): Int
    abstract fun initActivity(savedInstanceState: Bundle?)

    protected open fun getThemeId(): Int {
        return 0
    }

    protected open fun needTransparentStatus(): Boolean {
        return true
    }

    protected open fun needFitDarkMode(): Boolean {
        return true
    }

    /**
     * 初始化沉浸式
     *
     * @param id 参数用于标题的，不需要标题的填0
     */
    protected open fun initImmBar(id: Int) {
        // With id 0, immersionBar is never assigned, so reading the lateinit field afterwards
        // throws.
        if (id != 0) {
            immersionBar = ImmersionBar.with(this)
            immersionBar.titleBar(id)
                .statusBarDarkFont(true, 0.2f)
                .init()
        }
    }


    protected open fun getToolBarId(): Int {
        return 0
    }

    open fun transparentStatusBar() {
        // Lets the layout draw under the status bar with stable insets, clears the bar colour and
        // hides the action bar if one exists.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
    }

    private var camera: Camera? = null
    /**
     * Opens the default camera, starts a preview on a detached SurfaceTexture and switches the
     * flash to torch mode. Any exception is printed and swallowed.
     */
    fun open() {
        try {
            camera = Camera.open()
            camera?.setPreviewTexture(SurfaceTexture(0))
            camera?.startPreview()
            val p = camera?.parameters
            p?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            camera?.parameters = p
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Turns the torch off and releases the camera. If camera is null, the null-safe calls skip
     * every step.
     */
    fun close() {
        try {
            val p = camera?.parameters
            p?.flashMode = Camera.Parameters.FLASH_MODE_OFF
            camera?.parameters = p
            camera?.release()
            camera = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    protected open fun beforeAddView() {

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Empty RefreshCallBack implementation; subclasses override it to react.
     */
    override fun onRefused(codeStr: String, msg: String?) {

    }


    protected open fun openRefreshCallBack(): Boolean {
        return true
    }

    /**
     * activity中默认加载的
     */
    protected open fun showWaitDialog(){
    }


    /**
     * activity中默认加载的
     */
    protected open fun hideWaitDialog(){
    }
}
