/*
 * Opens VerifiedAct with the current real-name record serialized into the json extra. When
 * mHelpMemberTation is null nothing starts and null is returned, so the function type is () ->
 * Unit?.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import com.zalnonix.fasteight.app.mine.help.VerifiedAct
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toJson

internal class VerifyRealNameAction(private val act: CreateOrderNewAct) : () -> Unit? {
    override fun invoke(): Unit? {
        return act.mHelpMemberTation?.run {
            val intent = Intent(act, VerifiedAct::class.java)
            intent.putExtra("json", act.mHelpMemberTation?.toJson())
            act.startAct(intent)
        }
    }

}
