/*
 * Base class for dialog fragments whose content is inflated through data binding. onCreateView
 * inflates layoutId() into mBinding, onViewCreated then calls initDialog, and onStart applies any
 * window attributes the subclass returns. mBinding is a lateinit field, so a subclass can use it
 * from initDialog onward, but reading it before onCreateView throws.
 */
package com.bradevik.commonlib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * @description DialogFragment基类
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {
    lateinit var mBinding: VB

    abstract fun layoutId(): Int
    abstract fun initDialog(view: View, savedInstanceState: Bundle?)

    /**
     * 弹窗窗口属性（宽高、位置），在 onStart 时应用；null 表示不改
     */
    open fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching, because the fragment adds the returned root to
        // its container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Binds LiveData in the layout to the view's lifecycle rather than the fragment's, so
        // observation stops when the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Both dialog and window are null-checked, so a fragment shown without a dialog skips
        // this, and a null from the hook leaves the window as it is.
        dialogFragmentAttributes()?.let { dialog?.window?.attributes = it }
    }
}
