/*
 * Collects a charter trip's start city, end city, departure time and vehicle size, then opens the
 * line-selection screen with those values. Start and end cities arrive through LiveEventBus events
 * under two keys, posted after the city pickers finish. The end picker is handed the chosen start,
 * so a start must be picked first. The time picker writes ctime, and a popup wheel built on first
 * use writes chooseIndex. The next button checks all four inputs in order and turns the index into
 * a seat count, while two view-model streams fill the top and bottom banners.
 */
package com.zalnonix.fasteight.app.home.theme.charter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.SelectStartEndAct
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.order.line.ChooseLineAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCharterBusBinding
import com.zalnonix.fasteight.databinding.PopCharterChooseCarBinding
import com.zalnonix.fasteight.ext.Click
import com.zalnonix.fasteight.ext.OtherWise
import com.zalnonix.fasteight.ext.Success
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.styleAndColorSpan
import com.zalnonix.fasteight.ext.textString
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.util.PickerViewUtils
import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
import com.zalnonix.fasteight.widget.banner.banner.DefaultBannerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.RectangleIndicator
import razerdp.basepopup.BasePopupWindow

/**
 *desc ：快巴包车
 */

class CharterBusAct : BaseVMActivity<ActCharterBusBinding, CharterBusVm>(R.layout.act_charter_bus) {

    /**
     * Set only by the start-city event observer and null until then; the end-city click and the
     * next button both read it.
     */
    var mStartData: StartEndCityDTO? = null
    var mEndData: StartEndCityDTO? = null

    /**
     * Handed to PickerViewUtils.showDefaultTimePicker and replaced by its result on each tap, so
     * the picker from an earlier tap is passed back in.
     */
    private var mOptionsTimePicker: OptionsPickerView<*>? = null

    /**
     * Time from the picker; 0 means none chosen, and the next button rejects any value <= 0.
     */
    var ctime = 0L


    override fun initData() {
        // Both requests use the global city's adcode; their results arrive through topBanner and
        // bannerData, observed in initObserve.
        mViewModel.getTopBanner("189", City.getGlobalCity().adcode)
        mViewModel.getAdv(City.getGlobalCity().adcode)


        mBinding.ryStart.setOnClickListener {
            /*起点*/
            SelectStartEndAct.selectCharterStartCity(this)
        }
        // The end picker needs the start city as an argument, so without one this only shows a
        // toast.
        mBinding.ryEnd.setOnClickListener {
            /*终点*/
            if (mStartData != null) {
                /*选择包车终点*/
                SelectStartEndAct.selectCharterEndCity(this, mStartData!!)
            } else {
                toast("请先选择出发地")
            }
        }
        mBinding.ryCarTime.setOnClickListener {
            mOptionsTimePicker = PickerViewUtils.showDefaultTimePicker(this, mOptionsTimePicker, object :
                PickerViewUtils.OnTimePickerListener{
                override fun onTimeSelected(indexDay: Int, time: Long) {
                    ctime = time
                    mBinding.tvTime.text = time.toDateString("MM月dd HH:mm")
                }
                override fun onSureClick(v: View?) {
                    // Sure reads the picker's selection before closing; cancel only closes,
                    // leaving ctime and tvTime as they were unless onTimeSelected already ran.
                    mOptionsTimePicker!!.returnData()
                    mOptionsTimePicker!!.dismiss()
                }
                override fun onCancelClick(v: View?) {
                    mOptionsTimePicker!!.dismiss()
                }

            })
        }
        mBinding.ryCarType.setOnClickListener {
            /*选择车型*/
            if (!::mPointPop.isInitialized) {
                mPopCharterChooseCarBinding = getDataBinding(R.layout.pop_charter_choose_car)
                mPointPop = getBottomPop(mPopCharterChooseCarBinding!!,this)
                mPopCharterChooseCarBinding!!.xrv.setDividerColor(Color.parseColor("#eeeeee"))
                mPopCharterChooseCarBinding!!.xrv.setTextColorCenter(Color.parseColor("#242629"))
                mPopCharterChooseCarBinding!!.xrv.setTextColorOut(Color.parseColor("#666666"))
                mPopCharterChooseCarBinding!!.xrv.setDividerType(WheelView.DividerType.FILL)
                mPopCharterChooseCarBinding!!.xrv.setLineSpacingMultiplier(2f)
                mPopCharterChooseCarBinding!!.xrv.setTextSize(16f)
                mPopCharterChooseCarBinding!!.xrv.setCyclic(false) //禁止循环
                // The labels duplicate lists, and the confirm button looks up lists by the wheel
                // index, so both must keep the same order and length.
                mPopCharterChooseCarBinding!!.xrv.adapter = ArrayWheelAdapter(mutableListOf("7座车型（最多6人）","9座车型（最多8人）","10座车型（最多9人）","12座车型（最多11人）","15座车型（最多14人）"))
            }
            // Both listeners are set again on every tap, replacing the earlier ones.
            mPopCharterChooseCarBinding!!.flClose.setOnClickListener{

                mPointPop.dismiss()
            }
            mPopCharterChooseCarBinding!!.btnNext.setOnClickListener{

                mPointPop.dismiss()
                // chooseIndex is read after the dismiss call, from the wheel's current item.
                chooseIndex = mPopCharterChooseCarBinding!!.xrv.currentItem
                mBinding.tvCarType.text = lists[chooseIndex]

            }
            mPointPop.showPopupWindow()
        }
        mBinding.btnNext.setOnClickListener {
            /*下一步*/
            if (mStartData == null) {
                toast("请选择起点")
                return@setOnClickListener
            }
            if (mEndData == null) {
                toast("请选择目的地")
                return@setOnClickListener
            }
            if (ctime <= 0) {
                toast("请选择包车时间")
                return@setOnClickListener
            }
            // chooseIndex stays -1 until the popup is confirmed at least once.
            if (chooseIndex < 0) {
                toast("请选择车型")
                return@setOnClickListener
            }
            // Turns the wheel index into a seat count: index 3 gives 12, and an index outside 0..4
            // keeps the default 7.
            var type = 7
            when (chooseIndex) {
                0 -> {
                    type = 7
                }
                1 -> {
                    type = 9
                }
                2 -> {
                    type = 10
                }
                3 -> {
                    type = 12
                }
                4 -> {
                    type = 15
                }
            }
            /*选择线路下单*/
            ChooseLineAct.start(this,5,mStartData!!.code!!,mEndData!!.code!!,ctime,type)
        }

    }

    override fun title(): String {
        return "快巴包车"
    }

    override fun initObserve() {
        /*出发地*/
        LiveEventBus.get<StartEndCityDTO>("charter_select_start_city")
            .observe(this) { startCity ->
                mStartData = startCity
                mBinding.startName.apply {
                    // The trailing space is part of textString, so the span from 1 to its length
                    // colours the name and space but not the leading character, before "出发" is
                    // appended.
                    text = "从${mStartData!!.name} "
                    styleAndColorSpan(textString, 1..textString.length, color = color(R.color.main_bg))
                    append("出发")
                }

            }
        /*目的地*/
        LiveEventBus.get<Any>("charter_select_end_city")
            .observe(this) { endCity ->
                mEndData = endCity as StartEndCityDTO
                mBinding.endName.apply {
                    // Same span rule as the start name, but no suffix is appended.
                    text = "到${mEndData!!.name} "
                    styleAndColorSpan(textString, 1..textString.length, color = color(R.color.main_bg))

                }
            }

        mViewModel.topBanner.observe(this, Observer {banner ->
            val imgs = ArrayList<BannerDataInfo>()
            // A null or empty list leaves the banner as it is.
            if (banner.isNullOrEmpty()) {
                OtherWise
            } else {
                // imgs is built in the same order as banner, so a clicked image index points at
                // the matching banner entry below.
                banner.forEach {
                    imgs.add(BannerDataInfo{ it.adContent})
                }

                Success(mBinding.topBanner.apply {
                    addBannerLifecycleObserver(this@CharterBusAct)
                    setIndicator(RectangleIndicator(this@CharterBusAct))
                    setAdapter(
                        DefaultBannerAdapter(this@CharterBusAct, imgs, 0) {
                            val byIndex = banner[it]
                            // Clears the shared lineTitle before the entry's own click handling
                            // runs.
                            mGlobalInfo.lineTitle.value = ""
                            byIndex.Click(this@CharterBusAct)
                        })
                    setLoopTime(3000)
                    // Pages every 3000 ms, with autoplay started only when there are at least two
                    // images.
                    if (imgs.size > 1) start()
                })
            }
        })

        // Handles the bottom banner the same way as the top one, but passes 10 to the adapter
        // instead of 0.
        mViewModel.bannerData.observe(this, Observer {banner ->
            val imgs = ArrayList<BannerDataInfo>()
            if (banner.isNullOrEmpty()) {
                OtherWise
            } else {
                banner.forEach {
                    imgs.add(BannerDataInfo{ it.adContent})
                }
                Success(mBinding.bottomBanner.apply {
                    addBannerLifecycleObserver(this@CharterBusAct)
                    setIndicator(RectangleIndicator(this@CharterBusAct))
                    setAdapter(DefaultBannerAdapter(this@CharterBusAct, imgs, 10) {
                        val byIndex = banner[it]
                        mGlobalInfo.lineTitle.value = ""
                        byIndex.Click(this@CharterBusAct)
                    })
                    setLoopTime(3000)
                    if (imgs.size > 1) start()
                })
            }
        })
    }

    //管理车型选择popu
    var mPopCharterChooseCarBinding: PopCharterChooseCarBinding? =  null
    /**
     * lateinit: read only in the car-type click handler, after the isInitialized check has created
     * it.
     */
    lateinit var mPointPop: BasePopupWindow
    /**
     * -1 means no vehicle chosen; set to a 0-based wheel index on confirm.
     */
    var chooseIndex = -1

    private val topImage by lazy {
        "https://kbcx.expbus.com/operate/static/h5/images/bus_top.png"
    }

    /**
     * Labels shown in tvCarType, looked up by chooseIndex.
     */
    var lists  = mutableListOf<String>("7座车型（最多6人）","9座车型（最多8人）","10座车型（最多9人）","12座车型（最多11人）","15座车型（最多14人）")

    companion object {
        // Starts the screen with no extras; every input is collected on the screen itself.
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, CharterBusAct::class.java))
        }
    }

}
