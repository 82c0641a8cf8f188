/*
 * Shows a centered dialog, 80% of screen width, whose text fills a resource format string with the
 * "dateTime" argument. Tapping its button dismisses the dialog, clears the "login_data"
 * preferences and all WebView storage, finishes the activities held by ActivityStackManager and
 * routes to "/app/login". contentStr must be set in onAttach before initDialog formats it.
 */
package com.bradevik.commonlib.logout

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevik.commonlib.R
import com.bradevik.commonlib.base.ActivityStackManager
import com.bradevik.commonlib.base.BaseDialogFragment
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.databinding.DialogLogoutBinding

class LogoutDialogFragment : BaseDialogFragment<DialogLogoutBinding>() {
    lateinit var contentStr: String

    override fun layoutId(): Int {
        return R.layout.dialog_logout
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getString needs an attached context, so the text is read here; if initDialog ran first,
        // reading the lateinit field would throw.
        contentStr = getString(R.string.offline_notice_content)
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        mBinding.finishClick = NoDoubleClickListener {
            setSingleTap {
                dismiss()
                logout()
            }
        }

        // A missing argument gives null, which String.format prints as the text "null".
        val dateTime = arguments?.getString("dateTime")
        mBinding.content = String.format(contentStr, dateTime)
    }

    private fun logout() {
        val preferences = context?.getSharedPreferences("login_data", Activity.MODE_PRIVATE)
        val edit = preferences?.edit()
        edit?.clear()
        edit?.apply()
        WebStorage.getInstance().deleteAllData()
        ActivityStackManager.finishAll()
        ARouter.getInstance().build("/app/login").navigation()
    }

    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        // Before the dialog or its window exists, null is returned.
        val layoutParams = dialog?.window?.attributes ?: return null
        layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        return layoutParams
    }
}
