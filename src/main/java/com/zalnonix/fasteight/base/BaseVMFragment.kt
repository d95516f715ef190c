/*
 * Creates the fragment's view model before its view is inflated: onCreateView calls
 * createViewModel first, then the superclass's onCreateView, so mViewModel is assigned before that
 * superclass code runs.
 */
package com.zalnonix.fasteight.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zalnonix.fasteight.base.util.ClassUtils

abstract class BaseVMFragment<V : ViewDataBinding, VM : BaseViewModel>(layoutId: Int) :
    BaseFragment<V>(layoutId) {

    lateinit var mViewModel: VM

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The view model comes from a ViewModelProvider scoped to owner, or to this fragment when
     * owner is null, using the class ClassUtils.getClass returns. If that is null, mViewModel
     * stays unassigned and reading it throws.
     */
    protected open fun createViewModel(owner: ViewModelStoreOwner? = null) {
        ClassUtils.getClass(this)?.let {
            mViewModel =
                ViewModelProvider(owner ?: this).get(it as Class<ViewModel>) as VM
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        createViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
