/*
 * Sizes the order-details bottom sheet from the measured heights of the content and price views.
 * It must run after layout has given those views a height.
 */
package com.zalnonix.fasteight.app.order.details

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalnonix.fasteight.ext.dp2px

internal class BottomSheetSizer(
    private val act: OrderDetailsAct
) : () -> Unit {
    override fun invoke() {
        val nsvHeight = act.mBinding.content.height

        val priceHeight = act.mBinding.price.height

        act.mBinding.bottom.layoutParams = act.mBinding.bottom.layoutParams.apply {
            // The bottom area gets the content height minus 20dp and the price height. For
            // example, content 800px, price 100px and 20dp = 60px gives 640px.
            this.height = nsvHeight - act.dp2px(20f) - priceHeight
        }

        act.mBinding.nsv.layoutParams = act.mBinding.nsv.layoutParams.apply {
            this.height = act.dp2px(300f) + nsvHeight
        }

        val behavior = BottomSheetBehavior.from(act.mBinding.nsv)
        // The peek height equals the content height, and the true flag animates the change.
        behavior.setPeekHeight(nsvHeight, true)
    }
}
