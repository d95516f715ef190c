/*
 * Routes the user once the create-order choice is known. A result of 1 opens CreateOrderNewAct
 * with the line, date and flag extras. Any other result opens HolelListAct2 with a HoteListData
 * query built from the city and county fields.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.fasteight.app.order.bean.HoteListData
import com.zalnonix.fasteight.app.order.hotel.HolelListAct2
import com.zalnonix.fasteight.ext.isNull

internal class CreateOrderNavigateAction(
    private val result: Int,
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
) : () -> Unit {
    override fun invoke() {
        // Only exactly 1 takes the order path; 0, 2 or a negative value all go to the hotel list.
        if (result == 1) {
            val intent = Intent(ctx, CreateOrderNewAct::class.java)
            // The extra keys are string literals, and the receiving activity must read them with
            // the same names and types (Long, Int, Boolean).
            intent.putExtra("driverCityLineId", driverCityLineId)
            intent.putExtra("calendarPriceFlag", calendarPriceFlag)
            intent.putExtra("date", date)
            intent.putExtra("isAlternate", isAlternate)
            intent.putExtra("isFromChartered", isFromChartered)
            intent.putExtra("isDispatch", isDispatch)
            intent.putExtra("lineId", lineId)
            ctx.startActivity(intent)
        } else {
            // Each nullable location string becomes "" when null, so HoteListData never gets a
            // null; for example, a null endCity yields cityName "".
            val data = HoteListData().apply {
                // The this@ label is needed because HoteListData's own cityCode would shadow the
                // outer field inside apply; contryName below needs it for the same reason.
                cityCode = this@CreateOrderNavigateAction.cityCode ?: ""
                limit = 6
                countyCode = if (contryCode.isNull()) "" else contryCode!!
                cityName = if (endCity.isNull()) "" else endCity!!
                contryName = if (this@CreateOrderNavigateAction.contryName.isNull()) ""
                else this@CreateOrderNavigateAction.contryName!!
            }
            // The hotel path ignores the line, date and flag fields entirely.
            HolelListAct2.start(ctx, data)
        }
    }
}
