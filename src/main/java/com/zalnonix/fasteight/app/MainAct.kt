/*
 * Hosts the three-tab main screen, plus the login helpers used across the app. Login state comes
 * from the "login_user" MMKV store: a non-empty token means logged in, and the checkLogin helpers
 * gate actions on it. initData fires a batch of view-model requests (language, version,
 * dictionary, map key, tabs, home status, cities). initObserve reacts to each result by applying
 * the map key, showing an update dialog or else the ad popup, caching cities and renaming tabs.
 * LiveEventBus channels carry events from other screens into this activity, such as logout, tab
 * switches, payment success and language changes.
 */
package com.zalnonix.fasteight.app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.RectangleIndicator
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.home.HomeFrag
import com.zalnonix.fasteight.app.home.bean.CityData
import com.zalnonix.fasteight.app.home.bean.LetterBean
import com.zalnonix.fasteight.app.home.bean.TabData
import com.zalnonix.fasteight.app.login.LoginAct
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.MineFrag2
import com.zalnonix.fasteight.app.order.OrderListFrag
import com.zalnonix.fasteight.app.web.WebNoticeAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActMainBinding
import com.zalnonix.fasteight.databinding.DialogCustomUpdateApk2Binding
import com.zalnonix.fasteight.databinding.LayoutUpdateForce2Binding
import com.zalnonix.fasteight.databinding.PopMainAdBinding
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.getBooleanValue
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.onceTask
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.orDefault
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.util.ActManager
import com.zalnonix.fasteight.widget.banner.banner.MainBannerAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * Starts WeChat authorization: builds a SendAuth request with the user-info scope and the caller's
 * state, then hands it to the WeChat API. The result comes back asynchronously, not from this
 * call.
 */
fun FragmentActivity.doLogin(state: String) {
    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)
    val req: SendAuth.Req = SendAuth.Req()
    req.scope = "snsapi_userinfo"
    req.state = state
    iwxapi.sendReq(req)
}

fun Fragment.isLogin(): Boolean {
    return requireActivity().isLogin()
}
/**
 * Logged in means the "login_user" store holds a non-empty "login_user_token". With no stored
 * token the empty default is read, so the answer is false.
 */
fun Activity.isLogin(): Boolean {
    val value= openMmkv("login_user").getString("login_user_token", "")
    return value!=null&&value.isNotEmpty()
}

fun Fragment.isVip(): Boolean {
    return requireActivity().isVip()
}
/**
 * Reads the stored VIP flag from the same store as the token, without checking that anyone is
 * logged in.
 */
fun Activity.isVip(): Boolean {
    val value= openMmkv("login_user").getBooleanValue("login_user_vip")
    return value
}

fun Fragment.checkLogin(u:()->Unit={}) {
    requireActivity().checkLogin(u)
}

/**
 * Runs u only when logged in. Otherwise it shows a cancellable prompt whose callback opens
 * LoginAct, and u is dropped rather than run after login.
 */
fun Activity.checkLogin(u:()->Unit={}) {

    if (isLogin()){
        u()
    }else{
        showPop("您还未登录，请先登录哦", isCancel = true) {
            LoginAct.start(this)
        }
    }
}

/**
 * Main screen with a bottom tab bar over three fragments. mTitles, both icon arrays and
 * getFragments are index-aligned, and later casts rely on index 1 being OrderListFrag and index 2
 * being MineFrag2.
 */
class MainAct : BaseVMActivity<ActMainBinding, MainVm>(R.layout.act_main) {

    /**
     * Assigned in initData before the tab layout receives it; being lateinit, reading it earlier
     * throws.
     */
    lateinit var mFragments: ArrayList<Fragment>
    private val mTitles = arrayListOf(
        "首页",
        "行程",
        "我的"
    )
    /**
     * Filled once in initData with one entry per title; setTab later changes only their titles.
     */
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.icon_main_menu1,
        R.mipmap.icon_main_menu2,
        R.mipmap.icon_main_menu3
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.icon_main_menu1_sel,
        R.mipmap.icon_main_menu2_sel,
        R.mipmap.icon_main_menu3_sel
    )
    /**
     * Tab list from the tabData result; only each entry's controlName is used here, as a title.
     */
    var mTabs: List<TabData>? = null
    var mLoginPop: BasePopupWindow? = null

    /**
     * Ignores every argument. It always asks for transparent status and navigation colors with
     * dark font, passing false for isAuto and isFit.
     */
    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDrakFont: Boolean,
        isFit: Boolean,
        navibar_color: Int
    ) {
        super.initImmersionBar(
            R.color.color_transparent,
            false,
            true,
            false,
            R.color.color_transparent
        )
    }

    private fun getFragments(): ArrayList<Fragment> {
        return arrayListOf(
            HomeFrag.newInstance(),
            OrderListFrag.newInstance(),
            MineFrag2.newInstance()
        )
    }

    /**
     * Starts at 0, so the first back press is always far more than 1000 ms after it and never
     * counts as a repeat.
     */
    private var mLastClickTime: Long = 0

    /**
     * Null until a language result or bus event sets it; while null, setTab falls back to the
     * built-in Chinese titles.
     */
    var mLanguage: LanguageData? = null

    /**
     * Returns true when the previous call was under 1000 ms ago, and records the current time on
     * every call, so in a run of quick presses every press from the second onward counts as a
     * repeat.
     */
    fun isClicked(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isClicked = currentTime - mLastClickTime < 1000
        mLastClickTime = currentTime
        return isClicked
    }

    /**
     * Double back to exit: a first press shows a toast and returns false without calling super, so
     * the screen stays. A second press within 1000 ms (say 600 ms later) finishes every activity
     * through ActManager, then runs the default handling. Other keys go straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isClicked()) {
                toast("再按一次退出")
                return false
            }
            ActManager.finishAll()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Issues the start-up requests, builds the tab bar and subscribes to bus events; request
     * results are handled by the observers registered in initObserve.
     */
    override fun initData() {
        // A stored token is assumed to come with stored "login_user_data", and the !! throws if it
        // doesn't. A user without a language asks for "cn".
        if (isLogin()) {
            mViewModel.language(
                Gson().fromJson<UserInfo>(
                    openMmkv("login_user").getValue("login_user_data")!!,
                    object :
                        TypeToken<UserInfo>() {}.type
                ).language ?: "cn"
            )
        }
        mViewModel.getNewestVersion()
        mViewModel.getDictsByParentId()
        mViewModel.getAmapKey()
        // Must be assigned before setTabData below reads it.
        mFragments = getFragments()
        mViewModel.getTabDatas()
        mViewModel.getHomePageStatus_2()
        // On a logout error raised elsewhere: wipe the whole login store and reset language and
        // user displays with null posts. Then, after 200 ms, open LoginAct with the error data.
        LiveEventBus.get<LogoutExceptionData?>("LogoutException")
            .observe(this) { data: LogoutExceptionData? ->
                openMmkv("login_user").clearAll()
                LiveEventBus.get<LanguageData?>("language").post(null)
                LiveEventBus.get<Any?>("refresh_user").post(null)
                runUiDelay(200) {
                    onceTask {
                        toast("请登录")
                        LoginAct.start(this@MainAct, data)
                        mLoginPop?.showPopupWindow()
                    }
                }
            }

        //添加Tab
        for (i in mTitles.indices) {
            // Index i ties a title to its selected and unselected icon; each of the three arrays
            // has three entries.
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnselectIds[i]
                )
            )
        }
        // Tab i switches the vpFragment container to mFragments[i].
        mBinding.tableLayout.setTabData(
            mTabEntities,
            this@MainAct,
            mBinding.vpFragment.id,
            mFragments
        )
        mBinding.tableLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The trips tab needs a login: without one, the login prompt is shown and the
                // refresh and animation below are skipped.
                if (position == 1 && !this@MainAct.isLogin()) {
                    this@MainAct.checkLogin()
                    return
                }
                // Selecting the mine tab refreshes the user data; the cast relies on getFragments
                // putting MineFrag2 at index 2.
                if (position == 2) {
                    (mFragments[2] as MineFrag2).refreshUser()
                }
                // The layout's first child is taken as the row holding one view per tab, so
                // position indexes into that row.
                val view: View =
                    (mBinding.tableLayout.getChildAt(0) as LinearLayout).getChildAt(position)
                // A 100 ms pop on the tapped tab, scaling from 80% to full size around the view's
                // center.
                val alphaAnimation =
                    ScaleAnimation(
                        0.8f, 1.0f, 0.8f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                alphaAnimation.duration = 100
                view.startAnimation(alphaAnimation)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        mBinding.tableLayout.notifyDataSetChanged()

        // Cities are fetched only when the default store has no "city_data". The getAllByLevelFmt
        // observer writes that key, so later starts reuse the cached list.
        if (openMmkv().getValue("city_data")
                .isNullOrEmpty()
        ) mViewModel.getAllByLevelFmt()
        // Another screen can switch tabs by posting an index. The login check follows for every
        // index; logged-in users see nothing more.
        LiveEventBus
            .get<Int>("home_select")
            .observe(this) {
                mBinding.tableLayout.currentTab = it
                this@MainAct.checkLogin()
            }
        // After an alternate payment succeeds, waits 100 ms, shows the trips tab and lets
        // OrderListFrag react; the cast relies on index 1.
        LiveEventBus.get<Int>("alternate_pay_success").observe(this) {
            runUiDelay(100) {
                mBinding.tableLayout.currentTab = 1
                with(mFragments[1] as OrderListFrag) {
                    alternateSuccess()
                }
            }
        }
        // Only a null post resets mLanguage to defaults; a non-null post leaves mLanguage as the
        // language observer set it. Either way the titles are rebuilt.
        LiveEventBus.get<LanguageData>("language").observe(this) {
            if (it.isNull()) mLanguage = LanguageData()
            setTab()
        }
    }

    /**
     * Shows a dot on the trips tab for a non-empty list and hides it for an empty one; only the
     * size is read.
     */
    fun showDot(data: List<*>) {
        if (data.size > 0) {
            mBinding.tableLayout.showDot(1)
        } else mBinding.tableLayout.hideMsg(1)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initObserve() {
        // Another screen posts a language code here. When logged out, the stored language is
        // dropped and a null post resets listeners to the defaults.
        LiveEventBus.get<String>("getLanguage").observe(this) {
            if (isLogin())
                mViewModel.language(it)
            else {
                openMmkv("login_user").removeValueForKey("language")
                LiveEventBus.get<LanguageData?>("language").post(null)
            }
        }
        // When logged in, the result (or a default if null) is saved as JSON under "language", the
        // tabs are retitled and the language is broadcast. When logged out, the saved copy is
        // removed and a default is broadcast, which reaches the bus observer in initData and
        // retitles the tabs there.
        mViewModel.language.observe(this) {
            if (isLogin()) {
                if (it != null) mLanguage = it
                else mLanguage = LanguageData()
                setTab()
                openMmkv("login_user").run {
                    putString("language", mLanguage!!.toJson())
                }
                LiveEventBus.get<LanguageData?>("language").post(mLanguage)

            } else {
                openMmkv("login_user").removeValueForKey("language")
                mLanguage = LanguageData()
                LiveEventBus.get<LanguageData?>("language").post(mLanguage)
            }
        }
        //根据地图key服务key
        mViewModel.getAmapKey.observe(this) {
            // The key is used only when it is non-empty, exactly 32 characters long and different
            // from the literal below; anything else leaves the map services' key unchanged. The
            // search settings and the map SDK both get the same key.
            it.value?.run {
                if (isNotEmpty() && length == 32 && this != "YOUR_AMAP_API_KEY") {
                    ServiceSettings.getInstance().setApiKey(this)
                    MapsInitializer.setApiKey(this)
                }
            }
        }
        //数据字典
        mViewModel.getDictsByParentId.observe(this) {
            // Published to the shared GlobalInfo so other screens can read the dictionary list.
            mGlobalInfo.pickTypes.value = it
        }

        // A null result shows nothing, not even the ad popup. When the installed version code is
        // below it.version an update flow is built; otherwise the main-screen ad list is requested
        // straight away.
        mViewModel.getNewestVersion.observe(this) {
            it ?: return@observe
            when (packageManager.getPackageInfo(packageName, 0).longVersionCode < it.version) {
                true -> {
                    // downloadOnly hands the library the download address; the custom listeners
                    // below replace its default dialogs.
                    val builder = AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                            UIData.create()
                                .setTitle("发现新版本")
                                .setContent("")
                                .setDownloadUrl(it.filePath)
                        )
                    builder.setApkName("快巴出行")
                    // Builds the version prompt, which can't be cancelled by back or outside
                    // touch.
                    builder.setCustomVersionDialogListener { context, _ ->
                        val dialog = Dialog(context, R.style.TransparentDialog)
                        val binding =
                            DataBindingUtil.inflate<DialogCustomUpdateApk2Binding>(
                                LayoutInflater.from(context),
                                R.layout.dialog_custom_update_apk2,
                                null,
                                false
                            )
                        dialog.setCancelable(false)
                        dialog.setContentView(binding.root)
                        binding.tvTitle.text = "发现新版本"
                        var remark = it.remark
                        // coerce == 1 marks a required update: the cancel button and its line are
                        // hidden, and an empty remark becomes the required-update text. Otherwise
                        // both stay visible, with a softer default text.
                        if (it.coerce == 1) {
                            if (TextUtils.isEmpty(remark)) {
                                remark = "需要更新，否则将影响正常使用！"
                            }
                            binding.versionchecklibVersionDialogCancel.visibility = View.GONE
                            binding.tvLine.visibility = View.GONE
                        } else {
                            if (TextUtils.isEmpty(remark)) {
                                remark = "发现新版本，立即更新？"
                            }
                            binding.versionchecklibVersionDialogCancel.visibility = View.VISIBLE
                            binding.tvLine.visibility = View.VISIBLE
                        }
                        if (!TextUtils.isEmpty(remark)) {
                            binding.tvTip.text = remark
                        } else {
                            binding.tvTip.visibility = View.GONE
                        }
                        dialog
                    }
                    // Download progress dialog. For a required update it has no cancel button, and
                    // the divider goes invisible but keeps its space.
                    builder.setCustomDownloadingDialogListener(object :
                        CustomDownloadingDialogListener {
                        override fun getCustomDownloadingDialog(
                            context: Context,
                            progress: Int,
                            versionBundle: UIData
                        ): Dialog {
                            val binding = DataBindingUtil.inflate<LayoutUpdateForce2Binding>(
                                LayoutInflater.from(context),
                                R.layout.layout_update_force2,
                                null,
                                false
                            ).apply {
                                if (it.coerce == 1) {
                                    versionchecklibVersionDialogCancel.visibility = View.GONE
                                    divide.visibility = View.INVISIBLE
                                } else {
                                    versionchecklibVersionDialogCancel.visibility = View.VISIBLE
                                    divide.visibility = View.VISIBLE
                                }
                            }
                            val dialog = Dialog(context, R.style.TransparentDialog).apply {
                                setCancelable(false)
                                setContentView(binding.root)
                                // Cancelling mid-download stops every library task, then requests
                                // the ad list just as the no-update path does.
                                binding.versionchecklibVersionDialogCancel.setOnClickListener {
                                    toast("更新取消")
                                    AllenVersionChecker.getInstance().cancelAllMission()
                                    mViewModel.getAdListByCodeMain(65, 1, with(City) { City.getGlobalCity().getNewCode() })
                                    dismiss()
                                }
                            }

                            return dialog
                        }

                        // Writes progress into the view with id text, which the !! requires the
                        // layout to have. For a required update, progress 100 closes this activity
                        // after 1 s.
                        override fun updateUI(dialog: Dialog, progress: Int, versionBundle: UIData) {
                            dialog.setCancelable(false)
                            dialog.findViewById<TextView>(R.id.text)!!
                                .setText("正在下载......" + progress + "%")
                            if (progress > 99 && it.coerce == 1) {
                                runUiDelay(1000) { finish() }
                            }
                        }

                    })
                    builder.setReadyDownloadCancelListener {

                    }
                    // When the update is cancelled through the library, the ad list is still
                    // requested, so the ad popup follows.
                    builder.setOnCancelListener {
                        mViewModel.getAdListByCodeMain(65, 1, with(City) { City.getGlobalCity().getNewCode() })
                    }
                    // Shows a dialog when the download fails, forces a fresh download and shows no
                    // system notification.
                    builder.setShowDownloadFailDialog(true)
                        .setForceRedownload(true)
                        .setShowNotification(false)
                        .executeMission(this)
                }
                false -> mViewModel.getAdListByCodeMain(65, 1, with(City) { City.getGlobalCity().getNewCode() })
            }
        }

        //获取省市区
        mViewModel.getAllByLevelFmt.observe(this) {
            // Null or empty results are skipped. Each entry maps a province name to its cities;
            // the pairs are saved as a LetterBean list in JSON under "city_data", the key initData
            // checks.
            it.isNullOrEmpty() && return@observe
            val tmp = arrayListOf<LetterBean>()
            it.forEach { shengfen: String, cityData: List<CityData> ->
                tmp.add(LetterBean(shengfen, cityData))
            }
            openMmkv().putString("city_data", tmp.toJson())
        }
        // Every result builds and shows a new centered popup that only its close button dismisses.
        // An empty list still shows the popup, just without banner content.
        mViewModel.getAdListByCodeMain.observe(this) {
            val dataBinding = getDataBinding<PopMainAdBinding>(R.layout.pop_main_ad)
            val window = createCenterPop(dataBinding)
            when (it.isNullOrEmpty()) {
                true -> {
                }
                false -> {
                    val banner = dataBinding.banner
                    //initBanner
                    banner.run {
                        addBannerLifecycleObserver(this@MainAct)//添加生命周期观察者
                        adapter =
                            MainBannerAdapter(
                                this@MainAct,
                                mViewModel,
                                it,
                                0,
                                mGlobalInfo
                            )//设置适配器
                        val indicator = RectangleIndicator(this@MainAct)
                        // With more than one ad, the banner auto-plays every 5000 ms and shows its
                        // indicator. A single ad doesn't auto-play, and the indicator is set with
                        // false.
                        if (it.size > 1) {
                            // 设置自动轮播
                            setLoopTime(5000)
                            start()
                            // 设置指示灯
                            setIndicator(indicator)
                        } else setIndicator(indicator, false)
                    }
                }
            }
            dataBinding.close.setOnRepeatClickListener {
                window?.dismiss()
            }
            window?.setOutSideDismiss(false)
            window?.showPopupWindow()
        }
        // Opens the notice page. A missing title or time becomes an empty string, but content must
        // be non-null or the !! throws.
        mViewModel.getNoticeVoById.observe(this) {
            WebNoticeAct.start(this, it.noticeTitle ?: "", it.updateTime?.toDateString() ?: "", it.content!!)
        }
        mViewModel.tabData.observe(this) {
            mTabs = it
            setTab()
        }
        mViewModel.homePageStatus.observe(this) {
            // With homepageGrayingSwitch equal to 1, the whole window is drawn in grayscale:
            // saturation 0 on a hardware layer over the decor view covers every view in it.
            if (it.homepageGrayingSwitch == 1) {
                val decorView: View = window.decorView
                val paint = Paint()
                val grayColorMatrix = ColorMatrix()
                grayColorMatrix.setSaturation(0f)
                val colorMatrixColorFilter = ColorMatrixColorFilter(grayColorMatrix)
                paint.colorFilter = colorMatrixColorFilter
                decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            }
        }
    }

    /**
     * Called for language and tab-data changes; it renames entries in place and passes the same
     * entity list back to the layout.
     */
    private fun setTab() {
        // The server tab list is replaced with three defaults unless it has exactly one entry per
        // tab entity, because indexes 0 to 2 are written and each entry fills one entity.
        if (mTabs?.size != mTabEntities.size) {
            mTabs = arrayListOf(
                TabData(controlName = "首页"),
                TabData(controlName = "行程"),
                TabData(controlName = "我的")
            )
        }
        mTabs?.run {
            // Titles come from the language's tabbar texts, with the Chinese names passed to
            // orDefault as defaults.
            this[0].apply { controlName = mLanguage?.index?.tabbar1.orDefault("首页") }
            this[1].apply { controlName = mLanguage?.index?.tabbar2.orDefault("行程") }
            this[2].apply { controlName = mLanguage?.index?.tabbar3.orDefault("我的") }
            // The titles are copied into the tab entities, so later changes to mTabs don't reach the
            // layout until setTab runs again.
            forEachIndexed { i, tab -> (mTabEntities[i] as TabEntity).title = tab.controlName }
            mBinding.tableLayout.setTabData(mTabEntities)
        }
    }

    /**
     * Tab bar entry: title is mutable so setTab can rename tabs, while the icons stay as set in
     * initData.
     */
    class TabEntity(
        var title: String,
        var selectedIcon: Int,
        var unSelectedIcon: Int
    ) : CustomTabEntity {
        override fun getTabTitle(): String {
            return title
        }

        override fun getTabSelectedIcon(): Int {
            return selectedIcon
        }

        override fun getTabUnselectedIcon(): Int {
            return unSelectedIcon
        }
    }
}
