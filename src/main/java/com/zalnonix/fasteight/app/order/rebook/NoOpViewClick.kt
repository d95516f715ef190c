/*
 * A shared click handler that ignores the view it receives and does nothing.
 */
package com.zalnonix.fasteight.app.order.rebook

import android.view.View

object NoOpViewClick : Function1<View, Unit> {
    override fun invoke(it: View) = Unit
}
