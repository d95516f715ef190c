/*
 * Opens the create-order popup for the end city and line, then acts on the option the popup
 * reports back. Option 1 starts RebookAct and passes the order, line, cities, calendar-price flag
 * and date as intent extras. Any other value opens the hotel list for the end point's city. Every
 * value is taken in through the constructor, so the popup callback needs nothing else from the
 * caller.
 */
package com.zalnonix.fasteight.app.order.rebook

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

import com.zalnonix.fasteight.app.order.bean.HoteListData
import com.zalnonix.fasteight.app.order.hotel.HolelListAct2
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.ext.showCreageOrderPop

class CreateOrderPop(
    private val ctx: AppCompatActivity,
    private val endCity: String?,
    private val lineId: Long,
    private val orderId: Long,
    private val driverCityLineId: Long,
    private val driverCityLineName: String,
    private val startCity: String,
    private val calendarPriceFlag: Int,
    private val date: Long,
    private val endPoint: StartEndPoint
) :
    Function0<Unit> {
    override fun invoke() {
        ctx.showCreageOrderPop(BaseViewModel(), endCity, lineId) {
            if (it == 1) {
                val intent = Intent(ctx, RebookAct::class.java)
                intent.putExtra("orderId", orderId)
                intent.putExtra("driverCityLineId", this.driverCityLineId)
                intent.putExtra("driverCityLineName", this.driverCityLineName)
                intent.putExtra("startCity", startCity)
                intent.putExtra("endCity", endCity)
                intent.putExtra("calendarPriceFlag", calendarPriceFlag)
                intent.putExtra("date", date)
                ctx.startActivity(intent)
            } else {
                // The hotel query uses the end point's city code as a string and asks for at most
                // 6 results.
                val data = HoteListData()
                data.cityCode = endPoint.cityCode.toString()
                data.limit = 6
                // This branch needs endCity to be non-null, because the !! throws if it is null.
                data.cityName = endCity!!
                HolelListAct2.start(ctx, data)
            }
        }
    }
}
