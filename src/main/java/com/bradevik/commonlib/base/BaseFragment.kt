/*
 * Base class for fragments whose layout is inflated through data binding. It calls initFragment
 * once the view exists and releases the binding when the view is destroyed. mBinding is non-null
 * only between onCreateView and onDestroyView, so subclasses must treat it as nullable.
 */
package com.bradevik.commonlib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * @description Fragment基类
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    protected val TAG: String = this.javaClass.simpleName

    /**
     * 视图存在期间的 binding，视图销毁后为 null
     */
    var mBinding: VB? = null

    abstract fun getLayoutId(): Int
    abstract fun initFragment(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is unbound before the reference is dropped, so a fragment that outlives its
        // view does not keep the old view tree.
        mBinding?.unbind()
        mBinding = null
    }
}
