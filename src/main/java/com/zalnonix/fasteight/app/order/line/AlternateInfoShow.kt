/*
 * Fills the alternate-info popup binding with the detail's departure and arrival times and places
 * and the selected date, then shows the bottom popup.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.databinding.PopAlternateInfoBinding
import com.zalnonix.fasteight.ext.getDayDesc
import com.zalnonix.fasteight.ext.toDateString
import razerdp.basepopup.BasePopupWindow

class AlternateInfoShow(
    private val dataBinding: PopAlternateInfoBinding,
    private val detail: RecommendTripDetail,
    private val act: RecommendTripAct,
    private val bottomPop: BasePopupWindow?
) : (() -> Unit) {
    override fun invoke() {
        dataBinding.startTime.text = detail.startTime
        dataBinding.startCity.text = detail.startCountryName
        dataBinding.endTime.text = detail.arrivalTime
        dataBinding.endCity.text = detail.endCountryName
        // The date shows as month and day, followed by the result of getDayDesc on mDate's default
        // date string.
        dataBinding.time.text =
            "${act.mDate.toDateString("MM月dd日")} ${act.mDate.toDateString().getDayDesc()}"

        // The !! throws if no bottom popup was passed in.
        bottomPop!!.showPopupWindow()

    }
}
