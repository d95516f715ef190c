/*
 * Takes the integer result handed back by the create-order popup and wraps it, together with every
 * trip and location field, into a CreateOrderNavigateAction. It then passes that action to
 * checkLogin. Its fields mirror CreateOrderNavigateAction's constructor, so both classes must
 * change together.
 */
package com.zalnonix.fasteight.app.order

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.fasteight.app.checkLogin

internal class CreateOrderLoginCallback(
    private val ctx: AppCompatActivity,
    private val driverCityLineId: Long,
    private val calendarPriceFlag: Int,
    private val date: Long,
    private val isAlternate: Boolean,
    private val isFromChartered: Boolean,
    private val isDispatch: Boolean,
    private val lineId: Long,
    private val cityCode: String?,
    private val contryCode: String?,
    private val endCity: String?,
    private val contryName: String?
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        // Argument order must match CreateOrderNavigateAction's constructor. Neighbouring
        // parameters share types (Long, Boolean, String?), so swapping two of them would still
        // compile.
        ctx.checkLogin(
            CreateOrderNavigateAction(
                result,
                ctx,
                driverCityLineId,
                calendarPriceFlag,
                date,
                isAlternate,
                isFromChartered,
                isDispatch,
                lineId,
                cityCode,
                contryCode,
                endCity,
                contryName
            )
        )
    }
}
