/*
 * A click handler whose invocation has no effect.
 */
package com.zalnonix.fasteight.app.order

import android.view.View

private object CreateOrderEmptyClick : (View) -> Unit {
    override fun invoke(it: View) {
        // empty
    }
}
