/*
 * Binds one OrderData to a list row. It fills the row's texts and picks the status icon and the
 * visibility of the cancel, rebook and phone controls from the current tab and the order's fields.
 * It then attaches click handlers. The cancel handler stores the order in frag.refundOrder, and
 * OrderListFragInitObserve2_1 later cancels by that field's id, so the store must come first.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.checkLogin
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.ext.callPhone
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

class OrderListFragInitObserve1_3(private val frag: OrderListFrag) : (ViewHolder, OrderData, Int) -> Unit {
    override fun invoke(holder: ViewHolder, t: OrderData, i: Int) {
        val tvRebook = holder.getView<TextView>(R.id.tvRebook)
        val tv_cancel = holder.getView<TextView>(R.id.tv_cancel)
        val imgRebook = holder.getView<ImageView>(R.id.iv)
        val img2 = holder.getView<ImageView>(R.id.iv2)

        holder.setText(R.id.title, t.splineName)
        holder.setText(R.id.start_name, t.reservationAddress)
        holder.setText(R.id.end_name, t.destinationAddress)
        holder.setText(R.id.time, t.orderTime.toDateString("MM-dd HH:mm"))
        // Every row shows the selected tab's label, not a per-order status, so mTabPosition must
        // index into tabs.
        holder.setText(R.id.status, frag.tabs[frag.mTabPosition])
        holder.setImageResource(
            R.id.iv, when (frag.mTabPosition) {
                1 -> R.mipmap.icon_order_list_status_1
                2 -> R.mipmap.icon_order_list_status_2
                else -> R.mipmap.icon_order_list_status_0
            }
        )
        // A positive rebookOrderId hides both action buttons and the first icon and shows img2
        // instead.
        if (t.rebookOrderId <= 0) {
            // Cancel shows only on tab 0, for statuses other than 3, 4, 6, 7 and 9, and only when
            // driverAddFlag is not 1.
            tv_cancel.visibility =
                if (frag.mTabPosition == 0
                    && t.orderStatus != 3 && t.orderStatus != 4 && t.orderStatus != 6 && t.orderStatus != 7 && t.orderStatus != 9 && t.driverAddFlag != 1
                ) View.VISIBLE else View.GONE
            // Uses INVISIBLE, so the space is kept. For example, tab 0 with status 2, payStatus 0,
            // paymentType 1 and splineType 1 shows it, while splineType 2 hides it.
            tvRebook.visibility =
                if (frag.mTabPosition == 0 && t.rebookOrderId <= 0
                    && t.payStatus == 0 && t.orderStatus == 2 &&
                    (t.paymentType != 15)
                    && t.splineType != 2 && t.splineType != 3
                ) View.VISIBLE else View.INVISIBLE
            imgRebook.visible()
            img2.gone()
        } else {
            tv_cancel.gone()
            tvRebook.gone()
            imgRebook.gone()
            img2.visible()
        }
        // Set on every bind, so a recycled row captures its current order t; the rebook request
        // runs only inside checkLogin.
        tvRebook.setOnClickListener {
            frag.checkLogin {
                frag.showLoading()
                frag.toRebook(t)
            }
        }
        tv_cancel.setOnRepeatClickListener {
            frag.refundOrder = t
            frag.showLoading()
            frag.mViewModel.getKbRefundSettingsByLineId(t.splineId.toString())
        }
        val icPhoneCall = holder.getView<ImageView>(R.id.icPhoneCall)
        if (frag.mTabPosition == 0)
            icPhoneCall.visible()
        else
            icPhoneCall.gone()
        icPhoneCall.setOnClickListener {
            frag.checkLogin {
                // splineType 1 uses driverPhone and 2 or 3 uses operatePhone. Any other type, or a
                // null phone, gives an empty string, which shows the toast instead of dialing.
                var phone = when (t.splineType) {
                    1 -> t.driverPhone
                    2, 3 -> t.operatePhone
                    else -> ""
                } ?: ""
                if (phone.isNotEmpty())//调用
                    frag.requireContext().callPhone(phone)
                else
                    frag.toast("未找到联系电话")
            }
        }
    }
}
