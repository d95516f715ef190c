/*
 * Rebooks an existing order onto a new travel date. It reads the order, trip, line, date and
 * passenger settings from intent extras, and only the date can be changed. It asks the view model
 * for the line detail and the order detail, and observers store them in lineDetail and mData. The
 * rebook button goes to LineAct with the line's start and end cities, the chosen date and
 * ToLineType.Rebook, but only once both results have arrived.
 */
package com.zalnonix.fasteight.app.order.rebook

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.line.ToLineType
import com.zalnonix.fasteight.app.pop.SelectDatePop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActRebookHomeBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast

class RebookHomeAct: BaseVMActivity<ActRebookHomeBinding, RebookHomeVm>(R.layout.act_rebook_home) {
    var orderId = 0L
    var tripId = 0L
    var splineId = 0
    var mDate = 0L
    var rebookNum = 0
    /**
     * Set only by the order detail observer, so it must be tested with isInitialized before any
     * read.
     */
    lateinit var mData: OrderData
    /** 实名标识**/
    var realeNameFlag: Int = 0
    var extensionPhone: String = ""
    /**
     * Stays null until the line detail observer receives a non-null value, and the button refuses
     * to proceed while it is null.
     */
    var lineDetail: RebookLineDetail? = null

    companion object{
        /**
         * The extra keys written here must match the keys read in initData. tripId and splineId
         * default to 0 when callers omit them.
         */
        fun start(ctx: Context, orderId: Long, tripId: Long = 0,
                  splineId: Int = 0, date: Long, rebookNum: Int,
                  realeNameFlag: Int, extensionPhone: String){
            val intent = Intent(ctx, RebookHomeAct::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("tripId", tripId)
            intent.putExtra("splineId", splineId)
            intent.putExtra("date", date)
            intent.putExtra("rebookNum", rebookNum)
            intent.putExtra("realeNameFlag", realeNameFlag)
            intent.putExtra("extensionPhone", extensionPhone)
            ctx.startActivity(intent)
        }
    }

    override fun initData() {
        orderId = intent.getLongExtra("orderId", 0L)
        tripId = intent.getLongExtra("tripId", 0L)
        rebookNum = intent.getIntExtra("rebookNum", 0)
        splineId = intent.getIntExtra("splineId", 0)
        // Falls back to -1, not the field's initial 0, when the extra is absent.
        realeNameFlag = intent.getIntExtra("realeNameFlag", -1)
        extensionPhone = intent.getStringExtra("extensionPhone") ?: ""
        mDate = intent.getLongExtra("date", 0L)
        mBinding.time.text = mDate.toDateString("yyyy-MM-dd")
        //起点
        mBinding.csStart.setOnClickListener { toast("改签仅可选择出行日期") }
        //终点
        mBinding.csEnd.setOnClickListener { toast("改签仅可选择出行日期") }
        //时间
        mBinding.time.setOnClickListener {
            // The picker opens at the current mDate. A returned 0 is still stored, but the label
            // only refreshes for non-zero dates, and the button check below then rejects the zero.
            SelectDatePop( this, mDate, result = {date ->
                mDate = date
                if (mDate != 0L) {
                    mBinding.time.text = mDate.toDateString("yyyy-MM-dd")
                }
            }).showPopupWindow()
        }
        //改签
        mBinding.btn.setOnRepeatClickListener {
            if(mDate <= 0){
                toast("出行时间未选择")
                return@setOnRepeatClickListener
            }
            if(lineDetail == null){
                toast("未获取到线路信息")
                return@setOnRepeatClickListener
            }
            if(::mData.isInitialized){
                val start = lineDetail!!.startCity
                val startName = lineDetail!!.startCityName
                val startCounty = lineDetail!!.startCounty
                val startTxt = lineDetail!!.cityCountyName
                val end = lineDetail!!.endCity
                val endName = lineDetail!!.endCityName
                val endCounty = lineDetail!!.endCounty
                val endTxt = lineDetail!!.endCityCountyName
                // Example: a charteredState of "1" gives busType 2, while "0", any other string or
                // null gives 3.
                val busType = if(mData.charteredState == "1") 2 else 3
                // The !! reads cannot fail at this point, because the null check above returns
                // early and lineDetail is only assigned non-null values.
                LineAct.start(this, mDate, start, startName, startCounty,
                    startTxt, end, endName, endCounty, endTxt,
                    ToLineType.Rebook, realeNameFlag, orderId, tripId,
                    rebookNum, busType, splineId.toLong(), extensionPhone = extensionPhone,
                    selType = lineDetail!!.lineIntercityType)
            }else{
                // Reached when the order detail response has not yet been delivered to mData.
                toast("订单数据查询中，请稍后...")
            }
        }
        //获取线路详情
        mViewModel.getLineDetail(splineId)
        //获取订单详情
        mViewModel.getOrderDetails(orderId)
    }

    override fun initObserve() {
        // A null line is ignored, so any previously stored lineDetail and the start and end labels
        // stay unchanged.
        mViewModel.lineDetail.observe(this, Observer<RebookLineDetail> { line ->
            if (line != null) {
                lineDetail = line
                mBinding.start.text = line.cityCountyName
                mBinding.end.text = line.endCityCountyName
            }
        })

        mViewModel.getOrderDetails.observe(this, Observer<OrderData> {
            mData = it
        })
    }

    override fun title() = "班次改签"
}
