/*
 * A click callback whose body is empty, so clicks have no effect.
 */
package com.zalnonix.fasteight.app.order

import android.view.View

/**
 * 无操作的点击回调
 */
internal object CreateOrderNewActEmptyClickAction: Function1<View,Unit> {
    override fun invoke(p1: View) {
    }
}
