/*
 * Opens the invoice screen with the order amount less purchased products, or shows a toast when an
 * invoice was already requested, by server status or by the screen's isInvoice flag.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.app.order.invoice.InvoiceAct
import com.zalnonix.fasteight.ext.sub
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import kotlin.jvm.internal.Lambda

/**
 * 跳转开票界面
 */
internal class InvoiceClickWithDeduction(private val act: OrderDetailsAct) : Lambda<Unit>(1),
    Function1<View, Unit> {

    override fun invoke(p1: View) {

        if (act.mData.invoiceStatus == 1 || act.isInvoice) {
            act.toast("该订单已申请开票")
        } else {
            var total: Double = act.mData.orderEsAmt!!
            // Deducts only when products exist and their total is positive, so a zero or negative
            // total leaves the amount unchanged.
            if (act.mData.productPurchasedNum > 0 && act.mData.productPurchasedTotalPrice > 0.0) {
                total = total.sub(act.mData.productPurchasedTotalPrice)
            }
            InvoiceAct.start(
                act,
                act.mData.id,
                act.mData.memberId,
                total.twoWithZero(),
                act.mData.orderMembers,
                act.mData.realNameFlag
            )
        }

    }


}
