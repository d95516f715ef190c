/*
 * Shows the record of a rebooked order, with the new trip above and the old trip below, and a
 * passenger list under them. It reads the order and rebook ids from the launch intent, asks the
 * view model for the rebook info, and fills every view when the observed result arrives. All the
 * binding runs inside one try block, so an exception at any step leaves the views set so far as
 * they are and skips the rest. The passenger list starts with one row and can be expanded to all
 * passengers and collapsed again from the arrow view.
 */
package com.zalnonix.fasteight.app.order.rebook

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActRebookDetailsBinding
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.setTextMaxEmx
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import kotlin.math.roundToInt

class RebookDetailsAct : BaseVMActivity<ActRebookDetailsBinding, RebookDetailsVm>(R.layout.act_rebook_details) {

    /**
     * Both ids come from intent extras and stay 0 when an extra is missing; start always passes
     * both.
     */
    var orderId = 0L
    var rebookId = 0L

    override fun title() = "改签记录"

    override fun initData() {
        orderId = intent.getLongExtra("orderId", 0L)
        rebookId = intent.getLongExtra("rebookId", 0L)
        // The result comes back through the getRebookOrderInfo LiveData observed in initObserve,
        // not through a return value.
        mViewModel.getRebookOrderInfo(rebookId, orderId)
    }

    override fun initObserve() {
        // Every `!!` below throws on a null part of the result, and the catch at the end ends the
        // binding at that point.
        mViewModel.getRebookOrderInfo.observe(this) {
            try {
                //新订单
                mBinding.createTime.text = "出发日期：${it.newDriverCityLine!!.startDate?.toDateString("yyyy-MM-dd")}"
                mBinding.tvStartCityName.text = "${it.newDriverCityLine!!.realStartTime}-${it.newDriverCityLine!!.arrivalTime}"
                mBinding.tvStartName.text = "${it.newSpecialLine!!.startCityRouteName}"
                mBinding.tvStartName.setTextMaxEmx(4)
                mBinding.tvStartAddress.text = "${it.newSpecialLine!!.startRouteName}"
                mBinding.tvStartAddress.setTextMaxEmx(10)
                mBinding.tvEndName.text = "${it.newSpecialLine!!.endCityRouteName}"
                mBinding.tvEndName.setTextMaxEmx(4)
                mBinding.tvEndAddress.text = "${it.newSpecialLine!!.endRouteName}"
                mBinding.tvEndAddress.setTextMaxEmx(10)

                // The trip time is a fractional hour count split into whole hours and rounded
                // minutes, e.g. 2.75 gives 2 hours and 45 minutes.
                val hours: Int = it.newSpecialLine!!.time!!.toInt()
                val mm = it.newSpecialLine!!.time!! - hours
                val minutes = (mm * 60).roundToInt()
                mBinding.car.text = "${it.newDriverCityLine!!.seatNum}座${it.newDriverCityLine!!.comfortName}"
                mBinding.carNo.text = "${it.newDriverCityLine!!.carNo}"
                mBinding.oldPrice.text = ""
                // A null or 0.0 amount shows as "0"; any other amount shows as the raw Double
                // text.
                mBinding.price.text = (if (it.newOrderInfo!!.orderEsAmt != null && it.newOrderInfo!!.orderEsAmt != 0.0)
                    it.newOrderInfo!!.orderEsAmt
                else
                    0).toString()

                //旧订单
                mBinding.createTime2.text = "出发日期：${it.oldDriverCityLine!!.startDate?.toDateString("yyyy-MM-dd")}"
                mBinding.tvStartCityName2.text = "${it.oldDriverCityLine!!.realStartTime}-${it.oldDriverCityLine!!.arrivalTime}"
                mBinding.tvStartName2.text = "${it.oldSpecialLine!!.startCityRouteName}"
                mBinding.tvStartName2.setTextMaxEmx(4)
                mBinding.tvStartAddress2.text = "${it.oldSpecialLine!!.startRouteName}"
                mBinding.tvStartAddress2.setTextMaxEmx(10)
                mBinding.tvEndName2.text = "${it.oldSpecialLine!!.endCityRouteName}"
                mBinding.tvEndName2.setTextMaxEmx(4)
                mBinding.tvEndAddress2.text = "${it.oldSpecialLine!!.endRouteName}"
                mBinding.tvEndAddress2.setTextMaxEmx(10)
                mBinding.oldPrice2.text = ""
                // The old amount goes through twoWithZero before display, while a null or zero
                // amount still shows as "0".
                mBinding.price2.text = (if (it.oldOrderInfo!!.orderEsAmt != null && it.oldOrderInfo!!.orderEsAmt != 0.0)
                    it.oldOrderInfo!!.orderEsAmt!!.twoWithZero()
                else
                    0).toString()


                // The same split as for the new trip, e.g. 1.5 gives 1 hour and 30 minutes.
                val hours2: Int = it.oldSpecialLine!!.time!!.toInt()
                val mm2 = it.oldSpecialLine!!.time!! - hours2
                val minutes2 = (mm2 * 60).roundToInt()
                mBinding.car2.text = "${it.oldDriverCityLine!!.seatNum}座${it.oldDriverCityLine!!.comfortName}"

                //联系人
                if (!it.oldOrderInfo!!.realNameFlag.isNullOrEmpty() && it.oldOrderInfo!!.realNameFlag != "1") {
                    mBinding.ivDown.gone()
                    return@observe
                }
                val passengersName = it.oldOrderInfo!!.passengersName!!
                // passengersName holds a JSON array of ContactData, which Gson parses into a list.
                val list = Gson().fromJson<List<ContactData>>(
                    passengersName,
                    object : TypeToken<List<ContactData>>() {}.type)

                // The arrow is shown only when there are at least two passengers, so a single
                // passenger cannot be expanded.
                mBinding.ivDown.visibility = if (list.size > 1) View.VISIBLE else View.GONE
                // On an empty list first() throws, and the catch below leaves the list unbound.
                val data = list.first()
                // The adapter and the click listener share this one list object, so changing it
                // and calling notifyDataSetChanged refreshes the rows.
                var displayed: MutableList<ContactData> = mutableListOf()
                displayed.add(data)
                mBinding.rv.vertical()
                    .bindData(displayed, R.layout.item_rebook_detalis_list) { holder: ViewHolder, t: ContactData, i: Int ->
                        holder.setText(R.id.title, t.commonName ?: t.name)
                        // A passenger is labelled an adult if either idCard or IDCardNum is
                        // non-empty, and a child only when both are null or empty.
                        val idCard_ = if (t.idCard.isNullOrEmpty()) {
                            if (t.IDCardNum.isNullOrEmpty())
                                "儿童"
                            else
                                "成人"
                        } else
                            "成人"
                        holder.setText(R.id.edit, idCard_)
                        if (t.idCard.isNullOrEmpty() && t.IDCardNum.isNullOrEmpty()) {
                            holder.setText(R.id.desc, "儿童乘车需有成人陪同")
                        } else {
                            // idCard is used when it is non-empty; otherwise IDCardNum is used.
                            val idCard = "身份证：${(t.idCard?.takeIf { s -> s.isNotEmpty() } ?: t.IDCardNum)?.desensitized(4, 4)}"
                            holder.setText(R.id.desc, idCard)
                        }
                        // The divider is hidden only on the last row shown, so it tracks the
                        // current size of displayed.
                        holder.setVisible(R.id.line, i != (displayed.size - 1))
                    }

                    // The size of displayed is the toggle state: one row means collapsed, anything
                    // else means expanded.
                    mBinding.ivDown.setOnRepeatClickListener {
                        if (displayed.size == 1) {
                            val animator = ObjectAnimator.ofFloat(
                                mBinding.ivDown,
                                "rotation",
                                0f,
                                180f
                            )
                            animator.duration = 200
                            animator.start()
                            // Expanding replaces the single row with every parsed passenger.
                            displayed.clear()
                            displayed.addAll(list)
                            mBinding.rv.adapter?.notifyDataSetChanged()
                        } else {
                            // Rotating from 180 to 360 degrees turns the arrow back to its upright
                            // look without jumping back to 0 first.
                            val animator = ObjectAnimator.ofFloat(
                                mBinding.ivDown,
                                "rotation",
                                180f,
                                360f
                            )
                            animator.duration = 200
                            animator.start()
                            displayed.clear()
                            // Collapsing keeps only the first passenger, the same one shown at the
                            // start.
                            displayed.add(data)
                            mBinding.rv.adapter?.notifyDataSetChanged()
                        }
                    }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * rebookId defaults to 0 when the caller passes only the order id.
         */
        fun start(ctx: Context, orderId: Long, rebookId: Long = 0) {
            ctx.startActivity(
                Intent(ctx, RebookDetailsAct::class.java)
                    .putExtra("orderId", orderId)
                    .putExtra("rebookId", rebookId)
            )
        }
    }
}
