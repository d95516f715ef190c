/*
 * Click handler that opens a weather popup with the screen's current weather data; nothing happens
 * while weather is null.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class WeatherClick(private val act: OrderDetailsAct) : Lambda<Unit>(1),
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        if (act.weather != null) {
            WeatherPop(act, act.weather!!).showPopupWindow()
        }
    }

}
