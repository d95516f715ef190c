/*
 * Callback with no arguments that shows the create-order popup for endCity and lineId, then acts
 * on the popup's integer result. All order details are captured in the constructor and are only
 * read when invoke runs. One branch forwards them as intent extras to RebookAct. The other branch
 * builds a HoteListData query from the end point's city and opens HolelListAct2.
 */
package com.zalnonix.fasteight.app.order.rebook

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.fasteight.app.order.bean.HoteListData
import com.zalnonix.fasteight.app.order.hotel.HolelListAct2
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.ext.showCreageOrderPop

internal class RebookActCompanionStart1(
    private val ctx: AppCompatActivity,
    private val endCity: String?,
    private val lineId: Long,
    private val orderId: Long,
    private val driverCityLineId: Long,
    private val driverCityLineName: String,
    private val startCity: String,
    private val calendarPriceFlag: Int,
    private val extensionPhone: String,
    private val extensionId: Int,
    private val date: Long,
    private val endPoint: StartEndPoint
) : () -> Unit {
    override fun invoke() {
        // A result of 1 opens RebookAct with the order extras; any other result opens hotels in
        // endCity.
        ctx.showCreageOrderPop(BaseViewModel(), endCity, lineId) {
            if (it == 1) {
                val intent = Intent(ctx, RebookAct::class.java)
                intent.putExtra("orderId", orderId)
                intent.putExtra("driverCityLineId", driverCityLineId)
                intent.putExtra("driverCityLineName", driverCityLineName)
                intent.putExtra("startCity", startCity)
                intent.putExtra("endCity", endCity)
                intent.putExtra("calendarPriceFlag", calendarPriceFlag)
                intent.putExtra("extensionPhone", extensionPhone)
                intent.putExtra("extensionId", extensionId)
                intent.putExtra("date", date)
                ctx.startActivity(intent)
            } else {
                val data = HoteListData()
                data.cityCode = endPoint.cityCode.toString()
                data.limit = 6
                // This branch needs endCity to be non-null, because the !! assertion throws on
                // null.
                data.cityName = endCity!!
                HolelListAct2.start(ctx, data)
            }
        }
    }
}
