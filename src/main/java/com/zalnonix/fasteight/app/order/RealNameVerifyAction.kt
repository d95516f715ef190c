/*
 * Starts VerifiedAct with the member's certification data serialized to JSON under the "json"
 * extra, and does nothing when that data is null.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import com.zalnonix.fasteight.app.mine.help.VerifiedAct
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toJson

class RealNameVerifyAction(private val act: CreateOrderAct) : () -> Unit {
    override fun invoke() {
        act.mHelpMemberTation?.run {
            Intent(act, VerifiedAct::class.java).apply {
                putExtra("json", act.mHelpMemberTation?.toJson())
            }.run {
                act.startAct(this)
            }
        }
    }
}
