/*
 * Drives the home tab. At start and after each city change it fires a batch of view-model requests
 * keyed to the global city's code, and an observer in initObserve fills each section from its
 * result: ad banner, notice ticker, menu list, fast-line pager, module list or provision image. A
 * quick-booking form keeps the chosen start, end and date in fields. Selection screens send these
 * back through LiveEventBus keys, and the search button opens the line list only once all three
 * are set. The company response decides between the module list and the provision image, and
 * loading is dismissed on either branch.
 */
package com.zalnonix.fasteight.app.home

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.checkLogin
import com.zalnonix.fasteight.app.home.bean.CityData
import com.zalnonix.fasteight.app.home.bean.HomeFastData
import com.zalnonix.fasteight.app.home.bean.NoticeData
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.home.bean.ThemeZoneData
import com.zalnonix.fasteight.app.home.notice.NoticeListAct
import com.zalnonix.fasteight.app.home.selectdate.SelectDateAct
import com.zalnonix.fasteight.app.home.theme.charter.CharterBusAct
import com.zalnonix.fasteight.app.home.theme.routeindex.RouteIndexAct
import com.zalnonix.fasteight.app.order.line.ChooseLineAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.web.WebAct
import com.zalnonix.fasteight.app.web.WebNoticeAct
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragHomeBinding
import com.zalnonix.fasteight.ext.Click65or150
import com.zalnonix.fasteight.ext.PermissionCode
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.getTimeError
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.orDefault
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.LocationUtils
import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
import com.zalnonix.fasteight.widget.banner.banner.DefaultBannerAdapter
import com.zalnonix.fasteight.widget.banner.banner.HomeFastAdapter
import com.zalnonix.fasteight.widget.banner.banner.MyZoomOutPageTransformer
import com.zalnonix.fasteight.widget.banner.banner.VerticalBannerAdapter
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.RectangleIndicator
import org.jsoup.Jsoup

/**
 *      <b> des:首页看板等 </b>
 */
class HomeFrag : BaseVMFragment<FragHomeBinding, HomeVm>(R.layout.frag_home) {

    /**
     * Chosen departure, null until a value arrives on "home_select_start_city". The end, date and
     * search handlers all refuse to proceed while it is null.
     */
    var mStartData: StartEndCityDTO? = null
    /**
     * Chosen destination. The date picker and search button require it, and the swap button can
     * move it into mStartData.
     */
    var mEndData: StartEndCityDTO? = null
    /**
     * Travel date in the unit toDateString accepts. 0 means not chosen, and the search button
     * rejects any value <= 0.
     */
    var mDate = 0L

    /**
     *  1=定制客运；2=城际巴士
     */
    var mSelType = 1

    companion object {
        fun newInstance() = HomeFrag()
    }

    /**
     * Route title taken from the first company entry in the getAllCompany observer.
     */
    var mHomeRouteTitleStr: String? = null
    /**
     * Headline from the first company entry. setLanguage falls back to it for tvName when there is
     * no translated fastTicket text, and uses the built-in default only after that.
     */
    var mHeadlineStr: String? = null
    /**
     * Translated labels. setLanguage replaces them only when stored JSON is non-empty, so an empty
     * store keeps the current object.
     */
    var mLanguageData: LanguageData = LanguageData()

    /**
     * Each request is keyed to the current global city's code, so calling this after a city change
     * refreshes every section. Results arrive through the observers in initObserve, which must
     * already be registered. The global city is assumed non-null. Location tracking starts only if
     * the location permission is already granted, and nothing here asks for it.
     */
    private fun getData() {
        val cityData = City.getGlobalCity()!!
        mBinding.city.text = "${cityData.name}"
        mViewModel.getAdListByCode(150, 1, areaCode = with(City) { cityData.getNewCode() })
        mViewModel.getHornInfo()
        mViewModel.getCompanyByAreaCode(code = with(City) { cityData.getNewCode() })
        mViewModel.getHomeMenuListByCode(code = with(City) { cityData.getNewCode() })
        mViewModel.getAllCompany()
        mViewModel.getEmptyList()
        mViewModel.selectAdSpecialLine(areaCode = with(City) { cityData.getNewCode() })
        if (XXPermissions.isGranted(mActivity, PermissionCode.LOCATION)) {
            LocationUtils.getInstance(mActivity).initLocation().start()
        }
    }

    /**
     * Wires the type tabs, labels, scroll header and city controls, then loads data once. The
     * observers in initObserve handle what getData's requests return.
     */
    override fun initData() {
        // Tapping the tab that is already selected returns early, so setTypeStatus repaints only
        // on a real change. Start, end and date are kept when the type switches.
        mBinding.tvLeft.setOnRepeatClickListener {
            if (mSelType == 1) {
                return@setOnRepeatClickListener
            }
            mSelType = 1
            setTypeStatus()
        }
        mBinding.tvRight.setOnRepeatClickListener {
            if (mSelType == 2) {
                return@setOnRepeatClickListener
            }
            mSelType = 2
            setTypeStatus()
        }
        setLanguage()
        // A null broadcast first resets the labels to defaults. setLanguage then still reads
        // storage, so stored JSON wins whenever it is present.
        LiveEventBus.get<LanguageData>("language").observe(this) {
            if (it == null) mLanguageData = LanguageData()
            setLanguage()
        }
        // The header turns white once content scrolls past 194dp and turns transparent again below
        // that. For example, on a 3x screen the threshold is 582 px, so scrollY 600 gives white
        // and 500 gives transparent.
        mBinding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > dp2px(194f)) {
                mBinding.clTop.setBackgroundColor(color(R.color.white))
            } else {
                mBinding.clTop.setBackgroundColor(color(R.color.color_transparent))
            }
        })
        // A city change drops start, end and date because they belong to the previous city. The
        // header then scrolls to the top and everything reloads. The loading shown here is
        // dismissed in the company or page-data observer.
        LiveEventBus.get<CityData>("city_change").observe(this) {
            mBinding.city.text = it.name
            mStartData = null
            mEndData = null
            mDate = 0
            mBinding.start.clear()
            mBinding.end.clear()
            mBinding.time.clear()
            mBinding.nsv.scrollTo(0, 0)
            showLoading()
            getData()
        }
        mBinding.iv.loadCircleImage(R.mipmap.logo, R.mipmap.logo)
        // An empty listener makes v clickable, so taps on it are consumed and not passed to views
        // below.
        mBinding.v.setOnClickListener { }
        mBinding.city.setOnRepeatClickListener { startAct(SelectCityAct::class.java) }
        mBinding.collect.setOnRepeatClickListener {
            // The collection list opens only through checkLogin, with a click handler built from
            // this fragment.
            checkLogin(CollectListClick(this))
        }
        mBinding.city.text = City.getGlobalCity().name
        getData()
    }

    /**
     * Only two states exist: mSelType 1 highlights the left tab and any other value highlights the
     * right one. The pickers read mSelType only when they are clicked, so this method only
     * repaints.
     */
    private fun setTypeStatus() {
        mBinding.ivLeft.isVisible = mSelType == 1
        mBinding.ivRight.isVisible = mSelType != 1
        mBinding.tvLeft.setTextColor(if (mSelType == 1) color(R.color.white) else color(R.color.ff8f8f8f))
        mBinding.tvRight.setTextColor(if (mSelType == 1) color(R.color.ff8f8f8f) else color(R.color.white))
    }

    /**
     * Loads the language JSON stored under "language" in the "login_user" store, then sets each
     * label with a built-in Chinese fallback. For tvName the order is translated fastTicket, then
     * mHeadlineStr, then the default. A parse or binding error is caught and printed, so labels
     * set before the failure stay as set.
     */
    private fun setLanguage() {
        try {
            val result = openMmkv("login_user").getString("language", "")
            if (!result.isNullOrEmpty()) {
                mLanguageData = Gson().fromJson(result, object : TypeToken<LanguageData>() {}.type)
            }
            mBinding.tvCollect.text = mLanguageData.index?.collect.orDefault("我的收藏")
            mBinding.tvQuery.text = mLanguageData.index?.fastQuery.orDefault("快速查询")
            mBinding.time.hint = mLanguageData.index?.date.orDefault("请选择出行日期")
            mBinding.start.hint = mLanguageData.index?.leave.orDefault("您要从哪出发")
            mBinding.end.hint = mLanguageData.index?.where.orDefault("您想去哪")
            mBinding.tvEmpty.text = mLanguageData.index?.placeDeparture.orDefault("出发地")
            mBinding.tvEmpty2.text = mLanguageData.index?.destination.orDefault("到达地")
            mBinding.tvName.text = mLanguageData.index?.fastTicket.orDefault(mHeadlineStr ?: "快速购票")
            mBinding.tvLeft.text = mLanguageData.index?.customized.orDefault("定制客运")
            mBinding.tvRight.text = mLanguageData.index?.intercity.orDefault("城际巴士")
        } catch (e: Exception) {
            e.printStackTrace()
            getTimeError
        }
    }

    override fun initObserve() {
        // Selection screens post their results on these keys. The start handler assumes a non-null
        // payload.
        LiveEventBus.get<StartEndCityDTO>("home_select_start_city").observe(this) {
            mStartData = it
            mBinding.start.text = mStartData!!.name
        }
        LiveEventBus.get<StartEndCityDTO>("home_select_end_city").observe(this) {
            mEndData = it
            // A null end clears the text, which lets a picker reset the destination.
            mBinding.end.text = if (it.isNull()) "" else mEndData!!.name
        }
        LiveEventBus.get<Long>("home_select_time").observe(this) {
            mDate = it
            // Only a non-zero date changes the text. A zero still sets mDate to 0, so the search
            // button will then ask for a time.
            if (mDate != 0L) {
                mBinding.time.text = mDate.toDateString("yyyy-MM-dd")
            }
        }
        mViewModel.getHomeMenuListByCode.observe(this) {
            // Each emission rebinds the whole menu list with HomeMenuBinder, and item clicks go to
            // HomeMenuClick built with this fragment.
            mBinding.rvMenus.vertical(5).bindData(it, R.layout.item_home_title_menu, HomeMenuBinder)
                .itemClick(HomeMenuClick(this))
        }
        mViewModel.getAdListByCode.observe(this) { list ->
            if (list == null || list.isEmpty()) return@observe
            val bannerList: MutableList<BannerDataInfo> = ArrayList()
            // Builds one BannerDataInfo per ad in the same order, so a banner position equals an
            // index in list, which the click callback relies on.
            list.forEach transBlock@{ data ->
                val banner = BannerDataInfo { data.adContent }
                bannerList.add(banner)
            }
            mBinding.topBanner.apply {
                addBannerLifecycleObserver(requireActivity())
                setIndicator(RectangleIndicator(mActivity))
                // A click clears the shared line title, then hands the ad to Click65or150 for
                // navigation. When adSkipType is 2432 it also requests the notice by adSkipId, and
                // the getNoticeVoById observer opens that notice.
                val adapter = DefaultBannerAdapter(mActivity, bannerList, 0) { position ->
                    val data = list[position]
                    mGlobalInfo.lineTitle.value = ""
                    if (data.adSkipType == 2432) {
                        mViewModel.getNoticeVoById(id = data.adSkipId.toString())
                    }
                    data.Click65or150(mActivity, mGlobalInfo)
                }
                adapter.setResize(dp2px(140f))
                setAdapter(adapter)
                setLoopTime(5000)
                // Autoplay every 5 s starts only with at least two ads, so a single ad stays
                // still.
                if (bannerList.size > 1) {
                    start()
                }
            }
        }
        mViewModel.getHornInfo.observe(this) { list ->
            mBannData.clear()
            if (!list.isNullOrEmpty()) {
                mBannData.addAll(list)
            }
            // The adapter is created on the first emission only. Later emissions just notify it
            // that the refilled list changed.
            if (mBinding.verticalBanner.adapter == null) {
                mBinding.verticalBanner.apply {
                    val adapter = VerticalBannerAdapter(mActivity, mBannData)
                    setAdapter(adapter)
                    // A notice tap starts the notice list with every notice, then the detail page
                    // for the tapped one. The notice content must be non-null.
                    adapter.setNoticeClickListener { data ->
                        NoticeListAct.start(mActivity, mBannData)
                        WebNoticeAct.start(mActivity, data.noticeTitle ?: "", data.updateTime?.toDateString() ?: "", data.content!!)
                    }
                    // vertical orientation
                    setOrientation(1)
                    setPageTransformer(MyZoomOutPageTransformer())
                    setOnBannerListener { data, pos ->
                    }
                    setLoopTime(6000)
                }
            } else {
                mBinding.verticalBanner.adapter.notifyDataSetChanged()
            }
        }
        mViewModel.getCompanyByAreaCode.observe(this) { data ->
            if (data?.isMindTirp == 1) {
                mViewModel.getPageDataByParentCodeAndAreaCode(with(City) { City.getGlobalCity().getNewCode() })
                mBinding.rv2.visible()
                mBinding.llImg.gone()
            } else {
                mBinding.rv2.gone()
                mBinding.llImg.visible()
                mViewModel.getProvision()
                dismissLoading()
            }
        }
        mViewModel.getAllCompany.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                mHeadlineStr = list[0].headline
                mHomeRouteTitleStr = list[0].homeRouteTitle
                if (mLanguageData.index?.fastTicket.isNullOrEmpty()) {
                    mBinding.tvName.text = mHeadlineStr
                } else {
                    mBinding.tvName.text = mLanguageData.index?.fastTicket
                }
                // Tapping tvDesc reloads the provision, and its observer rebuilds both images.
                mBinding.tvDesc.setOnRepeatClickListener {
                    mViewModel.getProvision()
                }
            }
        }
        mViewModel.selectAdSpecialLine.observe(this) {
            // With no special lines, the whole fast-booking block is hidden.
            if (it == null || it.isEmpty()) {
                mBinding.clRv1.gone()
                return@observe
            }
            mBinding.clRv1.visible()
            val bannerList: MutableList<HomeFastData> = ArrayList()
            // Lines are paged six at a time. For example, 14 lines chunk into 6, 6 and 2, giving
            // three pages, while six or fewer make a single page.
            if (it.size > 6) {
                val list = it.chunked(6)
                for (fastData in list) {
                    bannerList.add(HomeFastData(childData = fastData))
                }
            } else {
                bannerList.add(HomeFastData(childData = it))
            }
            mBinding.fastBanner.apply {
                // This banner follows the fragment's lifecycle, whereas the top banner follows the
                // activity's.
                addBannerLifecycleObserver(this@HomeFrag)
                setIndicator(RectangleIndicator(mActivity))
                setAdapter(HomeFastAdapter(mActivity, bannerList) { data ->
                    checkLogin {
                        mGlobalInfo.lineTitle.value = ""
                        FastLineClick(this@HomeFrag)(data)
                    }
                })
            }
        }
        mViewModel.getAdColumnContentByAdCoId.observe(this) {
            // Shows the returned column content in a web page under a fixed title, with empty text
            // if the content is null.
            WebAct.startWithContent(mActivity, "快巴出行", it.content ?: "")
        }
        mViewModel.getEmpty.observe(this) {
            it?.apply {
                // Only an empty-state entry with a non-empty icon path is published to
                // mGlobalInfo.emptyData. Otherwise the previous value stays.
                if (!it.iconPath.isNullOrEmpty()) {
                    mGlobalInfo.emptyData.value = it
                }
            }
        }

        mViewModel.getNoticeVoById.observe(this) {
            WebNoticeAct.start(
                requireActivity(),
                it.noticeTitle ?: "",
                it.updateTime?.toDateString() ?: "",
                it.content!!
            )
        }

        mViewModel.getProvision.observe(this) {
            // The provision response is a JSON map whose "content" holds HTML. The first img src
            // is loaded into both img2 and img; HTML without an img tag is skipped.
            val map: HashMap<String, String> = Gson().fromJson(it, object : TypeToken<HashMap<String, String>>() {}.type)
            // The map must contain "content", because a missing key throws here.
            val html = map["content"]!!
            val document = Jsoup.parse(html)
            val img = document.select("img")
            if (img.isEmpty()) return@observe
            // img2 gets a plain load with no listener.
            Glide.with(mActivity).load(img[0].attr("src")).into(mBinding.img2)

            // img loads the same source through a listener. For an animated GIF it sets the loop
            // count to Int.MAX_VALUE and starts playback. Both callbacks return false, so Glide
            // still sets the drawable or the error placeholder itself.
            Glide.with(mActivity).load(img[0].attr(
                "src")).listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    resource?.let {
                        if (it is GifDrawable) {
                            it.setLoopCount(Int.MAX_VALUE)
                            it.start()
                        }
                    }
                    return false
                }
            }).into(mBinding.img)

            // The button swaps which of img and img2 is visible and relabels itself. The lines
            // after it reset the view to img each time new provision data arrives.
            mBinding.imgArrow.apply {
                setOnRepeatClickListener {
                    if (mBinding.img.isVisible) {
                        text = "点击收起"
                        mBinding.img.gone()
                        mBinding.img2.visible()
                    } else {
                        text = "点击展开"
                        mBinding.img.visible()
                        mBinding.img2.gone()
                    }
                }
            }
            mBinding.imgArrow.text = "点击展开"
            mBinding.img.visible()
            mBinding.img2.gone()
        }
        mViewModel.getPageDataByParentCodeAndAreaCode.observe(this) {
            // The city name is read once here and passed to ModuleItemBinder, or an empty string
            // if it is null.
            val name = City.getGlobalCity().name
            // With no modules this follows the same fallback as the company branch: provision
            // image shown and loading ended.
            if (it.modules.isNullOrEmpty()) {
                mBinding.rv2.gone()
                mBinding.llImg.visible()
                mViewModel.getProvision()
                dismissLoading()
                return@observe
            }
            mBinding.rv2.visible()
            // The first module is removed only when there is more than one, and the response list
            // is changed in place. For example, 3 modules leave 2 rows, while a single module
            // stays.
            if (it.modules!!.size > 1) {
                //去掉免费试乘
                it.modules!!.removeAt(0)
            }
            if (it.modules.isNullOrEmpty()) {
                mBinding.rv2.gone()
                mBinding.llImg.visible()
                mViewModel.getProvision()
            } else {
                mBinding.rv2.vertical().bindData(it.modules!!, R.layout.item_home_list_rv2, ModuleItemBinder(name ?: "", this))
            }
            // The car sweep and the field pulse replay every time modules are bound.
            startAnim()
            dismissLoading()
        }
        // The picker depends on mSelType: type 1 uses selectStart and any other value uses
        // selectIntercitStart. Both receive the current start.
        mBinding.start.setOnRepeatClickListener {
            if (mSelType == 1) {
                SelectStartEndAct.selectStart(mActivity, mStartData)
            } else {
                SelectStartEndAct.selectIntercitStart(mActivity, mStartData)
            }
        }
        mBinding.end.setOnRepeatClickListener {
            // A destination needs a start first. The intercity end picker gets only the start,
            // while the type 1 picker also gets the current end.
            if (mStartData == null) {
                toast("请选择出发地")
                return@setOnRepeatClickListener
            }
            if (mSelType == 1) {
                SelectStartEndAct.selectEnd(mActivity, mStartData!!, mEndData)
            } else {
                SelectStartEndAct.selectIntercitEnd(mActivity, mStartData)
            }
        }
        mBinding.time.setOnRepeatClickListener {
            // The date picker needs both ends and receives them together with mDate and mSelType.
            if (mStartData == null) {
                toast("请选择出发地")
                return@setOnRepeatClickListener
            }
            if (mEndData == null) {
                toast("请选择目的地")
                return@setOnRepeatClickListener
            }
            SelectDateAct.start(mActivity, mDate, mStartData!!, mEndData!!, mSelType, true)
        }
        mBinding.turn.setOnRepeatClickListener {
            // With nothing chosen the tap does nothing. With one side set, that side moves across,
            // the other becomes null, and there is no spin. With both set they swap and the button
            // spins once in 500 ms. The date is kept in every case.
            if (mStartData == null && mEndData == null) return@setOnRepeatClickListener
            if (mEndData == null) {
                mEndData = mStartData
                mStartData = null
                setStartEndData()
                return@setOnRepeatClickListener
            }
            if (mStartData == null) {
                mStartData = mEndData
                mEndData = null
                setStartEndData()
                return@setOnRepeatClickListener
            }
            val temp = mEndData
            mEndData = mStartData
            mStartData = temp
            val objectAnim = ObjectAnimator.ofFloat(mBinding.turn, "rotation", 0F, 360F)
            objectAnim.duration = 500
            objectAnim.start()
            setStartEndData()
        }
        // The checks run in the order start, end, date, so only the first missing value is
        // reported. The start's city code and name must be non-null, while the end's fields may be
        // null. isShowCoupon is set before the line list opens.
        mBinding.btn.setOnRepeatClickListener {
            if (mStartData == null) {
                toast("请选择出发地")
                return@setOnRepeatClickListener
            }
            if (mEndData == null) {
                toast("请选择目的地")
                return@setOnRepeatClickListener
            }
            if (mDate <= 0) {
                toast("请选择时间")
                return@setOnRepeatClickListener
            }
            mGlobalInfo.isShowCoupon.value = true
            LineAct.start(
                mActivity,
                mDate,
                mStartData!!.cityCode!!,
                mStartData!!.cityName!!,
                mStartData!!.adCode?.toString(),
                mStartData!!.startName,
                mEndData!!.cityCode,
                mEndData!!.cityName,
                mEndData!!.adCode?.toString(),
                mEndData!!.endName,
                selType = mSelType
            )
        }
        LiveEventBus.get<ThemeZoneData>("HOME_THEME_ZONE_CLICK").observe(this) {
            // Each listed theme id opens one screen, and any other id is ignored. Three of the ids
            // share RouteIndexAct with different integer arguments.
            when (it.themeDictId) {
                247 -> {
                    ChooseLineAct.start(mActivity, 4)
                }
                248 -> {
                    RouteIndexAct.start(mActivity, 2)
                }
                249 -> {
                    RouteIndexAct.start(mActivity, 3)
                }
                250 -> {
                    CharterBusAct.start(mActivity)
                }
                251 -> {
                    RouteIndexAct.start(mActivity, 6)
                }
            }
        }
    }

    /**
     * Repaints both fields from mStartData and mEndData, showing empty text for a null side.
     */
    fun setStartEndData() {
        if (mStartData == null) {
            mBinding.start.text = ""
        } else {
            mBinding.start.text = mStartData!!.name
        }
        if (mEndData == null) {
            mBinding.end.text = ""
        } else {
            mBinding.end.text = mEndData!!.name
        }
    }

    /**
     * Backing list for the vertical notice ticker. It is also passed whole to NoticeListAct when a
     * notice is tapped.
     */
    var mBannData: MutableList<NoticeData> = ArrayList()

    private data class HomeMenu(
        var text: String,
        var color: Int,
        var res: Int,
        var bg: Int,
        var type: Int,
    )

    /**
     * Slides ivCar from 233 px left of its position to one screen width right of it over 1.5 s,
     * then hides it. Later, start and end each pulse on both axes through 1.0, 1.2, 0.8, 1.2 and
     * back to 1.0 over 1.8 s.
     */
    fun startAnim() {
        // 获取手机屏幕宽度
        val dm = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels // 手机屏幕宽度
        val distanceToRight = screenWidth - mBinding.ivCar.width
        mBinding.ivCar.visible()
        var translate = TranslateAnimation(-233f, screenWidth.toFloat(), 0f, 0f).apply {
            duration = 1500
        }
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding.ivCar.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        mBinding.ivCar.startAnimation(translate)

        // The pulse is scheduled 850 ms after the car starts, partway through its 1.5 s run.
        runUiDelay(850) {
            // 放大
            val sxAnimation: ObjectAnimator = ObjectAnimator.ofFloat(
                mBinding.start,
                View.SCALE_X,
                1.0f,
                1.2f,
                0.8f,
                1.2f,
                1.0f
            ).setDuration(1800)
            sxAnimation.setInterpolator(AccelerateDecelerateInterpolator())

            // 抖动
            val syAnimation: ObjectAnimator = ObjectAnimator.ofFloat(
                mBinding.start,
                View.SCALE_Y,
                1.0f,
                1.2f,
                0.8f,
                1.2f,
                1.0f
            ).setDuration(1800)
            syAnimation.setInterpolator(AccelerateDecelerateInterpolator())

            // The X and Y animators share duration, keyframes and interpolator and start together,
            // so each field scales evenly.
            syAnimation.start()
            sxAnimation.start()

            // 放大
            val sxAnimation2: ObjectAnimator = ObjectAnimator.ofFloat(
                mBinding.end,
                View.SCALE_X,
                1.0f,
                1.2f,
                0.8f,
                1.2f,
                1.0f
            ).setDuration(1800)
            sxAnimation2.setInterpolator(AccelerateDecelerateInterpolator())

            // 抖动
            val syAnimation2: ObjectAnimator = ObjectAnimator.ofFloat(
                mBinding.end,
                View.SCALE_Y,
                1.0f,
                1.2f,
                0.8f,
                1.2f,
                1.0f
            ).setDuration(1800)
            syAnimation2.setInterpolator(AccelerateDecelerateInterpolator())

            sxAnimation2.start()
            syAnimation2.start()
        }

    }

}
