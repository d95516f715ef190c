/*
 * Shows a paged list of either income records or withdrawal records, chosen by the "type" extra: 0
 * means income and any other value means withdrawals. Three tabs pick the period. The first two
 * send queryType 1 or 2, and the third opens a date picker whose start and end are widened to
 * whole days and sent with queryType 3. getData sends each request to the view model method for
 * the current type, and both results pass through disposeData into mDatas, the list the adapter
 * binds. Each tab switch or new range resets mCurrentPage to 1 and the no-more-data state before
 * loading, and load-more rebuilds its params from the selected tab.
 */
package com.zalnonix.fasteight.app.cooperate.money

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.tabs.TabLayout
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.money.bean.WithdrawalData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCooperateMoneyMoreBinding
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.toDateMills
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.createShowPop
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnTabSelectListener
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

class CooperateMoneyMoreAct : BaseVMActivity<ActCooperateMoneyMoreBinding, CooperateMoneyVm>(R.layout.act_cooperate_money_more) {

    companion object {

        /**
         * Passes the record kind under the "type" extra: 0 opens income records, any other value
         * opens withdrawal records.
         */
        fun start(context: Activity, type: Int) {

            val intent = Intent(context, CooperateMoneyMoreAct::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun title(): String {
        // mType is set from the intent inside title(), so it holds the launch value once title()
        // has run; getData, the row binding and the popup all branch on it.
        mType = intent.getIntExtra("type", 0)
        return if (mType == 0) "收益记录" else "提现记录"
    }

    var mType: Int = 0

    /**
     * Passed both to the adapter and to disposeData, so results and rows share this one list.
     */
    var mDatas: MutableList<WithdrawalData> = arrayListOf()

    /**
     * Index of the highlighted tab; it sets the starting style in initData and is updated on every
     * selection.
     */
    var mTabPosition = 0
    /**
     * Custom range bounds in milliseconds from the date picker; 0 means no range has been chosen
     * yet, and load-more checks for that before paging the custom tab.
     */
    var mStartDate: Long = 0
    var mEndDate: Long = 0

    /**
     * The order matters: index 2 is the custom-range tab that gets the picker click handler and
     * the queryType 3 branch.
     */
    var tabs = mutableListOf<String>("近7日", "近30日", "自定义")

    // Result of the custom date range picker: reloads the list for the chosen period
    var mTimeLauncher: ActivityResultLauncher<Intent> = getActResult {
        if (it != null) {
            val start = it.data!!.getLongExtra("start", 0L)
            val end = it.data!!.getLongExtra("end", 0L)
            // Both bounds must be non-zero, so a pick with either value missing leaves the
            // previous range and list as they were.
            if (start != 0L && end != 0L) {
                mStartDate = start
                mEndDate = end
                mViewModel.mCurrentPage = 1
                mBinding.contentView.resetNoMoreData()
                showLoading()
                val params = hashMapOf<String, Any>()
                params["queryType"] = 3
                if (mType == 0) {
                    // Formatting with fixed time parts and parsing back widens the range to whole
                    // days; for example, a start picked at 15:20 becomes 00:00:00 of that day, and
                    // the end becomes 23:59:59. Income queries use the createTime keys and
                    // withdrawal queries use startTime/endTime.
                    params["createTimeStart"] = "${mStartDate.toDateString("yyyy-MM-dd 00:00:00")}".toDateMills()
                    params["createTimeEnd"] = "${mEndDate.toDateString("yyyy-MM-dd 23:59:59")}".toDateMills()
                } else {

                    params["startTime"] = "${mStartDate.toDateString("yyyy-MM-dd 00:00:00")}".toDateMills()
                    params["endTime"] = "${mEndDate.toDateString("yyyy-MM-dd 23:59:59")}".toDateMills()
                }
                getData(params)
            }
        }
    }

    /**
     * Sends the request to the income-log or the withdrawal method of the view model by mType;
     * params defaults to an empty map.
     */
    private fun  getData(params:HashMap<String,Any>  =  hashMapOf()){
        if (mType == 0) mViewModel.getAccountLogByPartnerId(params)
        else mViewModel.getWithdrawByPartnerId(params)
    }
    override fun initData() {

      mBinding.tab.apply {
            for (i in tabs.indices) {
                val tab = newTab()
                // Each tab gets a custom view with a title and an underline. The tab at
                // mTabPosition is bold at 14.5sp with its line visible, and the others are normal
                // at 14sp, the same styles that changeTabTextView applies later.
                val inflater: View = layoutInflater.inflate(R.layout.item_cooperate_money_tab, null)
                val line = inflater.findViewById<View>(R.id.line)!!
                line.visibility = if (mTabPosition == i) View.VISIBLE else View.INVISIBLE
                val mTitle: TextView = inflater.findViewById(R.id.tv_title)!!
                mTitle.text = tabs[i]

                if (i == mTabPosition) {
                    mTitle.typeface = Typeface.DEFAULT_BOLD
                    mTitle.textSize = 14.5f
                } else {
                    mTitle.typeface = Typeface.DEFAULT
                    mTitle.textSize = 14f
                }
                tab.customView = inflater
                addTab(tab)

            }
            // A click on the custom tab's view opens CooperateSelectDateAct through mTimeLauncher;
            // the chosen range comes back in the launcher callback.
            getTabAt(2)!!.view.setOnClickListener {
                val intent = Intent(this@CooperateMoneyMoreAct, CooperateSelectDateAct::class.java)
                mTimeLauncher.launch(intent)
            }
            // On selection the tab is restyled and the paging state reset; positions 0 and 1
            // reload with queryType 1 and 2, while position 2 starts no request here.
            setOnTabSelectListener({
                mTabPosition = it!!.position
                getTabAt(it.position)!!.select()
                changeTabTextView(it, true)
                mBinding.contentView.resetNoMoreData()
                when (it.position) {
                    0 -> {
                        mViewModel.mCurrentPage = 1
                        showLoading()
                        val params = hashMapOf<String, Any>()
                        params["queryType"] = 1
                        getData(params)
                    }
                    1 -> {
                        mViewModel.mCurrentPage = 1
                        showLoading()
                        val params = hashMapOf<String, Any>()
                        params["queryType"] = 2
                        getData(params)
                    }
                }
            }, {
                // A tab that loses selection goes back to the normal style and hides its
                // underline.
                changeTabTextView(it!!, false)
            })
        }
        mBinding.rv.vertical().bindData(mDatas, R.layout.item_cooperate_money_record) { holder, _, _ ->
            holder.setText(R.id.type, if (mType == 0) "收益" else "提现")
            holder.setVisible(R.id.ll_price, mType == 0)
            holder.setVisible(R.id.ll_more, mType == 1)
            val orderPrice = holder.getTextView(R.id.order_price)
            orderPrice.setTextColor(orderPrice.color(if (mType == 0) R.color.ff49 else R.color.ff4040))

        }

        // Income rows take their order number, line name and order total from kbOrderInfo and show
        // useMoney in the price block. Withdrawal rows show the bank name, the amount formatted by
        // twoWithZero, a status label and a tappable details area.
        mBinding.rv.vertical().bindData(mDatas, R.layout.item_cooperate_money_record) { holder, data, _ ->
            holder.setText(R.id.type, if (mType == 0) "收益" else "提现")

            holder.setVisible(R.id.ll_price, mType == 0)
            holder.setVisible(R.id.ll_more, mType == 1)
            val orderPrice = holder.getTextView(R.id.order_price)
            orderPrice.setTextColor(orderPrice.color(if (mType == 0) R.color.ff49 else R.color.ff4040))

            holder.setText(R.id.time, data.createTime?.toDateString())

            if (mType == 0) {
                holder.setText(R.id.order_no, "订单号：${data.kbOrderInfo.orderNo}")
                holder.setText(R.id.line_name, "专线名：${data.kbOrderInfo.splineName}")
                holder.setText(R.id.type_desc, "订单金额：")
                orderPrice.text = "${data.kbOrderInfo.orderTotalFee}"
                holder.setText(R.id.price, "${data.useMoney}")
            } else {
                holder.setText(R.id.order_no, "订单号：${data.orderNo}")
                holder.setText(R.id.line_name, "收款银行：${data.bankName}")
                holder.setText(R.id.type_desc, "提现金额：")
                orderPrice.text = "${data.money?.twoWithZero()}"

                val status = holder.getTextView(R.id.status)
                // audit 1 with status 1 shows success, audit 1 with any other status shows
                // pending, audit 2 shows failure, and any other audit value shows pending;
                // showDetailsPop uses the same mapping for its icon.
                when (data.audit) {
                    1 -> {
                        when (data.status) {
                            1 -> {
                                status.text = "提现成功"
                                status.setTextColor(Color.parseColor("#51C7DD"))
                            }
                            else -> {
                                status.text = "待处理"
                                status.setTextColor(Color.parseColor("#1DC275"))
                            }
                        }
                    }
                    2 -> {
                        status.text = "提现失败"
                        status.setTextColor(Color.parseColor("#FF4040"))
                    }
                    else -> {
                        status.text = "待处理"
                        status.setTextColor(Color.parseColor("#1DC275"))

                    }
                }
                // Opens the detail popup for this row's own withdrawal record.
                holder.setOnClickListener(R.id.ll_more) {
                    data.showDetailsPop()
                }
            }
        }

        // The first load uses queryType 1, which matches the first tab that is styled as selected.
        showLoading()
        getData(hashMapOf("queryType" to 1))
        // Load-more builds fresh params from the selected tab instead of reusing the last request,
        // so each page keeps the same queryType and date keys as the first page.
        mViewModel.bindLoadMore(mBinding.contentView) {
            val params =hashMapOf<String, Any>()
            when(mBinding.tab.selectedTabPosition){
                0->{
                    params["queryType"] = 1
                }
                1->{
                    params["queryType"] = 2
                }
                2->{
                    // If no custom range has been chosen yet, load-more just stops its indicator
                    // and makes no request.
                    if (mStartDate == 0L || mEndDate == 0L) {
                        mBinding.contentView.finishLoadMore()
                        return@bindLoadMore
                    }
                    params["queryType"] = 3
                    // Uses the same whole-day widening and key names as the launcher callback.
                    if (mType == 0) {
                        params["createTimeStart"] = "${mStartDate.toDateString("yyyy-MM-dd 00:00:00")}".toDateMills()
                        params["createTimeEnd"] = "${mEndDate.toDateString("yyyy-MM-dd 23:59:59")}".toDateMills()
                    } else {

                        params["startTime"] = "${mStartDate.toDateString("yyyy-MM-dd 00:00:00")}".toDateMills()
                        params["endTime"] = "${mEndDate.toDateString("yyyy-MM-dd 23:59:59")}".toDateMills()
                    }
                }
            }
            getData(params)
        }

    }

    override fun initObserve() {
        mViewModel.apply {
            // Both observers hide the loading state and pass results to disposeData with the same
            // list and views, so either endpoint updates the one list, status view and
            // RecyclerView.
            getAccountLogByPartnerId.observe(this@CooperateMoneyMoreAct) {
                dismissLoading()
                mViewModel.disposeData(mDatas, it, mBinding.contentView, mBinding.statusView, mBinding.rv)
            }
            getWithdrawByPartnerId.observe(this@CooperateMoneyMoreAct) {
                dismissLoading()
                mViewModel.disposeData(mDatas, it, mBinding.contentView, mBinding.statusView, mBinding.rv)
            }
        }
    }

    /**
     * Applies the selected or unselected look to a tab; it needs the custom view set in initData,
     * because customView!! throws on a tab without one.
     */
    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        val mTitle: TextView = tab.customView!!.findViewById(R.id.tv_title)!!
        val line = tab.customView!!.findViewById<View>(R.id.line)!!
        line.visibility = if (isBold) View.VISIBLE else View.INVISIBLE

        mTitle.typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
        mTitle.textSize = if (isBold) 14.5f else 14f
    }


    /**
     * Builds a popup for one withdrawal; its icon and title follow the same audit/status mapping
     * used for the list rows.
     */
    fun WithdrawalData.showDetailsPop() {
        val img: Int
        val status: String
        when (audit) {
            1 -> {
                when (this.status) {
                    1 -> {
                        img = R.mipmap.icon_cooperate_withdrawal_status_01
                        status = "提现成功"
                    }
                    else -> {
                        img = R.mipmap.icon_cooperate_withdrawal_status_02
                        status = "待处理"
                    }
                }

            }
            2 -> {
                img = R.mipmap.icon_cooperate_withdrawal_status_03
                status = "提现失败"
            }
            else -> {
                img = R.mipmap.icon_cooperate_withdrawal_status_02
                status = "待处理"

            }
        }
        // The returned popup's image is resized to 40dp square, and its content text is rebuilt
        // below before the popup is shown.
        val pop = createShowPop(null, "", "我已知悉", img, 3, null, status, false, false, true)

        pop.contentView.findViewById<ImageView>(R.id.img)!!.apply {
            val params = layoutParams
            params.width = dp2px(40f)
            params.height = dp2px(40f)
            layoutParams = params
        }
        pop.contentView.findViewById<TextView>(R.id.content)!!.apply {
            // The content always lists the order number, application date and amount. Success adds
            // the arrival time taken from closeTime, and audit 2 adds auditOption as the reason;
            // pending adds nothing more.
            text = "订单号：${this@showDetailsPop.orderNo}\n"
            append("申请日期：${this@showDetailsPop.createTime?.toDateString()}\n")
            append("提现金额(元)：")
            appendColorSpan("${this@showDetailsPop.money?.twoWithZero()}")
            setLineSpacing(30f, 1f)
            when (this@showDetailsPop.audit) {
                1 -> {
                    when (this@showDetailsPop.status) {
                        1 -> {
                            appendColorSpan("\n到账时间：${this@showDetailsPop.closeTime?.toLong()?.toDateString()}", color(R.color.ff49))
                        }

                    }

                }
                2 -> {
                    appendColorSpan("\n失败原因：${this@showDetailsPop.auditOption}")
                }
            }
            visible()

        }

        // The popup is shown only after the image size and the content text are set.
        pop.showPopupWindow()
    }
}
