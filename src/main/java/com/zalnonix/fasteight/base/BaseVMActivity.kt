/*
 * Adds an activity-scoped view model: initView creates mViewModel, so it exists before initObserve
 * and initData run in BaseActivity.onCreate.
 */
package com.zalnonix.fasteight.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.fasteight.base.util.ClassUtils

/**
 * 只封装ViewModel的Activity基类,本地ViewModel通过createViewModel函数获取
 * V=Databinding, VM=BaseViewModel
 */
abstract class BaseVMActivity<V : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes layoutId: Int
) : BaseActivity<V>(layoutId) {

    lateinit var mViewModel: VM

    override fun initView(savedInstanceState: Bundle?) {
        createViewModel()
    }

    protected open fun createViewModel() {
        // The class from ClassUtils.getClass is cast to the VM class; if it returns null,
        // mViewModel stays uninitialized.
        ClassUtils.getClass(this)?.apply {
            @Suppress("UNCHECKED_CAST")
            mViewModel = ViewModelProvider(this@BaseVMActivity)[this as Class<VM>]
        }
    }
}
