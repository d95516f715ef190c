/*
 * Gives fragments a shared setup: onCreateView inflates layoutId into mBinding, and
 * onActivityCreated stores the host activity, fetches GlobalInfo from the app-level provider and
 * runs initView, initObserve and initData. The first onResume then triggers lazyLoadData once.
 */
package com.zalnonix.fasteight.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zalnonix.fasteight.app.GlobalInfo
import com.zalnonix.fasteight.app.MyApp
import com.zalnonix.fasteight.widget.LoadingDialog
import com.kongzue.dialogx.DialogX

/**
 * Fragment基类
 * V=Databinding
 */
abstract class BaseFragment<V : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : Fragment(), IBaseView {

    lateinit var mBinding: V    //类似于DataBingdingUtil.inflate(),建议通过此binding绑定数据
        protected set
    protected lateinit var mImmersionBar: ImmersionBar
    lateinit var mActivity: Activity
    lateinit var mGlobalInfo: GlobalInfo
    var mIsFirstLoad = true    //是否初次加载，用于只在第一次onResume时懒加载

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    /**
     * Lets callers check whether onCreateView has run before touching mBinding, since reading an
     * uninitialized lateinit property throws.
     */
    fun isDataBindingInitialized() = ::mBinding.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }

    /**
     * 获取全局vm
     */
    protected open fun getAppViewModelProvider(): ViewModelProvider {
        return (mActivity.applicationContext as MyApp).getAppViewModelProvider(mActivity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mActivity must be set first, because getAppViewModelProvider reads it.
        mActivity = requireActivity()
        mGlobalInfo = getAppViewModelProvider().get(GlobalInfo::class.java)
        initView(savedInstanceState)
        initObserve()
        initData()
    }
    //懒加载
    override fun onResume() {
        super.onResume()
        // The flag is cleared after the call, so a later resume, such as after coming back from
        // another screen, skips lazyLoadData; the first call always comes after onActivityCreated.
        if (mIsFirstLoad) {
            lazyLoadData()
            mIsFirstLoad = false
        }
    }

    protected open fun lazyLoadData() {}

    fun showLoading(text: String = "请稍候...") {
        DialogX.implIMPLMode = DialogX.IMPL_MODE.DIALOG_FRAGMENT
        DialogX.cancelableTipDialog = true
        // Uses mActivity, so this only works once onActivityCreated has run.
        LoadingDialog.showLoading(mActivity)
    }

    fun dismissLoading() {
        LoadingDialog.stopLoading()
    }
}
