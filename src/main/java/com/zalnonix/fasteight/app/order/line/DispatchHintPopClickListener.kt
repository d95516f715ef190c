/*
 * Click handler that opens a centered hint dialog showing the trip's car types, one
 * item_pop_dispatch_hint row per string, filled by CarTypeTextBinder. The close and ok buttons
 * both just dismiss the dialog, and each click builds a new binding and dialog.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.databinding.PopLineDispatchHintBinding
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

internal class DispatchHintPopClickListener(private val act: LineAct, private val detail: RecommendTripDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        val binding = act.getDataBinding<PopLineDispatchHintBinding>(R.layout.pop_line_dispatch_hint)
        val pop = act.createCenterPop(binding)!!
        binding.close.setOnRepeatClickListener(click = CloseDismissListener(pop))
        binding.ok.setOnRepeatClickListener(click = OkDismissListener(pop))
        binding.content.vertical(2).bindData(detail.carTypes, R.layout.item_pop_dispatch_hint, CarTypeTextBinder)
        // Shown only after both buttons and the list are bound.
        pop.showPopupWindow()
    }
}
