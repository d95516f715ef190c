/*
 * Opens the invoice screen for the current order unless an invoice was already requested, in which
 * case only a toast appears; the amount passed on is the order amount less any purchased products.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.app.order.invoice.InvoiceAct
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import kotlin.jvm.internal.Lambda

/**
 * 跳转开票界面
 */
internal class InvoiceClick(private val act: OrderDetailsAct) : Lambda<Unit>(1),
    Function1<View, Unit> {

    override fun invoke(p1: View) {

        if (act.mData.invoiceStatus == 1 || act.isInvoice) {
            act.toast("该订单已申请开票")
        } else {
            // Throws if orderEsAmt is null, since nothing above checks it.
            var totalWithoutNull: Double = act.mData.orderEsAmt!!

            // Example: an order amount of 100.0 with products totalling 30.0 gives 70.0.
            if (act.mData.productPurchasedNum > 0) {//意味着它确实有商品
                //那此时计算出来的金额应该是支付金额-商品金额
                totalWithoutNull = totalWithoutNull - act.mData.productPurchasedTotalPrice
            }

            InvoiceAct.start(
                act,
                act.mData.id,
                act.mData.memberId,
                totalWithoutNull.twoWithZero(),
                act.mData.orderMembers,
                act.mData.realNameFlag
            )
        }

    }


}
