/*
 * Provides a shared activity shell. onCreate fetches the app-wide GlobalInfo view model, sets up
 * the system bars and locks portrait. It then sets a base layout as content and inflates the
 * subclass layout from layoutId into its rlContent container. After wiring the toolbar it calls
 * initView, initObserve and initData in that order, then registers with ActManager. Subclasses
 * supply the title through title(), and a dismissLoding bus event closes the loading dialog.
 */
package com.zalnonix.fasteight.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.GlobalInfo
import com.zalnonix.fasteight.app.MyApp
import com.zalnonix.fasteight.databinding.ActKtBaseBinding
import com.zalnonix.fasteight.databinding.LayoutActionbarBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.util.ActManager
import com.zalnonix.fasteight.widget.LoadingDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.DialogX
import razerdp.basepopup.BasePopupWindow

/**
 * Activity基类，集成使用了databinding，通过getAppViewModelProvider获取全局viewmodel
 * V=Databinding
 */
abstract class BaseActivity<V : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : AppCompatActivity(), IBaseView {

    /**
     * Binding for the subclass layout; it exists only after onCreate has inflated it, so the hooks
     * called from onCreate can rely on it.
     */
    lateinit var mBinding: V
    lateinit var mGlobalInfo: GlobalInfo
    var TAG = javaClass.name

    protected lateinit var mBaseBinding: ActKtBaseBinding
    protected lateinit var mToolBarBinding: LayoutActionbarBinding

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    /**
     * 获取全局vm
     */
    protected open fun getAppViewModelProvider(): ViewModelProvider {
        return (applicationContext as MyApp).getAppViewModelProvider(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched before any subclass hook runs, so initView, initObserve and initData can already
        // use mGlobalInfo.
        mGlobalInfo = getAppViewModelProvider().get(GlobalInfo::class.java)

        Log.e("onCreate--->", localClassName)

        initImmersionBar()

        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //初始化base本地
        mBaseBinding = DataBindingUtil.setContentView<ActKtBaseBinding>(this, R.layout.act_kt_base)
        // Inflated with no parent, so the root has no layout params of its own; the next step
        // gives it MATCH_PARENT RelativeLayout params before it is added to rlContent.
        mBinding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        mBinding.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        mBaseBinding.rlContent.addView(mBinding.root)

        initToolBar()

        initView(savedInstanceState)
        initObserve()
        initData()

        ActManager.addActivity(this) // 压入栈

        // The posted value is ignored: any post to this key closes the loading dialog 100 ms
        // later, and the observer is tied to this activity's lifecycle.
        LiveEventBus.get<Int>("dismissLoding").observe(this) {
            runUiDelay(100) {
                dismissLoading()
            }
        }
    }

    /**
     * 整个APP灰色设置
     * @param gray Boolean true:灰色，false:原色
     */
    private fun toggle(gray: Boolean) {
        val rootView = window.decorView
        val paint = Paint()
        val cm = ColorMatrix()
        // Saturation 0 turns every colour grey and 1 leaves colours unchanged; drawing the decor
        // view through a hardware layer with this paint applies the filter to the whole window.
        cm.setSaturation(if (gray) 0f else 1f)
        val filter = ColorMatrixColorFilter(cm)
        paint.colorFilter = filter
        rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    private fun initToolBar() {
        // title() returns an empty string by default, so the statusBar view in the included
        // toolbar is hidden unless a subclass returns non-empty text; null also counts as empty.
        if (TextUtils.isEmpty(title())) {
            mBaseBinding.includeToolbar.statusBar.gone()
        }
        mBaseBinding.includeToolbar.title.text = title()
        //左边
        mBaseBinding.includeToolbar.leftLayout.setOnClickListener { v ->
            onLeftActionClick(v)
        }
    }

    /**
     * 注册左侧点击事件，此处是模板方法，子类可以复写该方法自定义点击事件
     *
     * @param view
     */
    protected open fun onLeftActionClick(view: View) {
        onBackPressed()
    }

    /**
     * 子类可重写修改颜色
     */
    open fun initImmersionBar(
        color: Int = R.color.color_transparent,
        isAuto: Boolean = true,
        isDrakFont: Boolean = true,
        isFit: Boolean = false,
        navibar_color: Int = R.color.color_transparent
    ) {
        // reset() clears earlier bar settings first; with the defaults both bars are transparent,
        // status icons are dark and content is not fitted to system windows. This runs before the
        // content view is set.
        ImmersionBar.with(this, false).reset().statusBarColor(color)
            .navigationBarColor(navibar_color).navigationBarDarkIcon(true).apply {
                if (isAuto) {//自动状态栏字体
                    autoStatusBarDarkModeEnable(true)
                }
            }.statusBarDarkFont(isDrakFont).fullScreen(false).fitsSystemWindows(isFit)
            .init()
    }

    //禁止app的字体大小
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Any non-default font scale is routed through getResources, which resets it to 1 before
        // the superclass handles the change.
        if (newConfig.fontScale != 1f) {
            getResources()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources? {
        val res: Resources? = super.getResources()
        try {
            res?.let {
                // A system font scale of 1.3, for example, is set back to 1 and pushed into the
                // resources, so text keeps its default size; errors are only printed and the
                // resources are returned either way.
                if (it.configuration.fontScale != 1f) {//非默认值
                    val newConfig: Configuration = it.configuration
                    newConfig.fontScale = 1f
                    it.updateConfiguration(newConfig, it.displayMetrics)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return res
    }

    fun showLoading(text: String = "请稍候...") {
        DialogX.implIMPLMode = DialogX.IMPL_MODE.DIALOG_FRAGMENT
        DialogX.cancelableTipDialog = true
        LoadingDialog.showLoading(this)
    }

    fun dismissLoading() {
        LoadingDialog.stopLoading()
    }

    fun showResToast(@LayoutRes res: Int, delay: Long = 3000) {
        // Inflated with no parent, so toast.rootView below is this inflated view itself.
        val toast = layoutInflater.inflate(res, null)
        val popupWindow = object : BasePopupWindow(this) {
            override fun setContentView(view: View) {
                super.setContentView(view)
            }
        }
        popupWindow.apply {
            setContentView(toast.rootView) // 设置一个你要展示的View
            setPopupGravity(Gravity.CENTER) // 设置popwindow的显示位置，居中
            setOutSideDismiss(true) // 设置点击外部是否关闭
            setBackPressEnable(true) // 设置返回按钮是否可点击
            setBackgroundColor(this@BaseActivity.color(R.color.color_transparent)) //设置弹窗的背景色
            // The popup closes itself after delay milliseconds (3000 by default) unless a tap
            // outside or the back key closes it first.
            this@BaseActivity.runUiDelay(delay) {// delay毫秒后关闭
                dismiss()
            }
        }.showPopupWindow() // 显示出来
    }

    fun showDatabindingToast(res: ViewDataBinding, delay: Long = 3000) {
        val popupWindow = object : BasePopupWindow(this) {
            override fun setContentView(view: View) {
                super.setContentView(view)
            }
        }
        popupWindow.apply {
            // Same popup as showResToast, but it shows the root of a binding the caller already
            // inflated and filled.
            setContentView(res.root) // 设置一个你要展示的View
            setPopupGravity(Gravity.CENTER) // 设置popwindow的显示位置，居中
            setOutSideDismiss(true) // 设置点击外部是否关闭
            setBackPressEnable(true) // 设置返回按钮是否可点击
            setBackgroundColor(this@BaseActivity.color(R.color.color_transparent)) //设置弹窗的背景色
            this@BaseActivity.runUiDelay(delay) {// delay毫秒后关闭
                dismiss()
            }
        }.showPopupWindow() // 显示出来
    }

    /**
     * 标题，子类可重写，为空时隐藏标题栏
     *
     * @return
     */
    protected open fun title(): String? {
        return ""
    }

    override fun onDestroy() {
        // The loading dialog is closed before destruction, and the activity leaves ActManager only
        // after super.onDestroy returns.
        dismissLoading()

        Log.e("onFinish--->", localClassName)
        super.onDestroy()
        ActManager.removeActivity(this) //从栈中移除
    }

}
