/*
 * Shows a paged list of withdrawal records, filtered by one of three date tabs, and reloads
 * through the view model whenever the filter changes. Tabs 0 and 1 request range types 1 and 2
 * directly. Tab 2 opens a date-picker activity whose result sets mStartDate and mEndDate and
 * requests type 3 with bounds covering whole days. Each new query sets mViewModel.mCurrentPage to
 * 1 and clears the refresh view's no-more-data state, while load-more repeats the query of the
 * selected tab. Results arrive through lineWithdrawLists and are handed, with mDatas, to
 * disposeData; tapping a row's status opens a detail popup.
 */
package com.zalnonix.fasteight.app.promotion

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.tabs.TabLayout
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.money.CooperateSelectDateAct
import com.zalnonix.fasteight.app.promotion.bean.PromotionWithdrawData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPromotionWithdrawHistoryBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.isToday
import com.zalnonix.fasteight.ext.promotionCreateShowPop
import com.zalnonix.fasteight.ext.sbPrice
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.setOnTabSelectListener
import com.zalnonix.fasteight.ext.toDateMills
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

/**
 * describe: 提现记录
 */
class PromotionWithdrawLogAct :
    BaseVMActivity<ActPromotionWithdrawHistoryBinding, PromotionHomeVm>(R.layout.act_promotion_withdraw_history) {

    /**
     * A value of 0 means no custom range has been picked yet, and load-more on tab 2 stops instead
     * of querying while either bound is 0.
     */
    var mStartDate = 0L
    var mEndDate = 0L
    /**
     * Decides which tab starts bold with a visible underline when the tabs are built, then tracks
     * the selected tab.
     */
    var mTabPosition = 0
    var tabs = mutableListOf("近七日","近30日","自定义",)
    /**
     * The adapter and disposeData both receive this same list instance, so replacing it would
     * detach the adapter from later results.
     */
    var mDatas: MutableList<PromotionWithdrawData> = ArrayList()

    /**
     * Receives the picker's "start" and "end" extras; the range and query change only when both
     * are non-zero, so an empty result leaves the previous range in place.
     */
    var mTimeLauncher: ActivityResultLauncher<Intent> =
        getActResult() {
            it?.let { rs ->
                val startTime = rs.data!!.getLongExtra("start", 0L)
                val endTime = rs.data!!.getLongExtra("end", 0L)
                if (startTime != 0L && endTime != 0L) {
                    this.mStartDate = startTime
                    this.mEndDate = endTime
                    mViewModel.mCurrentPage = 1
                    mBinding.contentView.resetNoMoreData()
                    showLoading()
                    // The patterns fix the time of day, so a start picked at 15:30 becomes that
                    // day's 00:00:00 and the end becomes its 23:59:59 before conversion back to
                    // millis.
                    mViewModel.getWithdrawLog(
                        3,
                        mStartDate.toDateString("yyyy-MM-dd 00:00:00").toDateMills(),
                        mEndDate.toDateString("yyyy-MM-dd 23:59:59").toDateMills()
                    )
                }
            }
        }


    override fun initData() {
        mBinding.tab.apply {
            // Builds one custom tab view per label and styles only the tab at mTabPosition as
            // selected.
            for (i in tabs.indices) {
                var newTab = this.newTab()
                var view =
                    layoutInflater.inflate(R.layout.item_cooperate_money_tab, null).apply {
                        findViewById<View>(R.id.line)!!.apply {
                            visibility = if (mTabPosition == i) View.VISIBLE else View.INVISIBLE
                        }
                        findViewById<TextView>(R.id.tv_title)!!.apply {
                            this.text = tabs[i]
                            if (i == mTabPosition) {
                                this.typeface = Typeface.DEFAULT_BOLD
                                this.textSize = 14.5f
                            } else {
                                this.typeface = Typeface.DEFAULT
                                this.textSize = 14f
                            }
                        }
                    }
                newTab.customView = view
                addTab(newTab)
            }
            // The picker is opened from a click listener on tab 2's own view rather than from the
            // select callback, whose branch for position 2 does nothing.
            getTabAt(2)!!.view.setOnRepeatClickListener {
                mTimeLauncher.launch(Intent(this@PromotionWithdrawLogAct, CooperateSelectDateAct::class.java))
            }

            // The first lambda restyles and reloads the newly selected tab; the second only
            // restyles a tab as unselected.
            setOnTabSelectListener({
                mTabPosition = it!!.position
                var tab = this.getTabAt(it.position)
                tab!!.select()
                changeTabTextView(it, true)

                // Cleared before any reload so load-more works again after an earlier filter ran
                // out of data.
                mBinding.contentView.resetNoMoreData()
                when (it.position) {
                    0 -> {
                        mViewModel.mCurrentPage = 1
                        showLoading()
                        mViewModel.getWithdrawLog(1,)
                    }
                    1 -> {
                        mViewModel.mCurrentPage = 1
                        showLoading()
                        mViewModel.getWithdrawLog(2,)
                    }
                    // Choosing the custom tab loads nothing until the picker returns a range.
                    2 -> {
                    }

                }

            }, {
                changeTabTextView(it!!, false)
            })
        }

        mBinding.xrv.vertical().bindData<PromotionWithdrawData>(mDatas, R.layout.item_promotion_withdraw_layout) {
                holder,item,_ ->
            if (isToday(item.createTime)) {
                holder.setText(R.id.time, "今天 ${item.createTime.toDateString("HH:mm")}")
            } else holder.setText(R.id.time, "${item.createTime.toDateString()}")


            holder.getView<TextView>(R.id.tv_bank).apply {
                this.text = "收款银行："
                this.appendColorSpan(item.bankName,this.color(R.color.ff49))
            }
            holder.getView<TextView>(R.id.tv_orderNo).apply {
                this.text = "提现单号："
                this.appendColorSpan(item.orderNo,this.color(R.color.ff49))
            }
            holder.getView<TextView>(R.id.tv_amount).sbPrice(item.money.twoWithZero(), 0.8f)

            holder.getTextView(R.id.tv_status).apply {
                // Audit 2 means failed, audit 1 with status 1 means succeeded, and every other
                // combination shows as pending; showDetailsPop repeats this mapping, so both must
                // change together.
                when(item.audit){
                    1 -> {
                        if (item.status == 1){
                            this.text = "提现成功"
                            setTextColor(Color.parseColor("#51C7DD"))
                        }else{
                            this.text = "待处理"
                            setTextColor(Color.parseColor("#1DC275"))
                        }
                    }
                    2 ->{
                        this.text = "提现失败"
                        setTextColor(Color.parseColor("#FF4040"))
                    }
                    else -> {
                        this.text = "待处理"
                        setTextColor(Color.parseColor("#1DC275"))
                    }
                }
            }
            // Only the status label opens the detail popup, not the whole row.
            holder.setOnClickListener(R.id.tv_status){
                item.showDetailsPop()
            }
        }

        // The first load uses type 1, matching tab 0, which starts selected.
        showLoading()
        mViewModel.getWithdrawLog(1,)

        mViewModel.bindLoadMore(
            mBinding.contentView
        ) {
            // Reads the TabLayout's selected position, so the next page always follows the tab on
            // screen.
            when (mBinding.tab.selectedTabPosition) {
                0 -> {
                    mViewModel.getWithdrawLog(1)

                }
                1 -> {
                    mViewModel.getWithdrawLog(2)
                }
                2 -> {
                    if (mStartDate == 0L || mEndDate == 0L) {
                        // Ends the load-more spinner without a request when no custom range
                        // exists.
                        mBinding.contentView.finishLoadMore()
                    } else {
                        mViewModel.getWithdrawLog(
                            3,
                            mStartDate.toDateString("yyyy-MM-dd 00:00:00").toDateMills(),
                            mEndDate.toDateString("yyyy-MM-dd 23:59:59").toDateMills()
                        )
                    }
                }
            }
        }

    }


    /**
     * 选中时改变TextView的显示
     */
    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        // Both lookups assume the custom tab layout built in initData; a tab without it would
        // throw here.
        var customView = tab.customView!!
        var textView = customView.findViewById<TextView>(R.id.tv_title)!!
        customView.findViewById<View>(R.id.line)!!.apply {
            visibility = if (isBold) View.VISIBLE else View.INVISIBLE
        }
        textView.typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
        textView.textSize = if (isBold) 14.5f else 14f
    }

    /**
     * Chooses the status text and icon with the same audit and status rules as the list row, then
     * fills and shows a popup.
     */
    fun PromotionWithdrawData.showDetailsPop() {
        var audit = ""
        var img = R.mipmap.icon_cooperate_withdrawal_status_02
        when(this.audit){
            1 -> {
                if (this.status == 1){
                    audit = "提现成功"
                    img = R.mipmap.icon_cooperate_withdrawal_status_01
                }else{
                    audit = "待处理"
                    img = R.mipmap.icon_cooperate_withdrawal_status_02
                }
            }
            2 ->{
                audit = "提现失败"
                img = R.mipmap.icon_cooperate_withdrawal_status_03
            }
            else -> {
                audit = "待处理"
                img = R.mipmap.icon_cooperate_withdrawal_status_02
            }
        }
        promotionCreateShowPop(
            null,
            "",
            "我已知悉",
            img,
            3,
            null,
            audit,
            false,
            false,
            true
        ).apply {
            contentView.findViewById<ImageView>(R.id.img)!!.apply {
                // Forces the popup icon to a 40 dp square; assigning layoutParams again makes the
                // view apply the new size.
                layoutParams.width = dp2px(40f)
                layoutParams.height = dp2px(40f)
                this.layoutParams = layoutParams
            }
            contentView.findViewById<TextView>(R.id.content)!!.apply {
                    // Lists the order number, application date and amount on separate lines, with
                    // line spacing widened by 30 px.
                    this.text = "订单号：" + this@showDetailsPop.orderNo + "\n"
                    this.append("申请日期：" + this@showDetailsPop.createTime.toDateString() +"\n")
                    this.append("提现金额(元)：")
                    this.appendColorSpan(this@showDetailsPop.money?.twoWithZero().toString())
                    this.setLineSpacing(30f,1f)
                    // A fourth line appears only for a successful withdrawal (arrival time) or a
                    // failed one (failure reason); pending records show none.
                    when(this@showDetailsPop.audit){
                        1 -> {
                            if (this@showDetailsPop.status == 1){
                                this.appendColorSpan("\n到账时间："+this@showDetailsPop.closeTime?.toLong()?.toDateString(),this.color(R.color.ff49))
                            }
                        }
                        2 ->{
                            this.appendColorSpan("\n失败原因："+this@showDetailsPop.auditOption.toString())
                        }
                        else -> {

                        }
                    }
                    this.visible()
            }
        }.showPopupWindow()
    }

    override fun initObserve() {
        // Each emission hides the loading indicator before the new page is merged, whatever tab
        // triggered it.
        mViewModel.lineWithdrawLists.observe(this) {
            dismissLoading()

            mViewModel.disposeData(
                mDatas,
                it,
                mBinding.contentView,
                mBinding.msv,
                mBinding.xrv
            )

        }
    }


    /**
     * Title text meaning "withdrawal records".
     */
    override fun title(): String = "提现记录"

}
