/*
 * Opens RichWebAct with the personal information protection title and the fixed value 42.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.rich.RichWebAct

/**
 * 个人信息保护
 */
internal class CreateOrderNewActPrivacyNoticeAction(
    private val act: CreateOrderNewAct
) : Function0<Unit> {
    override fun invoke() {
        RichWebAct.start(act,"个人信息保护说明",42)
    }

}
