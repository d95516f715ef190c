/*
 * Click handler for a dispatch trip: with a null or empty driver line list it shows a toast and
 * stops; otherwise it runs the login check with DispatchConfirmListener as the result callback.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.ext.toast

internal class DispatchItemClickListener(private val t: RecommendTripDetail, private val act: LineAct) : (View) -> Unit {
    override fun invoke(it: View) {
        if (t.driverCityLineList.isNullOrEmpty()) {
            act.toast("班次为空")
            return
        }
        act.mGlobalInfo.isLogin(true, result = DispatchConfirmListener(act, t))
    }
}
