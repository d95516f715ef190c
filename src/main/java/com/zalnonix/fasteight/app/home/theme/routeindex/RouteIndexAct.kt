/*
 * A booking screen for shuttle trips to or from a scenic spot, an airport or a railway station,
 * with the kind chosen by the integer "type" extra. initView reads that type and clears the shared
 * start selection in mGlobalInfo. initData then asks RouteIndexVm for two banners and company
 * data, fills the tab and row labels, and wires the city chips and the start and end pickers. When
 * the screen resumes with a start held in mGlobalInfo.selectStartData, it shows that start and
 * asks for end cities. The getData observer flattens the reply into at most three chips, and
 * tapping a chip opens ChooseLineAct.
 */
package com.zalnonix.fasteight.app.home.theme.routeindex

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayoutManager
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.SelectStartEndAct
import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.order.line.ChooseLineAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActRouteIndexBinding
import com.zalnonix.fasteight.ext.Click
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.scenicClick
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
import com.zalnonix.fasteight.widget.banner.banner.DefaultBannerAdapter
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.youth.banner.indicator.RectangleIndicator

class RouteIndexAct : BaseVMActivity<ActRouteIndexBinding, RouteIndexVm>(R.layout.act_route_index) {

    companion object {
        /**
         * Stores the screen kind under the "type" key; initView reads it back with -1 as the
         * default.
         */
        fun start(ctx: Activity, type: Int) {
            ctx.startAct(Intent(ctx, RouteIndexAct::class.java).also {
                it.putExtra("type", type)
            })
        }
    }

    /**
     * 0 is the left tab (tabText[0]) and 1 is the right tab. It picks the labels, the picker
     * screens, the request method name and the last argument passed to ChooseLineAct.
     */
    var currentTabIndex = 0

    // 2: scenic spot, 3: airport, 6: railway station
    var type = -1

    override fun title(): String {
        return "快巴出行"
    }

    /**
     * Index 0 goes to the top banner request and index 1 to the bottom one. The value is lazy, so
     * it reads type once on first access; this only works if initView sets type before initData
     * runs.
     */
    private val bannerDataType: List<String> by lazy {
        when (type) {
            2 -> listOf("187", "66")
            3 -> listOf("188", "67")
            6 -> listOf("253", "254")
            else -> listOf("", "")
        }
    }

    /**
     * Captions for the two tabs, in tab order; any type other than 2, 3 or 6 gives blank captions.
     */
    private val tabText: List<String> by lazy {
        when (type) {
            2 -> listOf("送我到景区", "到景区接我")
            3 -> listOf("送我到机场", "到机场接我")
            6 -> listOf("送我到高铁站", "到高铁站接我")
            else -> listOf("", "")
        }
    }

    /**
     * Start and end row labels shown while the left tab (index 0) is active.
     */
    private val leftText: List<String> by lazy {
        when (type) {
            2 -> listOf("从哪里出发？", "您要去的景区")
            3 -> listOf("从哪里出发？", "您要去的机场")
            6 -> listOf("从哪里出发？", "您要去的高铁站")
            else -> listOf("", "")
        }
    }

    /**
     * Start and end row labels shown while the right tab (index 1) is active.
     */
    private val rightText: List<String> by lazy {
        when (type) {
            2 -> listOf("请选择景区？", "请选择到达城市")
            3 -> listOf("请选择机场？", "请选择到达城市")
            6 -> listOf("请选择高铁站？", "您要去哪里")
            else -> listOf("", "")
        }
    }

    /**
     * The same list object is bound to xrvCity's adapter, so it is only cleared and refilled in
     * place, with the adapter notified after each change.
     */
    var cityLists = mutableListOf<StartEndCityDTO>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        type = intent.getIntExtra("type", -1)
        // Clears any start left from an earlier visit, so onResume does not show it or load cities
        // for it.
        mGlobalInfo.selectStartData.value = null
    }

    override fun initData() {
        mViewModel.getTopBanner(bannerDataType[0], City.getGlobalCity().adcode)
        mViewModel.getBottomBanner(bannerDataType[1], City.getGlobalCity().adcode)
        mViewModel.getCompanyByAreaCode(with(City) { City.getGlobalCity().getNewCode() })
        // The first labels match tab 0, which agrees with the starting value of currentTabIndex.
        mBinding.tvLeftText.text = tabText[0]
        mBinding.tvRightText.text = tabText[1]
        mBinding.startName.text = leftText[0]
        mBinding.endName.text = leftText[1]

        mBinding.xrvCity.run {
            // A flexbox layout lets the city chips wrap across lines instead of stacking in a
            // column.
            layoutManager = FlexboxLayoutManager(this@RouteIndexAct)
            bindData(cityLists, R.layout.item_route_index_city) { holder, item, position ->
                val tvCity = holder.getView(R.id.tvCity) as TextView
                tvCity.text = item.name
                // The first three positions each get their own background and text colour. Because
                // the getData observer keeps at most three cities, every chip that is shown gets a
                // style.
                when (position) {
                    0 -> {
                        tvCity.setBackgroundResource(R.drawable.bg_f5faff_r6)
                        tvCity.setTextColor(Color.parseColor("#5b98e8"))
                    }
                    1 -> {
                        tvCity.setBackgroundResource(R.drawable.bg_fff0ef_r6)
                        tvCity.setTextColor(Color.parseColor("#ff5e51"))
                    }
                    2 -> {
                        tvCity.setBackgroundResource(R.drawable.bg_effcff_r6)
                        tvCity.setTextColor(Color.parseColor("#1cabc6"))
                    }
                }
                // Does nothing until a start is chosen. Tab 0 passes 2 as the last argument and
                // tab 1 passes 1.
                tvCity.setOnClickListener {
                    mGlobalInfo.selectStartData.value?.also { start ->
                        ChooseLineAct.start(
                            this@RouteIndexAct,
                            type,
                            start.code!!,
                            item.code!!,
                            if (currentTabIndex == 0)
                                2
                            else
                                1
                        )
                    }
                }
            }
        }

        // Switching tabs swaps the row labels and calls clearTabData, which throws away the start
        // and the city chips chosen under the other tab.
        mBinding.ryLeft.setOnClickListener {
            currentTabIndex = 0
            setTabStyle()
            mBinding.startName.text = leftText[0]
            mBinding.endName.text = leftText[1]
            clearTabData()
        }

        mBinding.tvRightText.setOnClickListener {
            currentTabIndex = 1
            setTabStyle()
            mBinding.startName.text = rightText[0]
            mBinding.endName.text = rightText[1]
            clearTabData()
        }

        // The picker depends on type and tab: on tab 0 the start is a city, and on tab 1 it is the
        // spot, airport or station itself. For any other type nothing happens.
        mBinding.tvChooseStart.setOnClickListener {
            when (type) {
                2 -> {
                    if (currentTabIndex == 0) {
                        SelectStartEndAct.selectJDStartCity(this)
                    } else {
                        SelectStartEndAct.selectJDStartJd(this)
                    }
                }
                3 -> {
                    if (currentTabIndex == 0) {
                        SelectStartEndAct.selectJCStartCity(this)
                    } else {
                        SelectStartEndAct.selectJCStartJc(this)
                    }
                }
                6 -> {
                    if (currentTabIndex == 0) {
                        SelectStartEndAct.selectRailStartCity(this)
                    } else {
                        SelectStartEndAct.selectRailStartRail(this)
                    }
                }
            }
        }

        // An end can only be picked after a start. The chosen start is handed to the end picker so
        // it can narrow the choices.
        mBinding.tvChooseEnd.setOnClickListener {
            if (mGlobalInfo.selectStartData != null && mGlobalInfo.selectStartData.value != null) {
                val startData = mGlobalInfo.selectStartData.value
                when (type) {
                    2 -> {
                        if (currentTabIndex == 0) {
                            SelectStartEndAct.selectJDEndJd(this, startData)
                        } else {
                            SelectStartEndAct.selectJDEndCity(this, startData)
                        }
                    }
                    3 -> {
                        if (currentTabIndex == 0) {
                            SelectStartEndAct.selectJCEndJc(this, startData)
                        } else {
                            SelectStartEndAct.selectJCEndCity(this, startData)
                        }
                    }
                    6 -> {
                        if (currentTabIndex == 0) {
                            SelectStartEndAct.selectRailEndCity(this, startData)
                        } else {
                            SelectStartEndAct.selectRailEndRail(this, startData)
                        }
                    }
                }
            } else {
                toast("请先选择起点")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from a picker. It rebuilds the start
        // label as "从 <name> 出发" with two coloured spans and fetches the end cities again.
        mGlobalInfo.selectStartData.value?.also {
            mBinding.startName.text = "从 "
            mBinding.startName.appendColorSpan(it.name.toString(), color(R.color.main_bg))
            mBinding.startName.appendColorSpan(" 出发", color(R.color.ff242629))
            getCityList(it.code!!)
        }
    }

    private fun getCityList(adCode: Long) {
        // Sends three values: the method name chosen by the tab, the start code as a decimal
        // string, and the request type string.
        mViewModel.getData(getMethod(), adCode.toString(), getType())
    }

    /**
     * Turns the screen kind into the request type string: 2 gives "4", 3 gives "1", 6 gives "2",
     * and anything else gives an empty string.
     */
    fun getType(): String = when (type) {
        2 -> "4"
        3 -> "1"
        6 -> "2"
        else -> ""
    }

    /**
     * Tab 0 asks for "…AndSpRail" and tab 1 for "…BySpRail". The tab is read at call time, so the
     * method name follows the tab that is active when onResume runs.
     */
    private fun getMethod(): String = when (type) {
        2, 3, 6 -> {
            if (currentTabIndex == 0) {
                "getKbEndLineCityAndSpRail"
            } else {
                "getKbEndLineCityBySpRail"
            }
        }
        else -> {
            ""
        }
    }

    /**
     * Clears the start, the chips and the list view together, so the chips never belong to a start
     * that is no longer selected.
     */
    private fun clearTabData() {
        mGlobalInfo.selectStartData.value = null
        cityLists.clear()
        mBinding.xrvCity.adapter?.notifyDataSetChanged()
    }

    /**
     * The active tab gets colour #51c7dd, 16sp bold text and its underline. The other tab gets
     * grey 14sp plain text and an INVISIBLE underline, which keeps its space in the layout.
     */
    private fun setTabStyle() {
        mBinding.tvLeftText.setTextColor(Color.parseColor(if (currentTabIndex == 0) "#51c7dd" else "#949494"))
        mBinding.tvLeftText.textSize = if (currentTabIndex == 0) 16f else 14f
        mBinding.tvLeftText.typeface = if (currentTabIndex == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        mBinding.tvRightText.setTextColor(Color.parseColor(if (currentTabIndex == 1) "#51c7dd" else "#949494"))
        mBinding.tvRightText.textSize = if (currentTabIndex == 1) 16f else 14f
        mBinding.tvRightText.typeface = if (currentTabIndex == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        mBinding.lineLeft.visibility = if (currentTabIndex == 0) View.VISIBLE else View.INVISIBLE
        mBinding.lineRight.visibility = if (currentTabIndex == 1) View.VISIBLE else View.INVISIBLE
    }

    override fun initObserve() {
        // Scenic spots are only requested when the company reply is non-null with isMindTirp == 1.
        // Otherwise both scenic views are hidden.
        mViewModel.getCompanyByAreaCode.observe(this) {
            if (null != it && it.isMindTirp == 1) {
                mViewModel.getScenicSpotByAdcodeWithScoreOrder(
                    with(City) { City.getGlobalCity().getNewCode() }
                )
            } else {
                mBinding.rv.gone()
                mBinding.llScenic.gone()
            }
        }

        // The reply is read three levels deep: endCityDTO, then endCityDTOList, then
        // endCityDTOList again. Empty or null lists are skipped at each level. For example, one
        // branch with two third-level cities and another with three collect five, and only the
        // first three are kept.
        mViewModel.getData.observe(this) { startEndData ->
            cityLists.clear()
            // Collect the third-level end cities and show at most three of them
            val filterData = mutableListOf<StartEndCityDTO>()
            if (!startEndData.isNullOrEmpty()) {
                startEndData.forEach data@{ data ->
                    if (data.endCityDTO.isNullOrEmpty()) return@data
                    data.endCityDTO.forEach first@{ first ->
                        if (first.endCityDTOList.isNullOrEmpty()) return@first
                        first.endCityDTOList.forEach second@{ second ->
                            if (second.endCityDTOList.isNullOrEmpty()) return@second
                            second.endCityDTOList.forEach third@{ third ->
                                filterData.add(third)
                            }
                        }
                    }
                }
            }

            // addAll copies the elements out of the subList view into cityLists.
            cityLists.addAll(if (filterData.size > 3) filterData.subList(0, 3) else filterData)
            mBinding.xrvCity.adapter?.notifyDataSetChanged()
        }

        // An empty or null reply leaves the banner as it was. Each ad's adContent becomes one
        // banner image, and a tap resets lineTitle before handing that ad to Click.
        mViewModel.topBanner.observe(this) { adData ->
            if (adData.isNullOrEmpty()) return@observe
            val imageList = ArrayList<BannerDataInfo>()
            adData.forEach {
                imageList.add(BannerDataInfo { it.adContent })
            }
            mBinding.topBanner.run {
                addBannerLifecycleObserver(this@RouteIndexAct)
                setIndicator(RectangleIndicator(this@RouteIndexAct))
                val bannerAdapter = DefaultBannerAdapter(this@RouteIndexAct, imageList, 0) { position ->
                    val bean = adData[position]
                    mGlobalInfo.lineTitle.value = ""
                    bean.Click(this@RouteIndexAct)
                }
                setAdapter(bannerAdapter)
                setLoopTime(3000L)
                // Auto-scrolling every 3000 ms starts only when there are two or more images; a
                // single image stays still.
                if (imageList.size > 1) {
                    start()
                }
            }
        }

        // Works like the top banner but fills the bottom banner view and passes 10 instead of 0 as
        // the adapter's third argument.
        mViewModel.bottomBannerData.observe(this) { adData ->
            if (adData.isNullOrEmpty()) return@observe
            val imageList = ArrayList<BannerDataInfo>()
            adData.forEach {
                imageList.add(BannerDataInfo { it.adContent })
            }
            mBinding.banner.run {
                addBannerLifecycleObserver(this@RouteIndexAct)
                setIndicator(RectangleIndicator(this@RouteIndexAct))
                val bannerAdapter = DefaultBannerAdapter(
                    this@RouteIndexAct,
                    imageList,
                    10
                ) { position ->
                    val bean = adData[position]
                    mGlobalInfo.lineTitle.value = ""
                    bean.Click(this@RouteIndexAct)
                }
                setAdapter(bannerAdapter)
                setLoopTime(3000L)
                if (imageList.size > 1) {
                    start()
                }
            }
        }

        // An empty or null list hides the section. Otherwise the spots are shown in a two-column
        // grid, the "more" button calls scenicClick on an empty string with 1, and tapping an item
        // calls scenicClick with that spot's id.
        mViewModel.getScenicSpotByAdcodeWithScoreOrder.observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.llScenic.gone()
                mBinding.rv.gone()
            } else {
                mBinding.llScenic.visible()
                mBinding.rv.visible()
                mBinding.destMore.setOnRepeatClickListener {
                    "".scenicClick(this@RouteIndexAct, 1)
                }
                mBinding.rv.vertical(2).bindData(it, R.layout.item_scenic_spot) { holder, item, position ->
                    holder.loadImage(R.id.img, item.scenicSpotImg)
                    holder.setText(R.id.tv_title, item.scenicSpotName)
                }.itemClick { data, holder, position ->
                    data[position].id.scenicClick(this@RouteIndexAct)
                }
            }
        }
    }

}
