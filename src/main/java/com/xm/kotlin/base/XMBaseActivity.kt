/*
 * Base screen that links each activity to a presenter built by the subclass. It passes a device id
 * between screens through the "devId" intent extra and reports lifecycle stages to the presenter.
 * onCreate reads the extra, creates the presenter and marks it CREATE. onResume, onPause, onStop
 * and onDestroy mark it START, STOP, STOP and DESTROY. The first onResume also sets up the status
 * bar when XMFunSDKManager asks for it and translates texts through FunSDK.TS. Helpers cover a
 * loading dialog, toasts, and turnToActivity calls that forward the current device id.
 */
package com.xm.kotlin.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lib.FunSDK
import com.manager.XMFunSDKManager
import com.utils.StatusBarUtils
import com.utils.XUtils
import com.xm.ui.widget.XTitleBar
import com.xm.ui.widget.dialog.LoadingDialog
import com.xm.ui.widget.icseelogoview.animcontroller.ICSeeLogoAnimController

import demo.xm.com.libxmfunsdk.R

import pl.droidsonroids.gif.GifImageView

/**
 * @function: 集成FunSDKActivity的功能，对需要界面更新的activity进行管理
 */

abstract class XMBaseActivity<T : XMBasePresenter<*>> :
    AppCompatActivity(), XTitleBar.OnLeftClickListener {
    /**
     * Assigned in onCreate; the lifecycle callbacks dereference it with !!.
     */
    protected var presenter: T? = null

    /**
     * 获得屏幕宽高
     */
    var screenWidth = 0
    var screenHeight = 0
    /**
     * Guards the setup in onResume, so status-bar styling and text translation run only on the
     * first resume of this instance.
     */
    var isInit = false

    /**
     * 等待框
     */
    private var waitDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * 去掉Activity顶部的标题栏
         */
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // Measured once at creation.
        screenWidth = XUtils.getScreenWidth(this)
        screenHeight = XUtils.getScreenHeight(this)

        //直接从Intent中取devId
        val devId = intent.getStringExtra("devId")

        // 初始化Presenter
        presenter = createPresenter()
        // devId is null when the extra is absent and is passed on as is.
        presenter!!.setDevId(devId)

        presenter!!.setLifeCycle(XMBasePresenter.LIFE_CYCLE.CREATE)


    }

    /**
     * 使用子类实现创建Presenter的方式
     * @return 新建Presenter
     */
    protected abstract fun createPresenter(): T

    override fun onResume() {
        super.onResume()
        presenter!!.setLifeCycle(XMBasePresenter.LIFE_CYCLE.START)
        if (!isInit) {
            if (XMFunSDKManager.instance.isXMStatusBar()) {
                //通用的状态栏设置
                initStatusBar()
            }
            XUtils.translateLayoutLanguage(this)
            // Only views under R.id.xm_root_layout are translated by initItemLanguage; a layout
            // without that id is skipped.
            val root = findViewById<ViewGroup>(R.id.xm_root_layout)
            if (root != null) {
                initItemLanguage(root)
            }
            isInit = true
        }
    }


    override fun onPause() {
        super.onPause()
        // onPause and onStop both report STOP, so the presenter gets STOP twice when the activity
        // goes to the background.
        presenter!!.setLifeCycle(XMBasePresenter.LIFE_CYCLE.STOP)
    }

    override fun onStop() {
        super.onStop()
        presenter!!.setLifeCycle(XMBasePresenter.LIFE_CYCLE.STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.setLifeCycle(XMBasePresenter.LIFE_CYCLE.DESTROY)
    }

    override fun onLeftclick() {
        finish()
    }

    private fun initStatusBar() {
        try {
            // The light-status-bar and transparent-bar branch is limited to API 23 and above;
            // older devices get a black bar.
            if (Build.VERSION.SDK_INT >= 23) {
                StatusBarUtils.setLightStatusBar(this, true)
                //透明状态栏
                StatusBarUtils.transparentStatusBar(this)
            } else {
                StatusBarUtils.setStatusBarColor(this, R.color.black)

            }
            StatusBarUtils.setRootView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The overload chain defaults to the waiting string and a cancelable dialog.
     */
    fun showWaitDialog() {
        val string = getString(R.string.waiting)
        showWaitDialog(string)
    }

    fun showWaitDialog(content: String) {
        showWaitDialog(content, true)
    }

    fun showWaitDialog(content: String, isCancel: Boolean) {
        try {
            // Each call builds a new GIF view and logo animation and stores the dialog from
            // LoadingDialog.getInstance in waitDialog. A NoClassDefFoundError is printed, and no
            // dialog is shown.
            val loadingView = GifImageView(this)
            //创建动画控制器对象
            val animController = ICSeeLogoAnimController()
            //创建动画
            animController.createAnim(loadingView)
            waitDialog = LoadingDialog.getInstance(this)
            waitDialog!!.setPromptTextColor(resources.getColor(R.color.default_normal_text_color))
            waitDialog!!.embedAnimation(animController)
            waitDialog!!.setCancelable(isCancel)
            waitDialog!!.show(content)
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same FunSDK.TS call that initItemLanguage applies to views.
     */
    fun translation(content: String): String {
        return FunSDK.TS(content)
    }

    fun showToast(content: String, duration: Int) {
        Toast.makeText(this, content, duration).show()
    }

    fun hideWaitDialog() {
        // Does nothing before any dialog was shown. It also skips dismissing once the presenter
        // has reached DESTROY, which happens in onDestroy.
        if (waitDialog != null && presenter!!.getLifeCycle() !== XMBasePresenter.LIFE_CYCLE.DESTROY) {
            waitDialog!!.dismiss()
        }
    }

    /**
     * 跳转到指定的Activity
     */
    fun turnToActivity(_class: Class<*>) {
        // devId is forwarded only when a presenter exists, and its value may be null.
        val intent = Intent(this, _class)
        if (presenter != null) {
            intent.putExtra("devId", presenter!!.getDevId())
        }
        startActivity(intent)
    }

    fun turnToActivity(
        _class: Class<*>,
        key: String,
        data: Bundle
    ) {
        val intent = Intent(this, _class)
        // The Bundle goes in as a single extra under key, alongside devId.
        intent.putExtra(key, data)
        if (presenter != null) {
            intent.putExtra("devId", presenter!!.getDevId())
        }
        startActivity(intent)
    }

    fun turnToActivity(
        _class: Class<*>,
        objects: Array<Array<Any?>>?
    ) {
        val intent = Intent(this, _class)
        if (objects != null) {
            // Each row is [key, value]. For example, arrayOf(arrayOf("id", 5), arrayOf("name",
            // "cam")) puts Int 5 and String "cam". Values of other types, including null and Long,
            // are skipped. A row shorter than two throws, and so does a key that is not a String.
            for (i in objects.indices) {
                if (objects[i][1] is Int) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as Int)
                } else if (objects[i][1] is String) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as String)
                } else if (objects[i][1] is Boolean) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as Boolean)
                } else if (objects[i][1] is Double) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as Double)
                } else if (objects[i][1] is Float) {
                    intent.putExtra(objects[i][0] as String, objects[i][1] as Float)
                }
            }
        }
        if (presenter != null) {
            // devId is put after the rows, so it replaces any row that also used the "devId" key.
            intent.putExtra("devId", presenter!!.getDevId())
        }
        startActivity(intent)
    }

    /**
     * 默认初始化标题多语种方式
     *
     * @param layout
     */
    fun initItemLanguage(layout: ViewGroup?) {
        if (layout == null) {
            return
        }
        val count = layout.childCount
        // Walks the tree depth-first, recursing into nested groups. Each TextView, including
        // subclasses such as Button and EditText, has its text and hint replaced with FunSDK.TS of
        // the current value.
        for (i in 0 until count) {
            val view = layout.getChildAt(i)
            if (view is ViewGroup) {
                initItemLanguage(view)
            } else if (view is TextView) {
                val tv = view
                val text = tv.text
                if (text != null) {
                    tv.text = FunSDK.TS(text.toString())
                }
                val hint = tv.hint
                if (hint != null) {
                    tv.hint = FunSDK.TS(hint.toString())
                }
            }
        }
    }
}
