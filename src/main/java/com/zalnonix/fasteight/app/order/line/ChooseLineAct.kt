/*
 * Shows a list of bus lines for one category and lets the user pick a line or look at its stops.
 * The category code arrives as an Intent extra through one of three start overloads. initView
 * copies the extras into fields, and initData reads those fields to bind the list and to ask the
 * view model for lines, using a remote method name and argument array chosen by category.
 * initObserve feeds listData into the list or into the empty and error status views, and turns
 * pointData into a popup of stop details. A stop request stores the tapped row in currentLineData,
 * and the pointData observer reads it back, so each reply must follow a tap.
 */
package com.zalnonix.fasteight.app.order.line

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.bean.getShowContent
import com.zalnonix.fasteight.app.order.line.bean.LineData
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.pop.RecommendPointPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActChooseLineBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.GlideUtils
import com.zalnonix.fasteight.widget.CircleView
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.updateData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import java.math.BigDecimal
import kotlin.math.roundToInt
import razerdp.basepopup.BasePopupWindow

class ChooseLineAct : BaseVMActivity<ActChooseLineBinding, ChooseLineVm>(R.layout.act_choose_line) {

    /**
     * Category code from the "type" extra; it selects the title, request method, parameters, price
     * layout and empty-list text.
     */
    var mLineType: Int = 0 // 2景区 3机场 4热门 5包车 6高铁
    /**
     * Backing list given to bindData; fetched rows arrive later through updateData from listData.
     */
    val lists: MutableList<LineData> = mutableListOf()
    /**
     * Route endpoints, category index and departure time come from extras, and initView stores -1
     * for any extra the chosen start overload did not put.
     */
    var startAdcode = -1L
    var endAdcode = -1L
    var typeIndex = -1
    var time = 0L

    /**
     * Seat count for chartered trips; starts for other categories leave it at -1 after initView.
     */
    var mNum: Int = 0 // 包车座位数量
    /**
     * Row whose stop list was last requested; the pointData observer reads it with !!, so it must
     * be set before getPointList is called.
     */
    var currentLineData: LineData? = null
    lateinit var mPointPop: BasePopupWindow

    /**
     * Each overload writes only the extras its category uses, under the same keys that initView
     * reads.
     */
    companion object {
        // 全部
        fun start(ctx: Context, type: Int) {
            val starter = Intent(ctx, ChooseLineAct::class.java)
            starter.putExtra("type", type)
            ctx.startActivity(starter)
        }

        // 景区和机场
        fun start(ctx: Context, type: Int, start: Long, end: Long, typeIndex: Int) {
            val starter = Intent(ctx, ChooseLineAct::class.java)
            starter.putExtra("type", type)
            starter.putExtra("startAdcode", start)
            starter.putExtra("endAdcode", end)
            starter.putExtra("typeIndex", typeIndex)
            ctx.startActivity(starter)
        }

        // 包车
        fun start(
            ctx: Context,
            type: Int,
            start: Long,
            end: Long,
            time: Long,
            num: Int
        ) {
            val starter = Intent(ctx, ChooseLineAct::class.java)
            starter.putExtra("type", type)
            starter.putExtra("startAdcode", start)
            starter.putExtra("endAdcode", end)
            starter.putExtra("time", time)
            starter.putExtra("num", num)
            ctx.startActivity(starter)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing "type" extra gives -1, which falls through to the else branches and so to the
        // general title and request.
        mLineType = intent.getIntExtra("type", -1)
        startAdcode = intent.getLongExtra("startAdcode", -1)
        endAdcode = intent.getLongExtra("endAdcode", -1)
        typeIndex = intent.getIntExtra("typeIndex", -1)
        time = intent.getLongExtra("time", -1)
        mNum = intent.getIntExtra("num", -1)
    }

    override fun initData() {
        // Clears any end city left in the shared global info before this screen loads its lines.
        mGlobalInfo.endCityName.value = null
        mGlobalInfo.endCityCode.value = null

        mBaseBinding.includeToolbar.title.text = getTitleByType()
        mBinding.tvLineTitle.text = getTitleByType()
        // The row binder reads mLineType and mNum each time it binds a row.
        mBinding.contentView.vertical().bindData(
            data = lists, layoutId = R.layout.item_choose_line2
        ) { holder, t, _ ->
            holder.setText(R.id.old_price, "¥${t.baseMoney?.toDouble()?.twoWithZero()}起")
            // The old price shows baseMoney as a starting price; charter hides it, and other
            // categories show it struck through only when a calendar price applies.
            val old = holder.getView<TextView>(R.id.old_price)
            when (mLineType) {
                5 -> { // 包车
                    old.gone()
                    holder.setVisible(R.id.unit, false)
                    // Charter price is charteredFee times one less than the seat count, e.g. a fee
                    // of 100 and mNum 5 give 400.
                    holder.setDdText(R.id.price, (t.charteredFee * (mNum - 1)).twoWithZero().toString())
                }
                else -> { // 专线
                    old.visibility = if (t.calendarPriceFlag == 1) View.VISIBLE else View.GONE
                    old.paintFlags = old.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // With calendarPriceFlag 1 the calendar price is the main price and baseMoney
                    // is the crossed-out one; otherwise baseMoney is the main price.
                    if (t.calendarPriceFlag == 1) holder.setDdText(
                        R.id.price, t.calendarPrice.twoWithZero().toString()
                    )
                    else holder.setDdText(R.id.price, t.baseMoney?.toDouble()?.twoWithZero())
                }
            }
            // Each endpoint label uses the route name and falls back to the city or county name
            // when the route name is null or empty.
            holder.setText(
                R.id.tvStartCityName,
                if (t.startCityRouteName.isNullOrEmpty()) t.startCityName else t.startCityRouteName
            )
            holder.setTextMaxEmx(R.id.tvStartCityName, 4)
            holder.setText(
                R.id.tvStartAddress,
                if (t.startRouteName.isNullOrEmpty()) t.startCountryName else t.startRouteName
            )
            holder.setTextMaxEmx(R.id.tvStartAddress, 10)
            holder.setText(
                R.id.tvEndCityName,
                if (t.endCityRouteName.isNullOrEmpty()) t.endCityName else t.endCityRouteName
            )
            holder.setTextMaxEmx(R.id.tvEndCityName, 4)
            holder.setText(
                R.id.tvEndAddress,
                if (t.endRouteName.isNullOrEmpty()) t.endCountryName else t.endRouteName
            )
            holder.setTextMaxEmx(R.id.tvEndAddress, 10)
            // pointCount includes both ends, so only the rest count as stops: 5 points show 3
            // stops, and 2 or fewer show a direct-line label.
            holder.setText(
                R.id.tvTnum,
                if (t.pointCount > 2) "${t.pointCount - 2}个停靠站" else "专线直达"
            )
            val icon = holder.getView<CircleView>(R.id.itemTypeIconlayout)
            val icon2 = holder.getView<ImageView>(R.id.itemTypeIcon)
            val desc = holder.getView<TextView>(R.id.desc)
            val startTime = holder.getView<TextView>(R.id.start_time)
            // Label text, background color and icon are each applied only when the row has them.
            t.lineCategoryAndLabel?.let { startTime.text = it }
            t.lineLabelBgColor?.let { icon.setBgColor(it.trim()) }
            t.lineLabelIcon?.let {
                GlideUtils.showImageView(
                    this@ChooseLineAct, it.trim(), R.mipmap.ic_line_icon_car, icon2
                )
            }
            // time is a decimal hour count: "2.5" splits into 2 and 30, shown as 2 hours 30
            // minutes, while "0.75" gives 0 and 45, so the hour part is dropped; a null or empty
            // value hides the line.
            t.time.let {
                if (it.isNullOrEmpty()) desc.gone()
                else {
                    // 小时数带小数，拆成小时和分钟
                    val t1 = it.toDouble().toInt()
                    val t2 = ((it.toDouble() - t1) * 60).roundToInt()
                    desc.text =
                        "时长：预计${if (t1 == 0) "" else "${t1}小时"}${if (t2 == 0) "" else "${t2}分钟"}"
                    desc.visible()
                }
            }
            val d = holder.getView<TextView>(R.id.tag_type)
            // Tag text comes from the global pick-type list keyed by shuttleType; the when pairs a
            // text color with a background drawable, and unknown types get the blue pair.
            d.text = mGlobalInfo.pickTypes.value?.getShowContent(t.shuttleType)
            val l = when (t.shuttleType) {
                "1" -> R.color.color_1dc275 to R.drawable.bg_1dc275_e0fff1_r6_s1 // 1城际
                "2" -> R.color.main_bg to R.drawable.bg_be8fbff_s51c7dd_r6_s1 // 2分时
                "3" -> R.color.ff4040 to R.drawable.bg_ff4040_fff5f5_r6_s1 //3旅游
                else -> R.color.color_3287ff to R.drawable.bg_3287ff_eaf3ff_r6_s1
            }
            d.setTextColor(d.color(l.first))
            d.setBackgroundResource(l.second)
            // Tapping the stop count stores the row and requests its points; the result arrives
            // through pointData.
            holder.setOnClickListener(R.id.tvTnum) {
                showLoading("获取中...")
                currentLineData = t
                mViewModel.getPointList(t.id)
            }
            holder.setOnClickListener(R.id.btnChoose) {
                // The charter category opens the line screen as a charter with the seat count, and
                // other categories open it as a plain choice.
                LineAct.start(
                    ctx = this@ChooseLineAct,
                    time = time,
                    startCode = t.startCity,
                    startCityName = t.startCityName,
                    startAreaCode = t.startCounty,
                    startAreaName = t.startName,
                    endCode = t.endCity,
                    endCityName = t.endCityName,
                    endAreaCode = t.endCounty,
                    endAreaName = t.endName,
                    fromType = if (mLineType == 5) ToLineType.Chater else ToLineType.Choose,
                    lineId = t.id,
                    charterNum = mNum,
                )
            }
        }

        // Loading stays visible until either listData observer fires.
        showLoading("加载中...")
        mViewModel.getLineList(getMethodName(), getMParams())
    }

    // 根据类型获取方法名
    private fun getMethodName(): String = when (mLineType) {
        // Remote method name for the list request; unknown categories, including 1, use the
        // general hot-line method.
        2 -> "getSpecialByAdCodeScenicNew" //景区专线
        3 -> "getKbSpecialByAdCodeFlyLine" // 机场专线
        4 -> "getAllHotSpecialinesByType" //热门线路
        5 -> "getKbSpecialByChartered" // 包车
        6 -> "getKbSpecialByAdCodeSpRail" // 高铁
        else -> "getAllHotSpecial" // 全部
    }

    // 根据类型获取请求参数
    private fun getMParams(): Array<Any> = when (mLineType) {
        // Scenic, airport and rail send start adcode, end adcode and index as strings; charter
        // leaves out the index; hot lines and the default send the global city's adcode.
        2, 3 -> arrayOf(
            startAdcode.toString(), endAdcode.toString(), typeIndex.toString()
        ) // 景区/机场专线
        4 -> arrayOf(City.getGlobalCity().adcode) // 热门线路
        5 -> arrayOf(
            startAdcode.toString(), endAdcode.toString()
        ) // 包车
        6 -> arrayOf(
            startAdcode.toString(), endAdcode.toString(), typeIndex.toString()
        ) // 高铁
        else -> arrayOf(City.getGlobalCity().adcode)
    }

    /**
     * Title shared by the toolbar and the list header.
     */
    private fun getTitleByType() = when (mLineType) {
        1 -> "线路"
        2 -> "景区专线"
        3 -> "机场专线"
        4 -> "热门路线"
        5 -> "包车路线"
        6 -> "高铁路线"
        else -> "线路"
    }

    override fun initObserve() {
        mViewModel.listData.observe(this) {
            dismissLoading()
            // A non-empty result replaces the rows; an empty one shows the empty view and writes a
            // category-specific message into its tvEmpty text, which must exist in that layout.
            if (it.size > 0) {
                mBinding.contentView.updateData(it)
                mBinding.statusView.showContent()
            } else {
                mBinding.statusView.showEmpty()
                val tv = mBinding.statusView.findViewById<TextView>(R.id.tvEmpty)!!
                tv.text = when (mLineType) {
                    1 -> "暂无路线～"
                    2 -> "暂无景区路线～"
                    3 -> "暂无机场路线～"
                    4 -> "定制客运热门线路 【 即将来啦 】～\n\n\n上门接，送到家！跨城出行选快巴～"
                    5 -> "暂无包车路线～"
                    else -> "暂无路线～"
                }
            }
        }
        // Errors on either stream dismiss loading; list errors also show the error view.
        mViewModel.listData.observeError(this) {
            dismissLoading()
            mBinding.statusView.showError()
        }
        mViewModel.pointData.observe(this) {
            dismissLoading()
            // Stop endpoints come from the reply, while prices, names and route names are copied
            // from the tapped row; baseMoney must be non-null here for the BigDecimal conversion.
            it?.let {
                val data = RecommendTripDetail()
                data.startPoint = it.startPoint
                data.endPoint = it.endPoint
                val cl = currentLineData!!
                data.baseMoney = BigDecimal(cl.baseMoney!!.toDouble())
                data.startTime = cl.startCityName
                data.startCityName = cl.startName
                data.startCountryName = cl.startAddress
                data.arrivalTime = cl.endCityName
                data.endCityName = cl.endName
                data.endCountryName = cl.endAddress
                data.startCityRouteName = cl.startCityRouteName
                data.startRouteName = cl.startRouteName
                data.endCityRouteName = cl.endCityRouteName
                data.endRouteName = cl.endRouteName
                data.calendarPriceFlag = cl.calendarPriceFlag
                data.calendarPrice = cl.calendarPrice
                data.charteredFee = cl.charteredFee
                // Seat count and category code are passed on to the popup together with the copied
                // trip data.
                data.num = mNum
                RecommendPointPop(this, data, mLineType).showPopupWindow()
            }
        }
        mViewModel.pointData.observeError(this) {
            dismissLoading()
        }
    }


    /**
     * Title reported to the base activity; initData sets the toolbar text itself from
     * getTitleByType.
     */
    override fun title() = "线路"

}
