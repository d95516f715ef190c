/*
 * Shows one page of a partner's money records: earnings when the type argument is 0, and
 * withdrawals for any other value. initData sends the matching request and binds mDatas to the
 * list, and initObserve passes either result to the view model's disposeData along with the same
 * list and the content, status and list views. Withdrawal rows and the details popup map audit and
 * status to the same three outcomes: audit 2 is failure, audit 1 with status 1 is success, and
 * anything else is pending.
 */
package com.zalnonix.fasteight.app.cooperate.money

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.money.bean.WithdrawalData
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragCooperateMoney1Binding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.createShowPop
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

class CooperateMoneyItemFrag : BaseVMFragment<FragCooperateMoney1Binding, CooperateMoneyVm>(R.layout.frag_cooperate_money_1) {
    companion object {
        /** The type travels in the arguments, so a fragment the system recreates keeps it. */
        fun newInstance(type: Int): CooperateMoneyItemFrag {
            return CooperateMoneyItemFrag().apply { arguments = bundleOf("type" to type) }
        }
    }

    /**
     * Read lazily from the arguments that newInstance sets, so the value is only looked up once it
     * is first used; requireArguments throws if the fragment was built without arguments.
     */
    val mType by lazy { requireArguments().getInt("type") }

    /**
     * The adapter and disposeData both get this same instance, so the list shows whatever
     * disposeData puts into it.
     */
    var mDatas = mutableListOf<WithdrawalData>()

    override fun initData() {
        // Both requests are sent with an empty parameter map.
        val map = HashMap<String, Any>()
        // Only 0 selects the account log; every other type value loads withdrawals.
        if (mType == 0) {
            mViewModel.getAccountLogByPartnerId(map)
        } else {
            mViewModel.getWithdrawByPartnerId(map)
        }
        mBinding.rv.vertical()
                .bindData(mDatas, R.layout.item_cooperate_money_record) { holder,t,_ ->
                    holder.setText(R.id.type, if (mType==0) "收益" else "提现")
                    // The price block shows only for earnings and the more block only for type 1,
                    // so a type other than 0 or 1 hides both.
                    holder.setVisible(R.id.ll_price, mType==0 )
                    holder.setVisible(R.id.ll_more, mType==1 )
                    // Every row's more button opens CooperateMoneyMoreAct with this page's type.
                    holder.setOnClickListener(R.id.more) {
                        CooperateMoneyMoreAct.start(mActivity,mType)
                    }
                    // Kept in a variable because the withdrawal branch writes its text and the
                    // last step recolors it for both types.
                    val orderPrice = holder.getTextView(R.id.order_price)
                    holder.setText(R.id.time,t.createTime?.toDateString())
                    if (mType == 0) {
                        // Earnings rows read order number, line name and order total from the
                        // nested kbOrderInfo, and show useMoney in the separate price field.
                        holder.setText(R.id.order_no, "订单号：${t.kbOrderInfo.orderNo}" )
                        holder.setText(R.id.line_name,"专线名：${t.kbOrderInfo.splineName}" )
                        holder.setText(R.id.type_desc,"订单金额：")
                        holder.setText(R.id.order_price,"${t.kbOrderInfo.orderTotalFee}")
                        holder.setText(R.id.price,"${t.useMoney}")
                    } else {
                        holder.setText(R.id.order_no,"订单号：${t.orderNo}" )
                        holder.setText(R.id.line_name,"收款银行：${t.bankName}" )
                        holder.setText(R.id.type_desc,"提现金额：" )
                        orderPrice.text="${t.money?.twoWithZero()}"
                        val status = holder.getTextView(R.id.status)
                        // Example: audit 1 with status 0 falls to the inner else and shows the
                        // pending text in green, just like any unknown audit value.
                        when(t.audit){
                            2-> {
                                status.text = "提现失败"
                                status.setTextColor(Color.parseColor("#FF4040"))
                            }
                            1-> {
                                when(t.status){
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

                            else -> {
                                status.text = "待处理"
                                status.setTextColor(Color.parseColor("#1DC275"))
                            }
                        }
                    }
                    // The listener is attached for both types, but it can only be tapped where
                    // ll_more is visible, which is type 1.
                    holder.setOnClickListener(R.id.ll_more) {
                        t.showDetailsPop()
                    }
                    orderPrice.setTextColor(orderPrice.color(if(mType==0) R.color.ff49 else R.color.ff4040))
        }

    }

    /**
     * 提现详情弹出框
     */
    fun WithdrawalData.showDetailsPop(){
        // Picks the status icon from the same three outcomes as the row: 03 for failure, 01 for
        // success and 02 for pending.
        val image = when(audit){
            2-> {
                R.mipmap.icon_cooperate_withdrawal_status_03
            }
            1-> {
                when(status){
                    1 -> {
                        R.mipmap.icon_cooperate_withdrawal_status_01
                    }
                    else -> {
                        R.mipmap.icon_cooperate_withdrawal_status_02
                    }
                }
            }
            else -> {
                R.mipmap.icon_cooperate_withdrawal_status_02
            }
        }
        // Repeats the row's outcome mapping to get the popup title.
        val statusText = when(audit){
            2-> {
                "提现失败"
            }
            1-> {
                when(status){
                    1 -> {
                        "提现成功"
                    }
                    else -> {
                        "待处理"
                    }
                }
            }
            else -> {
                "待处理"
            }
        }
        // Only the right button gets text, and the status icon is passed as the image.
        val pop = mActivity.createShowPop(
                leftBtnText = "",
                rightBtnText = "我已知晓",
                res = image,
                contentGravity = 3,title = statusText,
                closeIsGone = true)

        // Resizes the popup icon to a 40 dp square; the params are assigned back to the view so
        // the new size is laid out.
        pop.contentView.findViewById<ImageView>(R.id.img)!!.apply {
            val layoutParams = layoutParams
            layoutParams.width = dp2px(40f)
            layoutParams.height = dp2px(40f)
            this.layoutParams = layoutParams
        }

        // The body lists the order number, the application date and the amount, and then one line
        // that depends on the outcome.
        pop.contentView.findViewById<TextView>(R.id.content)!!.apply {
            text = "订单号：$orderNo\n"
            append("申请日期：${createTime?.toDateString()}\n")
            append("提现金额(元)：")
            appendColorSpan("${money?.twoWithZero()}")
            setLineSpacing(30f,1.0f)
            // Failure adds the auditOption reason and success adds closeTime as the arrival time
            // in the ff49 color; pending adds no line.
            when(audit){
                2-> {
                    appendColorSpan("\n失败原因：${auditOption}")
                }
                1-> {
                    when(status){
                        1 -> {
                            appendColorSpan("\n到账时间：${closeTime?.toLong()?.toDateString()}",color(R.color.ff49))
                        }
                    }
                }
            }
            visible()
        }

        pop.showPopupWindow()
    }

    /**
     * Both results go through the same disposeData call with the same list and views, so the two
     * types are handled alike once the data arrives.
     */
    override fun initObserve() {
        mViewModel.getAccountLogByPartnerId.observe(this) {
            mViewModel.disposeData(mDatas,it, mBinding.contentView, mBinding.statusView, mBinding.rv)
        }
        mViewModel.getWithdrawByPartnerId.observe(this){
            mViewModel.disposeData(mDatas,it, mBinding.contentView, mBinding.statusView, mBinding.rv)
        }
    }

}
