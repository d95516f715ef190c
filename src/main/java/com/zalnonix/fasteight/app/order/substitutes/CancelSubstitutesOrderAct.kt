/*
 * Shows a substitute order's refund details and lets the user cancel it. initData reads the order
 * id, shows loading and asks CancelSubstitutesOrderVm for the order description. When the
 * description arrives, initObserve fills in the prices, the passenger list and the ticket count.
 * Confirming the dialog starts the cancel request, and its result shows a toast, posts an
 * order-list refresh event and closes the screen after a short delay.
 */
package com.zalnonix.fasteight.app.order.substitutes

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCancelSubstitutesOrderBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.newIntent
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

class CancelSubstitutesOrderAct :
    BaseVMActivity<ActCancelSubstitutesOrderBinding, CancelSubstitutesOrderVm>(R.layout.act_cancel_substitutes_order) {

    override fun initData() {
        showLoading()
        // A missing extra gives id 0, which is still sent to both requests.
        val id = intent.getLongExtra("id", 0)
        mViewModel.getOrderSubstituteDescById(id)
        mBinding.back.setOnRepeatClickListener {
            finish()
        }
        mBinding.sure.setOnRepeatClickListener {
            // Cancellation runs only from the dialog's confirm callback.
            showPop(
                content = "是否确人退票？",
                title = "提示"
            ){
                showLoading()
                mViewModel.updateCancelOrderSubstituteById(id.toString())
            }
        }
    }

    override fun initObserve() {
        mViewModel.getOrderSubstituteDescById.observe(this) {
            dismissLoading()
            mBinding.price.text = it.orderTotalAmount?.twoWithZero().toString()
            // The second price shows "0" when payStatus is 0, and otherwise shows the same total
            // as the first.
            mBinding.price2.text = (if(it.payStatus == 0 ) "0" else  it.orderTotalAmount?.twoWithZero()).toString()
            // Passengers arrive as a JSON array string. A null field (through !!) or bad JSON
            // falls into the catch, which shows numberOfOrder as the count and builds no list.
            try {
                val toBean = Gson().fromJson<List<ContactData>>(it.orderSubstitutePassengers!!, object :
                    TypeToken<List<ContactData>>() {}.type)
                mBinding.rv.vertical().bindData(toBean,R.layout.item_cancel_order_contact){ viewHolder, data,index ->
                    viewHolder.setText(R.id.title,data.commonName)
                    viewHolder.setText(R.id.desc,if(data.idCard.isNullOrEmpty()) "儿童乘车，必须有一名成人跟随" else "身份证 "+data.idCard)
                    // Hides the divider on the last row, so with 3 passengers only rows 0 and 1
                    // show it.
                    viewHolder.setVisible(R.id.line,index != toBean.size - 1)
                }
                mBinding.count.text = "*${toBean.size}张"
                mBinding.personNumHint.gone()
            } catch (e: Exception) {
                e.printStackTrace()
                mBinding.count.text = "*${it.numberOfOrder}张"
                mBinding.personNumHint.gone()
            }
        }
        mViewModel.updateCancelOrderSubstituteById.observe(this) {
            toast("取消成功")
            // Screens subscribed to "orderlist_refresh" receive this event with the payload false.
            LiveEventBus.get<Boolean>("orderlist_refresh").post(false)
            // The screen closes 300 ms after the toast is shown.
            runUiDelay(300) {
                finish()
            }
        }
    }

    override fun title() = "取消订单"

    companion object {
        /**
         * Puts the "id" extra that initData reads back with getLongExtra.
         */
        fun start(ctx: Activity, id: Long) {
            val intent = ctx.newIntent(CancelSubstitutesOrderAct::class.java)
            intent.putExtra("id", id)
            ctx.startActivity(intent)
        }
    }
}
