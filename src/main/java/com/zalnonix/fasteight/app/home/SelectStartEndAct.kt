/*
 * An Android activity that lets the user pick a start or destination area for several ride kinds,
 * chosen by an integer type code passed in the launching intent. Every companion helper funnels
 * into start(), which puts the type and optional JSON-encoded start and end cities into the
 * intent. title() reads the type, and initData then wires a province list, a city list with a
 * nested grid, and a keyword search panel before calling getData(). getData chooses a view-model
 * request by type, and the observers in initObserve rebuild mLeftData and call notifyAdapter,
 * which fills the city list and, on first load, scrolls to the earlier choice. Picking an item
 * opens another picker, the date screen or the line screen, then finishes this one.
 */
package com.zalnonix.fasteight.app.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.bean.EsSearchResult
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.home.bean.StartEndData
import com.zalnonix.fasteight.app.home.selectdate.SelectDateAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.line.ToLineType
import com.zalnonix.fasteight.app.pop.SelectStartGuidePop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActSelectStartEndBinding
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.isEmptyy
import com.zalnonix.fasteight.ext.textString
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.ext.setOnEnterListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The generic arguments bind the layout's binding class and SelectStartEndVm; mBinding and
 * mViewModel, used throughout, are not declared here and so come from the base activity.
 */
class SelectStartEndAct : BaseVMActivity<ActSelectStartEndBinding, SelectStartEndVm>(R.layout.act_select_start_end) {

    /**
     * 11 城际专线 选择出发地 12 城际专线 选择到达地
     */
    var mType: Int = 0
    /**
     * Read from the "startCode" extra in initData, which none of the companion helpers put;
     * getAdcode returns it for types 13 and 14, falling back to an empty string when null.
     */
    var startCode: String? = null
    var startCityName: String? = null
    /**
     * Parsed from the "startCity" JSON extra. It labels the header, is passed back when the user
     * re-selects the start, supplies the code for queryData and SelectDateAct, and is the target
     * of the first-load scroll for start types.
     */
    var mStartCity: StartEndCityDTO? = null
    /**
     * Parsed from the "endCity" extra; it is read only by the first-load lookup in notifyAdapter
     * for destination types.
     */
    var mEndCity: StartEndCityDTO? = null
    /**
     * Guards the one-time auto-scroll in notifyAdapter. It is set only inside the delayed block,
     * so it stays false until the first scheduled block runs.
     */
    var isFirstFind = false
    /**
     * Index into mLeftData of the highlighted province; every data observer resets it to 0, and a
     * tap on the left list sets it.
     */
    var mLeftPosition = 0
    /**
     * The same list instance is bound to the left adapter, so it is refilled in place with clear
     * and addAll rather than replaced; a new list would leave the adapter showing the old one.
     */
    var mLeftData: MutableList<StartEndData> = mutableListOf()
    /**
     * Cities of the selected province, bound to the right adapter and refilled in place by
     * notifyAdapter.
     */
    var mRightData: MutableList<StartEndCityDTO> = mutableListOf()
    /**
     * 1-based page number for the main search. It is reset to 1 on each new query, increased by
     * load-more, and decreased again when a page fails.
     */
    var mSearchPage: Int = 1
    /**
     * Search results gathered across pages; page 1 replaces the contents and later pages append.
     */
    var mSearchData: MutableList<EsSearchResult> = mutableListOf()

    /**
     * Each helper passes a fixed type code. That code decides the title, the hint, which request
     * getData sends, how the right grid derives its items and where a tap leads.
     */
    companion object {

        /**
         * 11 城际专线 选择出发地
         */
        fun selectStart(ctx: Context, startCity: StartEndCityDTO? = null) {
            start(ctx, 11, startCity)
        }

        /**
         * 12 城际专线 选择到达地
         */
        fun selectEnd(
            ctx: Context,
            startCity: StartEndCityDTO? = null,
            endCity: StartEndCityDTO? = null
        ) {
            // The start city travels along so getAdcode can read its code from the "startCity"
            // extra, and so the reSelect button can reopen the start picker with it.
            start(ctx, 12, startCity, endCity)
        }

        /**
         * 151 即时拼车 选择出发地
         */
        fun selectIntercitStart(ctx: Context, startCity: StartEndCityDTO? = null) {
            start(ctx, 151, startCity)
        }

        /**
         * 152 即时拼车 选择到达地
         */
        fun selectIntercitEnd(
            ctx: Context,
            startCity: StartEndCityDTO? = null,
            endCity: StartEndCityDTO? = null
        ) {
            start(ctx, 152, startCity, endCity)
        }

        /**
         * 15 集运 选择出发地
         */
        fun selectCollectStart(ctx: Context) {
            // No city is passed; getAdcode uses the global city's adcode for type 15.
            start(ctx, 15)
        }

        /**
         * 16 集运 选择到达地
         */
        fun selectCollectEnd(ctx: Context, startCity: StartEndCityDTO? = null) {
            // For type 16, getAdcode falls to its default branch, which parses the "startCity"
            // extra with !!, so a caller must supply startCity.
            start(ctx, 16, startCity)
        }

        /**
         * 17 订单列表 用车记录 点击时选择出发地
         */
        fun selectStartForLine(ctx: Context, startCity: StartEndCityDTO? = null) {
            // Type 17 is a start type, so initData hides the header row even when a startCity is
            // given; the city is still used to locate the initial scroll position.
            start(ctx, 17, startCity)
        }

        /**
         * 18 订单列表 用车记录 点击时选择到达地
         */
        fun selectEndForLine(
            ctx: Context,
            startCity: StartEndCityDTO? = null,
            endCity: StartEndCityDTO? = null
        ) {
            // getAdcode takes the code for types 18 and 154 from mStartCity.cityCode rather than
            // from the extra's code field.
            start(ctx, 18, startCity, endCity)
        }

        /**
         * 153 订单列表 用车记录 点击时选择出发地
         */
        fun selectIntercitStartForLine(ctx: Context, startCity: StartEndCityDTO? = null) {
            start(ctx, 153, startCity)
        }

        /**
         * 154 订单列表 用车记录 点击时选择到达地
         */
        fun selectIntercitEndForLine(
            ctx: Context,
            startCity: StartEndCityDTO? = null,
            endCity: StartEndCityDTO? = null
        ) {
            start(ctx, 154, startCity, endCity)
        }

        /**
         * 121 机场接送 选择出发地 市
         */
        fun selectJCStartCity(ctx: Context) {
            // Types 121, 122, 131, 132, 141 and 142 take no city; getAdcode uses the global city's
            // adcode.
            start(ctx, 121)
        }

        /**
         * 122 机场接送 选择出发地 机场
         */
        fun selectJCStartJc(ctx: Context) {
            start(ctx, 122)
        }

        /**
         * 123 机场接送 选择到达地 市
         */
        fun selectJCEndCity(ctx: Context, starJCtCity: StartEndCityDTO? = null) {
            // Types 123, 124, 133, 134, 136, 143 and 144 reach getAdcode's default branch, which
            // requires the "startCity" extra.
            start(ctx, 123, starJCtCity)
        }

        /**
         * 124 机场接送 选择到达地 机场
         */
        fun selectJCEndJc(ctx: Context, starJCtCity: StartEndCityDTO? = null) {
            start(ctx, 124, starJCtCity)
        }

        /**
         *  131 景点 选择出发地 市
         */
        fun selectJDStartCity(ctx: Context) {
            start(ctx, 131)
        }

        /**
         *  132 景点 选择出发地 景点
         */
        fun selectJDStartJd(ctx: Context) {
            start(ctx, 132)
        }

        /**
         * 133 景点 选择到达地 市
         */
        fun selectJDEndCity(ctx: Context, startJDCity: StartEndCityDTO? = null) {
            start(ctx, 133, startJDCity)
        }

        /**
         * 134 景点 选择到达地 景点
         */
        fun selectJDEndJd(ctx: Context, startJDCity: StartEndCityDTO? = null) {
            start(ctx, 134, startJDCity)
        }

        /**
         * 135 包车 选择出发地 市
         */
        fun selectCharterStartCity(ctx: Context) {
            start(ctx, 135)
        }

        /**
         * 136 包车 选择到达地 市
         */
        fun selectCharterEndCity(ctx: Context, startJDCity: StartEndCityDTO? = null) {
            start(ctx, 136, startJDCity)
        }

        /**
         * 141 火车/汽车站接送 选择出发地 市
         */
        fun selectRailStartCity(ctx: Context) {
            start(ctx, 141)
        }

        /**
         * 142 火车/汽车站接送 选择出发地 站
         */
        fun selectRailStartRail(ctx: Context) {
            start(ctx, 142)
        }

        /**
         * 143 火车/汽车站接送 选择到达地 市
         */
        fun selectRailEndRail(ctx: Context, startJDCity: StartEndCityDTO? = null) {
            start(ctx, 143, startJDCity)
        }

        /**
         * 144 火车/汽车站接送 选择到达地 站
         */
        fun selectRailEndCity(ctx: Context, startJDCity: StartEndCityDTO? = null) {
            start(ctx, 144, startJDCity)
        }

        // Builds the launch intent. Cities are stored as JSON strings, and a null city puts no
        // extra, so initData reads a null string and leaves the matching field null.
        private fun start(
            ctx: Context,
            type: Int,
            startCity: StartEndCityDTO? = null,
            endCity: StartEndCityDTO? = null,
        ) {
            val mIntent = Intent(ctx, SelectStartEndAct::class.java)
            mIntent.putExtra("type", type)
            if (startCity != null) mIntent.putExtra("startCity", startCity.toJson())
            if (endCity != null) mIntent.putExtra("endCity", endCity.toJson())
            ctx.startActivity(mIntent)
        }
    }

    /**
     * This is the only assignment of mType, so initData and every later method depend on title()
     * having run first. A missing extra gives 0, which maps to an empty title.
     */
    override fun title(): String {
        mType = intent.getIntExtra("type", 0)
        return getTitleStr(mType)
    }

    /**
     * Wires every list, listener and search panel to the current mType, then starts the first load
     * with a loading indicator.
     */
    override fun initData() {
        // showHistory returns at once unless the type is 11, where it shows up to three recent
        // start choices.
        showHistory()
        mBinding.apply {
            // The re-select button appears only on destination screens that already carry a start
            // (12, 18, 152 and 154).
            reSelect.visibility = if (mType in arrayOf(12, 18, 152, 154)) View.VISIBLE else View.GONE
            chooseEnd.visibility = if (mType in arrayOf(12, 18)) View.VISIBLE else View.GONE
            hint.text = getHintStr(mType)

            val startCityString = intent.getStringExtra("startCity")
            val endCityString = intent.getStringExtra("endCity")
            startCode = intent.getStringExtra("startCode")
            // A null or empty extra leaves the field null instead of passing an empty string to
            // Gson.
            mStartCity = if (startCityString.isNullOrEmpty().not()) {
                Gson().fromJson(startCityString, StartEndCityDTO::class.java)
            } else {
                null
            }
            mEndCity = if (endCityString.isNullOrEmpty().not()) {
                Gson().fromJson(endCityString, StartEndCityDTO::class.java)
            } else {
                null
            }

            // Header label rule: cityName "A" with name "B" gives "A • B"; an empty cityName gives
            // the name alone; an empty name gives cityName alone. The row is hidden when both are
            // empty.
            mStartCity?.let {
                if (it.cityName.isNullOrEmpty() && it.name.isNullOrEmpty()) {
                    llStartCity.gone()
                } else {
                    llStartCity.visible()
                    startCity.text =
                        (if (it.cityName.isNullOrEmpty().not()) it.cityName else "")
                            .let { s ->
                                if (s.isNullOrEmpty()) {
                                    mStartCity!!.name
                                } else {
                                    if (mStartCity!!.name.isNullOrEmpty().not()) "$s • ${mStartCity!!.name}"
                                    else s
                                }
                            }
                }
                // On start-picking screens the header row is hidden even when a start city was
                // passed, since the start is what is being chosen.
                if (mType == 11 || mType == 17 || mType == 151 || mType == 153) {
                    llStartCity.gone()
                }
            }
            // Reopens the start picker that matches this destination type with the current start,
            // then finishes this screen so only the new picker stays in the stack.
            reSelect.setOnRepeatClickListener {
                when (mType) {
                    12 -> {
                        selectStart(this@SelectStartEndAct, mStartCity)
                    }
                    18 -> {
                        selectStartForLine(this@SelectStartEndAct, mStartCity)
                    }
                    152 -> {
                        selectIntercitStart(this@SelectStartEndAct, mStartCity)
                    }
                    154 -> {
                        selectIntercitStartForLine(this@SelectStartEndAct, mStartCity)
                    }
                }
                finish()
            }
            // Left list of provinces. The selected row gets a white background, the main colour
            // and the v_tag marker; other rows get the default colours.
            left.vertical()
                .bindData<StartEndData>(mLeftData, R.layout.item_select_start_end_left) { vh, t, i ->
                    vh.setText(R.id.tv, t.provinceName)
                    vh.setVisible(R.id.v_tag, i == mLeftPosition)
                    if (i == mLeftPosition) {
                        vh.setBackgroundColor(R.id.tv, R.color.white)
                        vh.setTextColor(R.id.tv, R.color.main_bg)
                    } else {
                        vh.setBackgroundColor(R.id.tv, R.color.ff024)
                        vh.setTextColor(R.id.tv, R.color.ff242629)
                    }
                    // The long-press is consumed (returns true) only for type 11. There it first
                    // shows a confirm pop asking whether to pin the province to the top, whose
                    // right button runs InitDataLeftSelect.
                    vh.itemView.setOnLongClickListener {
                        if (mType == 11) {
                            mLeftData[i].apply {
                                val title = "是否将【${this.provinceName}】置顶"
                                showPop(title, title = "温馨提示", rightClick = InitDataLeftSelect(this@SelectStartEndAct, this))
                            }
                        }
                        mType == 11
                    }
                }
                .itemClick { _, _, i ->
                    mLeftPosition = i
                    // Start types that use the custom loading fetch a province's cities lazily
                    // through getRightSbCity; for the other types the cities already sit in
                    // mLeftData, so a redraw is enough.
                    if (isCustomStart()) {
                        getRightSbCity()
                    } else {
                        notifyAdapter()
                    }
                }
            // Right list: each row is a city group with a nested two-column grid. The grid's items
            // depend on the type: cityList as is for line, carpool and charter types; cityList
            // flattened through each item's list for start city or point types; flattened through
            // endCityDTOList for destination city or point types. Any other type gets an empty
            // grid.
            right.vertical()
                .bindData<StartEndCityDTO>(mRightData, R.layout.item_select_start_end_right) { vh, t, i ->
                    vh.setText(R.id.tv, t.name)
                    vh.getView<RecyclerView>(R.id.rv)
                        .vertical(2)
                        .bindData<StartEndCityDTO>(
                            when (mType) {
                                11, 12, 15, 16, 17, 18, 135, 136, 151, 152, 153, 154 ->
                                    t.cityList

                                121, 122, 131, 132, 141, 142 ->
                                    t.cityList.flatMap { it.list }

                                123, 124, 133, 134, 143, 144 ->
                                    t.cityList.flatMap { it.endCityDTOList }

                                else -> mutableListOf()
                            }, R.layout.item_select_start_end_right_item, InitDataNameBinder
                        )
                        .itemClick(InitDataListClick(t, this@SelectStartEndAct))
                }
            // Touching either list hides the keyboard and clears focus on et. Returning false
            // leaves the touch unconsumed, so scrolling and taps still reach the list.
            left.setOnTouchListener { _, _ ->
                this@SelectStartEndAct.hideSoftKeyboard(et)
                et.clearFocus()
                false
            }
            right.setOnTouchListener { _, _ ->
                this@SelectStartEndAct.hideSoftKeyboard(et)
                et.clearFocus()
                false
            }
            // The hint over et shows only while the field is unfocused and empty.
            et.setOnFocusChangeListener { v, hasFocus ->
                hint.visibility = if (!hasFocus && et.textString.isEmpty()) View.VISIBLE else View.GONE
            }
            // Pressing enter in et reloads the whole province tree through getData, which passes
            // et's text as the filter.
            et.setOnEnterListener {
                this@SelectStartEndAct.hideSoftKeyboard(it)
                showLoading()
                getData()
            }
            // The main search bar with its cancel button (etMain) exists only on carpool and line
            // start and destination screens 11, 12, 151 and 152. Every other type gets the other
            // bar, whose et filters the province tree instead.
            if (mType == 11 || mType == 12 || mType == 151 || mType == 152) {
                clSearchMain.visible()
                cancelSearch.visible()
                clSearchOther.gone()
            } else {
                clSearchMain.gone()
                cancelSearch.gone()
                clSearchOther.visible()
            }
            // Search result rows: cities and counties show a tag and a city name, and counties
            // also show a county suffix. Point rows show a type tag, a location, and on start
            // screens the destination city and address.
            searchContent.rv.vertical()
                .bindData<EsSearchResult>(mSearchData, R.layout.item_search_content) { holder, t, i ->
                    val isCity = t.isCity() || t.isCounty()
                    val isStartEnd = (mType == 11 || mType == 151)
                    holder.setVisible(R.id.ll_city, isCity)
                    holder.setVisible(R.id.ll_point, isCity.not())
                    if (isCity) {
                        // The tag reads "city" for a city and "area" for a county.
                        holder.setText(R.id.city_tag, if (t.isCity()) "城市" else "区域")
                        val desc = holder.getTextView(R.id.city_name)
                        desc.text = t.cityName
                        if (t.isCounty()) {
                            // Start screens show the start-side countyName; other screens show
                            // endCountyName.
                            desc.append(" - ${if (isStartEnd) t.countyName else t.endCountyName}")
                        }
                    } else {
                        holder.setText(R.id.tag, t.pointType)
                        holder.setText(R.id.point_name, t.locationName)
                        holder.setText(
                            R.id.point_desc,
                            if (isStartEnd) t.endCityName + " - " + t.endAddress else ""
                        )
                    }
                }
                .itemClick { data, holder, i ->
                    val d = data[i]
                    // Line type 2 marks the instant carpool codes 151–154 and 1 marks every other
                    // code; LineAct receives it as selType.
                    val mLineType =
                        if (mType == 151 || mType == 152 || mType == 153 || mType == 154) 2 else 1
                    // On start search screens, a city or county result opens the matching
                    // destination picker with that result as the start. A point result jumps
                    // straight to LineAct, since it already carries both ends.
                    when (mType) {
                        11, 151 -> {
                            if (d.isCity()) {
                                if (mType == 11) {
                                    selectEnd(this@SelectStartEndAct, StartEndCityDTO().apply {
                                        this.cityName = d.cityName
                                        this.startAdCode = d.cityCode?.toLong()
                                    }, null)
                                } else {
                                    selectIntercitEnd(this@SelectStartEndAct, StartEndCityDTO().apply {
                                        this.cityName = d.cityName
                                        this.startAdCode = d.cityCode?.toLong()
                                    }, null)
                                }
                            } else if (d.isCounty()) {
                                // A county start keeps the city code in startAdCode and puts the
                                // county code in adCode, so the next screen knows both levels.
                                val county = StartEndCityDTO().apply {
                                    this.cityName = d.cityName
                                    this.startAdCode = d.cityCode?.toLong()
                                    this.adCode = d.countyCode?.toLong()
                                    this.startName = d.countyName
                                }
                                if (mType == 11) {
                                    selectEnd(this@SelectStartEndAct, county, null)
                                } else {
                                    selectIntercitEnd(this@SelectStartEndAct, county, null)
                                }
                            } else if (d.isPoint()) {
                                // Opens the line list for the current time with both ends taken
                                // from the result and the result's lineIds, in Search mode.
                                LineAct.start(
                                    this@SelectStartEndAct,
                                    System.currentTimeMillis(),
                                    d.startCityCode,
                                    d.startCityName,
                                    d.startCountyCode,
                                    d.startCountyName,
                                    d.endCityCode,
                                    d.endCityName,
                                    d.endCountyCode,
                                    d.endCountyName,
                                    ToLineType.Search,
                                    lineIds = d.lineIds,
                                    selType = mLineType
                                )
                            }
                        }
                        else -> {
                            // On destination screens, a city or county result goes to the date
                            // screen. mStartCity is asserted non-null, so this path needs the
                            // "startCity" extra. The date comes from a "date" extra, which no
                            // companion helper puts, so it defaults to now.
                            if (d.isCity()) {
                                SelectDateAct.start(
                                    this@SelectStartEndAct,
                                    intent.getLongExtra("date", System.currentTimeMillis()),
                                    mStartCity!!,
                                    StartEndCityDTO().apply {
                                        this.cityName = d.cityName
                                        this.endAdCode = d.cityCode?.toLong()
                                        this.isSearch = true
                                    },
                                    if (mType == 151 || mType == 152 || mType == 153 || mType == 154)
                                        2
                                    else
                                        1
                                )
                            } else if (d.isCounty()) {
                                SelectDateAct.start(
                                    this@SelectStartEndAct,
                                    intent.getLongExtra("date", System.currentTimeMillis()),
                                    mStartCity!!,
                                    StartEndCityDTO().apply {
                                        this.cityName = d.cityName
                                        this.endAdCode = d.cityCode?.toLong()
                                        // A county destination carries the city code in endAdCode
                                        // and the county code in adCode, and isSearch marks it as
                                        // coming from search.
                                        this.adCode = d.countyCode?.toLong()
                                        this.endName = d.countyName
                                        this.isSearch = true
                                    },
                                    if (mType == 151 || mType == 152 || mType == 153 || mType == 154)
                                        2
                                    else
                                        1
                                )
                            } else if (d.isPoint()) {
                                LineAct.start(
                                    this@SelectStartEndAct,
                                    System.currentTimeMillis(),
                                    d.startCityCode,
                                    d.startCityName,
                                    d.startCountyCode,
                                    d.startCountyName,
                                    d.endCityCode,
                                    d.endCityName,
                                    d.endCountyCode,
                                    d.endCountyName,
                                    ToLineType.Search,
                                    lineIds = d.lineIds,
                                    selType = mLineType
                                )
                            }
                        }
                    }
                    // The screen finishes after any tap, including a result that is not a city,
                    // county or point and so opened nothing.
                    finish()
                }
            // Load-more asks for the next page. If the request fails, the query error observer
            // steps mSearchPage back so the next attempt fetches the same page.
            searchContent.contentView.setOnLoadMoreListener {
                mSearchPage++
                queryData()
            }
            // Cancel leaves search mode: it hides the results panel, restores the history and
            // status views, and clears etMain and its focus.
            cancelSearch.setOnRepeatClickListener {
                clSearchContent.gone()
                vWhite.gone()
                statusView.visible()
                tvEmpty2.visible()
                rv.visible()
                etMain.clear()
                etMain.clearFocus()
                hint.visible()
                this@SelectStartEndAct.hideSoftKeyboard(etMain)
            }
            etMain.setOnFocusChangeListener { v, hasFocus ->
                hintMain.visibility = if (!hasFocus && etMain.textString.isEmpty()) View.VISIBLE else View.GONE
            }
            // Each new search restarts at page 1 and re-enables load-more. An empty query only
            // restores the hint; otherwise the results panel replaces the lists before page 1 is
            // requested.
            etMain.setOnEnterListener {
                this@SelectStartEndAct.hideSoftKeyboard(it)
                mSearchPage = 1
                searchContent.contentView.setNoMoreData(false)
                if (it.isEmptyy()) {
                    hint.visible()
                    return@setOnEnterListener
                }
                showLoading()
                clSearchContent.visible()
                vWhite.visible()
                statusView.gone()
                tvEmpty2.gone()
                rv.gone()
                queryData()
            }
        }
        // The first load runs only after all adapters and listeners are bound, so the observers
        // fill lists that are already attached.
        showLoading()
        getData()
    }

    /**
     * Start search screens (11, 151) send the text as startAddress. All other screens send
     * endAddress plus the start's code, or an empty string when there is no start. Example: type
     * 152 sends endAddress, pageNum, code and lineIntercityType "2", while type 12 sends "1".
     */
    private fun queryData() {
        mViewModel.query(HashMap<String, Any>().apply {
            if (mType == 11 || mType == 151) {
                this["startAddress"] = mBinding.etMain.textString
                this["pageNum"] = mSearchPage
            } else {
                this["endAddress"] = mBinding.etMain.textString
                this["pageNum"] = mSearchPage
                this["code"] = (mStartCity?.code ?: "").toString()
            }
            this["lineIntercityType"] =
                if (mType == 11 || mType == 12) "1" else "2"
        })
    }

    /**
     * Keeps a most-recent-first history of up to three start choices as a JSON array under
     * "select_start_history". Duplicates are matched by code and dropped before insertion.
     * Example: [A,B,C] plus D gives [D,A,B]; [A,B,C] plus B removes B, leaving two, then gives
     * [B,A,C].
     */
    fun setHistory(lData: StartEndCityDTO) {
        val list: MutableList<StartEndCityDTO> = mutableListOf()
        openMmkv().getString("select_start_history", "")
            .apply {
                if (this.isNullOrEmpty().not()) {
                    val ll = Gson().fromJson(this, Array<StartEndCityDTO>::class.java).toList()
                    list.addAll(ll)
                }
            }
        list.removeIf {
            it.code == lData.code
        }
        if (list.size > 2) {
            list.remove(list.last())
        }
        list.add(0, lData)
        openMmkv().putString("select_start_history", list.toJson())
    }

    /**
     * Only type 11 shows history. The return inside the inline apply returns from showHistory
     * itself, so with nothing stored the history list is never bound or shown.
     */
    private fun showHistory() {
        if (mType != 11) return
        val list: MutableList<StartEndCityDTO> = mutableListOf()
        openMmkv().getString("select_start_history", "")
            .apply {
                if (this.isNullOrEmpty().not()) {
                    val ll = Gson().fromJson(this, Array<StartEndCityDTO>::class.java).toList()
                    list.addAll(ll)
                } else {
                    return
                }
            }
        mBinding.rv.visible()
        mBinding.tvEmpty2.visible()
        mBinding.rv.vertical(3)
            .bindData<StartEndCityDTO>(
                list,
                R.layout.item_select_start_end_right_item, HistoryItemBinder
            )
            .itemClick { data, vh, i ->
                val bean = data[i]
                // Tapping a history entry broadcasts it on the "home_select_start_city" bus event,
                // moves it to the front of the history, opens the destination picker with it as
                // the start, and finishes.
                LiveEventBus.get<StartEndCityDTO>("home_select_start_city").post(bean)
                setHistory(bean)
                selectEnd(this, bean, null)
                finish()
            }
    }

    /**
     * Redraws the province list and copies the selected province's cityDTO into mRightData. An
     * empty mLeftData or an out-of-range position leaves the right list empty.
     */
    fun notifyAdapter() {
        mBinding.left.adapter?.notifyDataSetChanged()
        mRightData.clear()
        if (mLeftData.isNotEmpty() && mLeftPosition < mLeftData.size) {
            if (mLeftData[mLeftPosition].cityDTO.isNotEmpty()) {
                mLeftData[mLeftPosition].cityDTO.apply {
                    mRightData.addAll(this)
                    for (i in indices) {
                        this[i].list.find {
                            it.adCode == mStartCity?.adCode
                        }
                    }
                }
            }
        }
        /**
         * 首次进入，定位到该位置
         */
        if (!isFirstFind) {
            // Runs once, 200 ms after the first call, to move both lists to the city chosen
            // earlier.
            runUiDelay(200) {
                // Start types search each province's groups for an item whose adCode equals
                // mStartCity's cityCode as text or its startAdCode. Example: a match in group 4 of
                // province 2 selects province 2 and scrolls the right list to row 4.
                if (mType in arrayOf(11, 151, 17, 153)) {
                    var endLeftI = -1
                    var endRightI = -1
                    for (i in mLeftData.indices) {
                        val startEndData = mLeftData[i]
                        val j = startEndData.cityDTO.indexOfFirst {
                            val find = it.list.find { d ->
                                d.adCode.toString() == mStartCity?.cityCode || d.adCode == mStartCity?.startAdCode
                            }
                            find != null
                        }
                        if (j != -1) {
                            endRightI = j
                            endLeftI = i
                            break
                        }
                    }
                    if (endLeftI != -1) {
                        mLeftPosition = endLeftI
                        mBinding.left.adapter?.notifyDataSetChanged()
                        mBinding.left.scrollToPosition(mLeftPosition)
                    }
                    if (endRightI != -1) {
                        mRightData.clear()
                        mRightData.addAll(mLeftData[mLeftPosition].cityDTO)
                        mBinding.right.adapter?.notifyDataSetChanged()
                        mBinding.right.scrollToPosition(endRightI)
                    }
                } else if (mType in arrayOf(12, 18, 152, 154)) {
                    var endLeftI = -1
                    var endRightI = -1
                    for (i in mLeftData.indices) {
                        val startEndData = mLeftData[i]
                        val j = startEndData.endCityDTO.indexOfFirst {
                            val find = it.endCityDTOList.find { d ->
                                d.endAdCode.toString() == mEndCity?.cityCode || d.endAdCode == mEndCity?.endAdCode
                            }
                            find != null
                        }
                        if (j != -1) {
                            endRightI = j
                            endLeftI = i
                            break
                        }
                    }
                    if (endLeftI != -1) {
                        mLeftPosition = endLeftI
                        mBinding.left.adapter?.notifyDataSetChanged()
                        mBinding.left.scrollToPosition(mLeftPosition)
                    }
                    if (endRightI != -1) {
                        mRightData.clear()
                        mRightData.addAll(mLeftData[mLeftPosition].cityDTO)
                        mBinding.right.adapter?.notifyDataSetChanged()
                        mBinding.right.scrollToPosition(endRightI)
                    }
                }
                // Set after the search whether or not anything matched, so later redraws keep the
                // user's own position.
                isFirstFind = true
            }
        }
        mBinding.right.adapter?.notifyDataSetChanged()
    }

    /**
     * Three request routes. The custom start types 11, 13, 15, 17, 151 and 153 get a province list
     * when et is empty, or a filtered province tree otherwise. The custom end types 12, 14, 16,
     * 18, 152 and 154 send the global city's adcode, the start code and the filter. All other
     * types use the generic request named by getMethod.
     */
    fun getData() {
        val code = getAdcode(mType)
        if (mType in arrayOf(11, 13, 15, 17, 151, 153)) {
            if (mBinding.et.isEmptyy()) {
                mViewModel.getProvince(
                    code,
                    if (mType == 151 || mType == 152 || mType == 153 || mType == 154) 2 else 1
                )
            } else {
                mViewModel.getStartProvinceSearch(
                    code,
                    if (mType == 151 || mType == 152 || mType == 153 || mType == 154) 2 else 1,
                    mBinding.et.textString
                )
            }
        } else if (mType in arrayOf(12, 14, 16, 18, 152, 154)) {
            val d = City.getGlobalCity()
            mViewModel.getEndProvince(
                d.adcode,
                code,
                if (mType == 151 || mType == 152 || mType == 153 || mType == 154)
                    2
                else
                    1,
                mBinding.et.textString
            )
        } else {
            // The charter flag "1" is sent only for types 135 and 136, and the traffic flag tells
            // apart families that share a method name.
            mViewModel.getData(
                menthed = getMethod(mType),
                startAdCode = code,
                vagueSearch = mBinding.et.textString,
                charteredState = if (mType == 135 || mType == 136) "1" else "",
                trafficFlag = getTrafficFlag(),
                lineInterCityType = if (mType == 151 || mType == 152 || mType == 153 || mType == 154)
                    2
                else
                    1
            )
        }
    }

    fun getAllData() {
        mViewModel.getData(
            menthed = getMethod(mType),
            startAdCode = startCode!!,
            vagueSearch = mBinding.et.textString,
            charteredState = if (mType == 135 || mType == 136) "1" else "",
            trafficFlag = getTrafficFlag()
        )
    }

    /**
     * Maps each service family to its traffic flag: airport types 121–124 give "1", station types
     * 141–144 give "2", charter types 135–136 give "3", and scenic-spot types 131–134 give "4".
     * Every other type gives "".
     */
    fun getTrafficFlag(): String {
        val subType = when (mType) {
            121,
            122,
            123,
            124 -> {
                "1"
            }
            141,
            142,
            143,
            144 -> {
                "2"
            }
            135,
            136 -> {
                "3"
            }
            131,
            132,
            133,
            134 -> {
                "4"
            }
            else -> ""
        }
        return subType
    }

    override fun initObserve() {
        // On a failed page the loading state ends and the page number steps back, so load-more
        // fetches the same page again. Example: page 2 fails, mSearchPage returns to 1, and the
        // next load-more asks for 2 again.
        mViewModel.query.observeError(this) {
            dismissLoading()
            mBinding.searchContent.contentView.finishLoadMore()
            if (mSearchPage > 1) mSearchPage--
        }
        mViewModel.query.observe(this) {
            dismissLoading()
            if (mSearchPage == 1) mSearchData.clear()
            if (it.isNullOrEmpty().not()) {
                mSearchData.addAll(it!!)
            }
            if (mSearchData.isEmpty()) {
                mBinding.searchContent.statusView.showEmpty()
            } else {
                mBinding.searchContent.statusView.showContent()
            }
            if (it != null) {
                // A page with fewer than 15 rows counts as the last one and turns off further
                // load-more; a null page only ends the current load.
                if (it.size < 15) {
                    mBinding.searchContent.contentView.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.searchContent.contentView.finishLoadMore()
                }
            } else {
                mBinding.searchContent.contentView.finishLoadMore()
            }
            mBinding.searchContent.rv.adapter?.notifyDataSetChanged()
        }
        // Generic-route result: the provinces already contain their cities, so the lists redraw at
        // once without a per-province fetch.
        mViewModel.getData.observe(this) {
            dismissLoading()
            mLeftPosition = 0
            mLeftData.clear()
            if (it.isNullOrEmpty().not()) {
                mLeftData.addAll(it!!)
                if (mType == 11) {
                    SelectStartGuidePop(this, mLeftData[0].startProvinceName).show()
                }
                if (mLeftData.size > 0) {
                    mBinding.statusView.showContent()
                    notifyAdapter()
                } else {
                    mBinding.statusView.showEmpty()
                }
            } else {
                mBinding.statusView.showEmpty()
            }
        }
        // The province list arrives without cities. Loading is not dismissed on success because
        // getRightSbCity then fetches the first province's cities, and the getSbCity observer
        // dismisses it.
        mViewModel.getProvince.observe(this) {
            mLeftPosition = 0
            mLeftData.clear()
            if (it.isNullOrEmpty().not()) {
                it!!.forEach { d ->
                    mLeftData.add(
                        StartEndData().apply {
                            this.startProvinceName = d.name
                            this.startProvinceCode = d.province
                            this.sort = d.sort.toString()
                        }
                    )
                }
                if (mType == 11) {
                    SelectStartGuidePop(this, mLeftData[0].startProvinceName).show()
                }
                if (mLeftData.size > 0) {
                    mBinding.statusView.showContent()
                    getRightSbCity()
                } else {
                    dismissLoading()
                    mBinding.statusView.showEmpty()
                }
            } else {
                dismissLoading()
                mBinding.statusView.showEmpty()
            }
        }
        // Turns each city and its county list into StartEndCityDTO items; a code that is not
        // numeric becomes 0. The result is stored on whichever province is selected when the
        // response arrives. An empty response stores nothing and does not redraw.
        mViewModel.getSbCity.observe(this) {
            dismissLoading()
            val list: MutableList<StartEndCityDTO> = mutableListOf()
            if (it.isNullOrEmpty().not()) {
                it!!.forEach { d ->
                    val e = StartEndCityDTO().apply {
                        startAdCode = d.city.toLongOrNull() ?: 0L
                        startName = d.name
                    }
                    e.list = (d.countyCodeVOList ?: emptyList()).map {
                        StartEndCityDTO().apply {
                            startAdCode = it.county.toLongOrNull() ?: 0L
                            adCode = it.county.toLongOrNull() ?: 0L
                            startName = it.name
                        }
                    }.toMutableList()
                    list.add(e)
                }
                mLeftData[mLeftPosition].startCityDTO = list
                notifyAdapter()
            }
        }
        // The filtered start search returns the whole tree at once, provinces with cities and
        // counties. A missing province name or code becomes an empty string.
        mViewModel.getStartProvinceSearch.observe(this) {
            dismissLoading()
            mLeftPosition = 0
            mLeftData.clear()
            if (it.isNullOrEmpty().not()) {
                it!!.forEach { d ->
                    val cityDTO: MutableList<StartEndCityDTO> = mutableListOf()
                    d.kbSpecialLineCityCodeVOList?.forEach { d1 ->
                        cityDTO.add(
                            StartEndCityDTO().apply {
                                startAdCode = d1.city.toLongOrNull() ?: 0L
                                startName = d1.name
                                list = d1.countyCodeVOList?.map {
                                    StartEndCityDTO().apply {
                                        startAdCode = it.county.toLongOrNull() ?: 0L
                                        adCode = it.county.toLongOrNull() ?: 0L
                                        startName = it.name
                                    }
                                }?.toMutableList() ?: mutableListOf()
                            }
                        )
                    }
                    mLeftData.add(
                        StartEndData().apply {
                            this.sort = d.sort.toString()
                            this.startProvinceName = d.name ?: ""
                            this.startProvinceCode = d.province ?: ""
                            this.startCityDTO = cityDTO
                        }
                    )
                }
                if (mType == 11 && mLeftData.isNotEmpty()) {
                    SelectStartGuidePop(this, mLeftData[0].startProvinceName).show()
                }
                if (mLeftData.isNotEmpty()) {
                    mBinding.statusView.showContent()
                    notifyAdapter()
                } else {
                    dismissLoading()
                    mBinding.statusView.showEmpty()
                }
            } else {
                dismissLoading()
                mBinding.statusView.showEmpty()
            }
        }
        // Same tree building as the start search, but on the end-side fields (endAdCode, endName,
        // endProvinceName), which the destination-type lookup in notifyAdapter reads.
        mViewModel.getEndProvince.observe(this) {
            dismissLoading()
            mLeftPosition = 0
            mLeftData.clear()
            if (it.isNullOrEmpty().not()) {
                it!!.forEach { d ->
                    val cityDTO: MutableList<StartEndCityDTO> = mutableListOf()
                    d.kbSpecialLineCityCodeVOList.forEach { d1 ->
                        cityDTO.add(
                            StartEndCityDTO().apply {
                                endAdCode = d1.city.toLongOrNull() ?: 0L
                                endName = d1.name
                                list = d1.countyCodeVOList?.map {
                                    StartEndCityDTO().apply {
                                        endAdCode = it.county.toLongOrNull() ?: 0L
                                        adCode = it.county.toLongOrNull() ?: 0L
                                        endName = it.name
                                    }
                                }?.toMutableList() ?: mutableListOf()
                            }
                        )
                    }
                    mLeftData.add(
                        StartEndData().apply {
                            this.sort = d.sort.toString()
                            this.endProvinceName = d.name
                            this.endProvinceCode = d.province
                            this.endCityDTO = cityDTO
                        }
                    )
                }
                if (mType == 11 && mLeftData.isNotEmpty()) {
                    SelectStartGuidePop(this, mLeftData[0].startProvinceName).show()
                }
                if (mLeftData.isNotEmpty()) {
                    mBinding.statusView.showContent()
                    notifyAdapter()
                } else {
                    dismissLoading()
                    mBinding.statusView.showEmpty()
                }
            } else {
                dismissLoading()
                mBinding.statusView.showEmpty()
            }
        }
    }

    /**
     * Fetches a province's cities only while its startCityDTO is empty, so a non-empty result acts
     * as a cache. A missing province, or one already filled, just redraws.
     */
    fun getRightSbCity() {
        val bean = mLeftData.getOrNull(mLeftPosition)
        if (bean != null && bean.startCityDTO.isEmpty()) {
            val code = getAdcode(mType)
            mViewModel.getSbCity(
                code,
                province = bean.startProvinceCode ?: "",
                lineInterCityType = if (mType == 151 || mType == 152 || mType == 153 || mType == 154)
                    2
                else
                    1
            )
        } else {
            notifyAdapter()
        }
    }

    /**
     * Chooses the start code sent with each request. Start and point-family types use the global
     * city. Types 18 and 154 use mStartCity.cityCode. Types 13 and 14 use startCode.
     */
    fun getAdcode(type: Int): String {
        return when (type) {
            11, 135, 151, 17, 121, 122,
            131, 132, 141, 142, 153 -> {
                City.getGlobalCity().adcode
            }

            18, 154 -> {
                mStartCity?.cityCode.toString()
            }

            13, 14 -> {
                startCode ?: ""
            }

            15 -> {
                City.getGlobalCity().adcode
            }

            else -> {
                // Every remaining type needs the "startCity" extra: the !! throws
                // NullPointerException when it is absent, and the parsed object's code is used as
                // text.
                Gson().fromJson(
                    intent.getStringExtra("startCity")!!,
                    StartEndCityDTO::class.java
                ).code.toString()
            }
        }
    }

    /**
     * True for the types whose provinces load through getProvince or getStartProvinceSearch, with
     * cities fetched per province on tap.
     */
    fun isCustomStart(): Boolean {
        return mType in arrayOf(11, 13, 15, 17, 151, 153)
    }

    private fun isCustomEnd(): Boolean {
        return mType in arrayOf(12, 14, 16, 18, 152, 154)
    }

    /**
     * Placeholder text shown over the filter field; unknown types get an empty hint.
     */
    private fun getHintStr(type: Int): String {
        return when (type) {
            11, 13, 15, 17, 151, 153 -> {
                "请选择出发地"
            }

            12, 14, 16, 18, 152, 154 -> {
                "请选择到达地"
            }

            121 -> {
                "请选择出发地"
            }

            122 -> {
                "请选择出发机场"
            }

            123 -> {
                "请选择到达地"
            }

            124 -> {
                "请选择到达机场"
            }

            131 -> {
                "请选择出发地"
            }

            132 -> {
                "请选择出发景点"
            }

            133 -> {
                "请选择到达地"
            }

            134 -> {
                "请选择到达景点"
            }

            135 -> {
                "选择出发地"
            }

            136 -> {
                "选择到达地"
            }

            141, 142 -> {
                "选择出发地"
            }
            143, 144 -> {
                "选择到达地"
            }
            else -> ""
        }
    }

    /**
     * Returns the method name passed to the generic getData request. Families share names and are
     * told apart by getTrafficFlag; for example type 132 sends "getKbStartLineCityAndSpRail" with
     * flag "4", while 142 sends the same name with "2". Unknown types give an empty name.
     */
    private fun getMethod(type: Int): String {
        return when (type) {
            21 -> {
                "getStartCharteredLineCity"
            }

            11, 13, 15, 17, 151, 153 -> {
                "getStartLineProvinceCityByMId"
            }

            12, 14, 16, 18, 152, 154 -> {
                "getEndLineProvinceCity"
            }

            121 -> {
                "getKbStartLineCityBySpRail"
            }

            122 -> {
                "getKbStartLineCityAndSpRail"
            }

            123 -> {
                "getKbEndLineCityBySpRail"
            }

            124 -> {
                "getKbEndLineCityAndSpRail"
            }

            131 -> {
                "getKbStartLineCityBySpRail"
            }

            132 -> {
                "getKbStartLineCityAndSpRail"
            }

            133 -> {
                "getKbEndLineCityBySpRail"
            }

            134 -> {
                "getKbEndLineCityAndSpRail"
            }

            135 -> {
                "getKbStartCharteredLineCity"
            }

            136 -> {
                "getKbEndLineProvinceCity"
            }

            141 -> {
                "getKbStartLineCityBySpRail"
            }

            142 -> {
                "getKbStartLineCityAndSpRail"
            }

            144 -> {
                "getKbEndLineCityAndSpRail"
            }

            143 -> {
                "getKbEndLineCityBySpRail"
            }

            else -> ""
        }
    }

    /**
     * Screen title per type, read once in title(); station types reuse the carpool wording, and
     * any unknown type gives an empty title.
     */
    private fun getTitleStr(type: Int): String {
        return when (type) {
            11, 17 -> {
                "从哪出发"
            }

            12, 18 -> {
                "要去哪里"
            }

            13 -> {
                "选择出发地"
            }

            15 -> {
                "选择出发地"
            }

            14, 16 -> {
                "选择到达地"
            }

            121 -> {
                "选择出发地"
            }

            122 -> {
                "选择出发机场"
            }

            123 -> {
                "选择到达地"
            }

            124 -> {
                "选择到达机场"
            }

            131, 135 -> {
                "选择出发地"
            }

            132 -> {
                "选择出发景点"
            }

            133, 136 -> {
                "选择到达地"
            }

            134 -> {
                "选择到达景点"
            }

            141, 142 -> {
                "从哪出发"
            }
            143, 144 -> {
                "要去哪里"
            }
            151, 153 -> {
                "从哪出发"
            }
            152, 154 -> {
                "要去哪里"
            }

            else -> ""
        }
    }

}
