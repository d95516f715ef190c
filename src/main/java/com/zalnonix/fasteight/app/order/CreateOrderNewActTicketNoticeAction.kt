/*
 * Opens RichWebAct with the ticket purchase notice title and the fixed value 43.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.rich.RichWebAct

/**
 * 购票须知
 */
internal class CreateOrderNewActTicketNoticeAction(
    private val act: CreateOrderNewAct
) : Function0<Unit> {
  override fun invoke() {
      RichWebAct.start(act, "购票须知", 43)
  }
}
