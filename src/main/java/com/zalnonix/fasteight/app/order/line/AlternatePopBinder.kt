/*
 * Builds and shows a centered confirm dialog for an alternate trip, filled with the trip's start
 * and arrival times, route names and the selected date. Its right button gets an
 * AlternateRightClickListener that holds both this dialog and the alternate popup, so confirming
 * can close both. Clicking outside the dialog dismisses it.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.databinding.PopAlternateInfoBinding
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.getDayDesc
import com.zalnonix.fasteight.ext.toDateString

internal class AlternatePopBinder(private val act: LineAct) : (AlternatePop, RecommendTripDetail) -> Unit {
    override fun invoke(pop: AlternatePop, rtd: RecommendTripDetail) {
        val binding = act.getDataBinding<PopAlternateInfoBinding>(R.layout.pop_alternate_info)

        val bottomPop = act.createCenterPop(binding)
        binding.right.setOnRepeatClickListener(click = AlternateRightClickListener(rtd, act, pop, bottomPop))
        bottomPop!!.setOutSideDismiss(true)
        binding.startTime.text = rtd.startTime
        binding.startCity.text = rtd.startRouteName
        binding.endTime.text = rtd.arrivalTime
        binding.endCity.text = rtd.endRouteName
        // Shows the selected date in MM月dd日 form, followed by getDayDesc applied to the date's
        // default string form.
        binding.time.text = "${act.mDate.toDateString("MM月dd日")} ${act.mDate.toDateString().getDayDesc()}"
        bottomPop.showPopupWindow()
    }
}
