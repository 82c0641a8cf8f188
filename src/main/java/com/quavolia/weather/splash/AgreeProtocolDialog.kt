/*
 * Shows the privacy and user-agreement prompt, and taps outside the dialog cannot close it. The
 * agree and disagree buttons each save the choice under AGREE_PRIVACY in the "app_data"
 * preferences, close the dialog and report to agreeCallBack. The two link buttons open
 * MyProtocolActivity with a url and a title extra. The host must set agreeCallBack and
 * isDoubleCheck before showing the dialog, because initDialog copies isDoubleCheck into the
 * binding only once. dialogFragmentAttributes sizes the window to a centered box 85% of the screen
 * wide.
 */
package com.quavolia.weather.splash

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.quavolia.weather.R
import com.quavolia.weather.databinding.DialogAgreeProtocolBinding
import com.bradevik.commonlib.base.BaseDialogFragment
import com.bradevik.commonlib.base.NoDoubleClickListener
import com.bradevik.commonlib.constant.PreferenceKey
import com.quavolia.weather.ui.MyProtocolActivity
import android.content.Intent

class AgreeProtocolDialog : BaseDialogFragment<DialogAgreeProtocolBinding>() {

    /**
     * If this is left null, the buttons still save the choice and dismiss, but nothing is
     * notified.
     */
    var agreeCallBack: AgreeCallback? = null

    /**
     * Bound to the layout's doubleCheck variable; true marks the second prompt shown after a first
     * refusal.
     */
    var isDoubleCheck = false

    interface AgreeCallback {
        fun onAgreeCallback()
        fun onDisAgreeCallback()
    }

    override fun layoutId(): Int {
        return R.layout.dialog_agree_protocol
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(false)

        mBinding.apply {
            doubleCheck = isDoubleCheck
            tvIntroduceOne.movementMethod = ScrollingMovementMethod.getInstance()
            agreeClick = NoDoubleClickListener {
                singleTap = {
                    requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE).edit()
                        .putBoolean(PreferenceKey.AGREE_PRIVACY, true).apply()
                    agreeCallBack?.onAgreeCallback()
                    dismiss()
                }
            }
            // Unlike agree, this dismisses before notifying, so the callback runs once the dialog
            // is already closing.
            notAgreeClick = NoDoubleClickListener {
                singleTap = {
                    requireActivity().getSharedPreferences("app_data", Context.MODE_PRIVATE).edit()
                        .putBoolean(PreferenceKey.AGREE_PRIVACY, false).apply()
                    dismiss()
                    agreeCallBack?.onDisAgreeCallback()
                }
            }
            privacyClick = NoDoubleClickListener {
                singleTap = {
                    val intent = Intent(requireContext(), MyProtocolActivity::class.java)
                    intent.putExtra("url", "http://weather-app.example/privacy.html")
                    intent.putExtra("name", "隐私协议")
                    startActivity(intent)
                }
            }
            protocolClick = NoDoubleClickListener {
                singleTap = {
                    val intent = Intent(requireContext(), MyProtocolActivity::class.java)
                    intent.putExtra("url", "http://weather-app.example/agreement.html")
                    intent.putExtra("name", "用户协议")
                    startActivity(intent)
                }
            }
        }
    }


    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        val layoutParams = dialog?.window?.attributes
        layoutParams?.let {
            val dm = Resources.getSystem().displayMetrics
            // Width comes from the whole-screen metrics: a display 1080 px wide gives 918 px,
            // while the height wraps the content.
            it.width = (dm.widthPixels * 0.85f).toInt()
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
        }
        return layoutParams;
    }

}
