/*
 * Shows a partner's order list for one line, filtered by today, yesterday or a custom date range
 * picked on another screen. Each query builds a parameter map with startDate, endDate and splineId
 * (the lineId extra) and passes it to the view model; the observer in initObserve writes the
 * totals and hands the rows to disposeData, which fills mDatas for the adapter. The tab listener,
 * the date-picker result and the load-more callback each reset paging before a first-page query.
 * Load-more rebuilds the range from the tab selected at that moment.
 */
package com.zalnonix.fasteight.app.cooperate.line

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.tabs.TabLayout
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.line.bean.ParrtnerOrderInfo
import com.zalnonix.fasteight.app.cooperate.money.CooperateSelectDateAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCooperateAllOrderBinding
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.checkPhone
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnTabSelectListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * @Description: 合伙人总订单
 */
class CooperateAllOrderAct :
    BaseVMActivity<ActCooperateAllOrderBinding, CooperateAllOrderVm>(R.layout.act_cooperate_all_order) {

    override fun title() = "总订单"

    companion object {
        /**
         * The lineId put here is read back on every query and sent as splineId, defaulting to 0
         * when absent.
         */
        fun start(context: Activity, lineId: Long) {
            val starter = Intent(context, CooperateAllOrderAct::class.java)
            starter.putExtra("lineId", lineId)
            context.startActivity(starter)
        }
    }

    /**
     * The tab order matters: position 0 is today, 1 is yesterday and 2 is the custom range, and
     * every when block and getTabAt(2) rely on these positions.
     */
    var tabs = mutableListOf("今日", "昨日", "自定义")

    /**
     * tab的当前下标
     */
    var mTabPosition = 0
    /**
     * Both dates stay 0 until a range comes back from the date picker, and 0 is read as no range
     * picked.
     */
    var mStartDate = 0L
    var mEndDate = 0L

    /**
     * The adapter renders this same list, and disposeData in initObserve is handed it on every
     * response.
     */
    var mDatas = mutableListOf<ParrtnerOrderInfo>()
    /**
     * The range is only accepted when both start and end are non-zero, and it then restarts from
     * page 1 with the no-more-data state cleared.
     */
    var mTimeLauncher: ActivityResultLauncher<Intent> = getActResult {
        if (it != null) {
            val start = it.data!!.getLongExtra("start", 0L)
            val end = it.data!!.getLongExtra("end", 0L)
            if (start != 0L && end != 0L) {
                mStartDate = start
                mEndDate = end
                mViewModel.mCurrentPage = 1
                mBinding.contentView.resetNoMoreData()
                showLoading()
                mViewModel.getPartnerOrderInfoList(hashMapOf<String, Any>().apply {
                    // The patterns keep the day part of each picked timestamp and fix the clock
                    // part, so the query covers the whole first and last day.
                    put("startDate", mStartDate.toDateString("yyyy-MM-dd 00:00:00"))
                    put("endDate", mEndDate.toDateString("yyyy-MM-dd 23:59:59"))
                    put("splineId", intent.getLongExtra("lineId", 0L))
                })
            }
        }
    }

    /**
     * Tabs are built with custom views so changeTabTextView can later find tv_title and line
     * inside them and restyle them.
     */
    override fun initData() {
        val tabLayout = mBinding.tab
        for (i in tabs.indices) {
            val newTab = tabLayout.newTab()
            val tabView = layoutInflater.inflate(R.layout.item_cooperate_money_tab, null)
            val view = tabView.findViewById<View>(R.id.line)!!
            view.visibility = if (mTabPosition == i) View.VISIBLE else View.INVISIBLE
            val tabTitleTV = tabView.findViewById<TextView>(R.id.tv_title)!!
            tabTitleTV.text = tabs[i]
            if (i == mTabPosition) {
                tabTitleTV.typeface = Typeface.DEFAULT_BOLD
                tabTitleTV.textSize = 14.5f
            } else {
                tabTitleTV.typeface = Typeface.DEFAULT
                tabTitleTV.textSize = 14f
            }
            newTab.customView = tabView
            tabLayout.addTab(newTab)
        }
        // Tapping the custom tab opens the date picker, and a new query runs only when a range is
        // returned through mTimeLauncher.
        val tabAt = tabLayout.getTabAt(2)!!
        tabAt.view.setOnClickListener {
            mTimeLauncher.launch(Intent(this, CooperateSelectDateAct::class.java))
        }

        // The first lambda handles selection and the second restyles the tab that loses it.
        // Selecting position 2 only restyles the tab and clears no-more-data, because that case
        // has no branch here.
        tabLayout.setOnTabSelectListener({

            mTabPosition = it!!.position
            val tabAt = tabLayout.getTabAt(it.position)!!
            tabAt.select()
            changeTabTextView(it, true)

            mBinding.contentView.resetNoMoreData()
            when (it.position) {
                0 -> {
                    mViewModel.mCurrentPage = 1
                    showLoading()
                    mViewModel.getPartnerOrderInfoList(hashMapOf<String, Any>().apply {
                        val time = System.currentTimeMillis()
                        put("startDate", time.toDateString("yyyy-MM-dd 00:00:00"))
                        // The end is the current moment, not the end of the day. If now is 14:30,
                        // the range is today 00:00:00 to today 14:30.
                        put("endDate", time.toDateString())
                        put("splineId", intent.getLongExtra("lineId", 0L))
                    })
                }

                1 -> {
                    mViewModel.mCurrentPage = 1
                    showLoading()
                    mViewModel.getPartnerOrderInfoList(hashMapOf<String, Any>().apply {
                        // Taking the current local time minus one day and converting it to epoch
                        // milliseconds gives a moment on yesterday's date. The two patterns then
                        // widen it to that whole day.
                        val time =
                            ZonedDateTime.of(LocalDateTime.now().minusDays(1), ZoneId.systemDefault())
                                .toEpochSecond() * 1000
                        put("startDate", time.toDateString("yyyy-MM-dd 00:00:00"))
                        put("endDate", time.toDateString("yyyy-MM-dd 23:59:59"))
                        put("splineId", intent.getLongExtra("lineId", 0L))
                    })
                }
            }
        }, {
            changeTabTextView(it!!, false)
        })

        mViewModel.bindLoadMore(mBinding.contentView) {
            // On the custom tab with no range chosen yet, load-more stops at once so no query goes
            // out with zero dates.
            if (mBinding.tab.selectedTabPosition == 2 && (mStartDate == 0L || mEndDate == 0L)) {
                mBinding.contentView.finishLoadMore()
                return@bindLoadMore
            }
            mViewModel.getPartnerOrderInfoList(hashMapOf<String, Any>().apply {
                put("splineId", intent.getLongExtra("lineId", 0L))
                // Each page rebuilds the range from the tab selected now. For today, the end time
                // is read again on every page, so later pages can include orders placed after the
                // first load. For the custom tab, it uses the last range picked; with none picked
                // nothing loads.
                when (mBinding.tab.selectedTabPosition) {
                    0 -> {
                        val time = System.currentTimeMillis()
                        put("startDate", time.toDateString("yyyy-MM-dd 00:00:00"))
                        put("endDate", time.toDateString())
                    }
                    1 -> {
                        val time =
                            ZonedDateTime.of(LocalDateTime.now().minusDays(1), ZoneId.systemDefault())
                                .toEpochSecond() * 1000
                        put("startDate", time.toDateString("yyyy-MM-dd 00:00:00"))
                        put("endDate", time.toDateString("yyyy-MM-dd 23:59:59"))
                    }

                    2 -> {
                        put("startDate", mStartDate.toDateString("yyyy-MM-dd 00:00:00"))
                        put("endDate", mEndDate.toDateString("yyyy-MM-dd 23:59:59"))
                    }

                }
            })
        }
        // Each row shows masked member data, the order time, both addresses, the passenger count
        // and two amounts formatted by twoWithZero.
        mBinding.rv.vertical().bindData(
            mDatas,
            R.layout.item_cooperate_all_order
        ) { holder: ViewHolder, t: ParrtnerOrderInfo, i: Int ->
            holder.setText(R.id.order_no, "订单号：${t.orderNo}")
            // phone numbers and names are shown masked
            val name = if (t.memberName?.checkPhone() == true) {
                // Names that pass checkPhone are masked as phone numbers.
                t.memberName?.desensitizedMobilePhoneNumber() ?: ""
            } else {
                // Longer names are masked through desensitized(1, 0), while names of one
                // character, or no name at all, take the plain branch unmasked.
                if ((t.memberName?.length ?: 0) > 1) t.memberName?.desensitized(1, 0)!! else "${t.memberName}"
            }
            holder.setText(R.id.driver_name, "$name")

            holder.setText(R.id.tv_err, "${t.orderTime.toDateString("MM月dd日 HH:mm")}")
            holder.setText(R.id.start_city, "${t.reservationAddress}")
            holder.setText(R.id.end_city, "${t.destinationAddress}")
            holder.setText(R.id.person_num, "订单人数：${t.orderMembers}")
            holder.setText(R.id.count, t.estimateAmount.twoWithZero().toString())
            holder.setText(R.id.all_price, t.brokerageAmount.twoWithZero().toString())
            holder.loadImage(R.id.photo, t.memberNick, R.mipmap.empty_photo)
        }
        // The first load matches the today tab, since mTabPosition starts at 0 and that tab is
        // drawn as selected.
        showLoading()
        mViewModel.getPartnerOrderInfoList(hashMapOf<String, Any>().apply {
            val time = System.currentTimeMillis()
            put("startDate", time.toDateString("yyyy-MM-dd 00:00:00"))
            put("endDate", time.toDateString())
            put("splineId", intent.getLongExtra("lineId", 0L))
        })
    }

    override fun initObserve() {
        // Every response, first page or later page, lands here. The header totals are overwritten
        // from it, and the rows are merged into mDatas by disposeData together with the refresh,
        // status and list views.
        mViewModel.getPartnerOrderInfoList.observe(this@CooperateAllOrderAct) {
            dismissLoading()
            mBinding.count.text = "${it.totalLimit}"
            mBinding.money.text = it.amountTotal.twoWithZero().toString()
            mViewModel.disposeData(
                mDatas,
                it.partnerOrderInfo,
                mBinding.contentView,
                mBinding.statusView,
                mBinding.rv
            )
        }
    }

    /**
     * This applies the same bold, underline and 14.5 versus 14 sizing that initData uses. It
     * requires a custom view containing tv_title and line, so it only works on tabs built in
     * initData.
     */
    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        val customView = tab.customView!!
        val tvTitle = customView.findViewById<TextView>(R.id.tv_title)!!
        val line = customView.findViewById<View>(R.id.line)!!
        line.visibility = if (isBold) View.VISIBLE else View.INVISIBLE
        tvTitle.typeface = when (isBold) {
            true -> Typeface.defaultFromStyle(Typeface.BOLD)
            false -> Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tvTitle.textSize = if (isBold) 14.5f else 14f
    }
}
