/*
 * Navigation step handed to the login check. Type 1 opens the order-creation screen and carries
 * the line, date and mode values as intent extras. Any other type opens the hotel list, built from
 * the city fields. Every value is fixed at construction, so the opened screen gets exactly what
 * the caller captured.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.fasteight.app.order.bean.HoteListData
import com.zalnonix.fasteight.app.order.hotel.HolelListAct2
import com.zalnonix.fasteight.ext.isNull

internal class CreateOrderNewActStartCheckLoginAction(
    private val type: Int,
    private val activity: AppCompatActivity,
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
) : Function0<Unit> {
    override fun invoke() {
        // 1：进入下单页，其他：进入酒店列表
        if (type == 1){
            val intent = Intent(activity, CreateOrderNewAct::class.java)
            // The receiving screen gets each value only under these exact keys, so a key renamed
            // here must be renamed where it is read.
            intent.putExtra("driverCityLineId", driverCityLineId)
            intent.putExtra("calendarPriceFlag", calendarPriceFlag)
            intent.putExtra("date", date)
            intent.putExtra("isAlternate", isAlternate)
            intent.putExtra("isFromChartered", isFromChartered)
            intent.putExtra("isDispatch", isDispatch)
            intent.putExtra("lineId", lineId)
            activity.startActivity(intent)
        }else{
            val data = HoteListData()
            // cityCode is required on the hotel path and a null throws here, while the three
            // optional names fall back to empty strings when isNull reports them.
            data.cityCode = cityCode!!
            data.limit = 6
            data.countyCode = if (contryCode.isNull()) "" else contryCode!!
            data.cityName = if (endCity.isNull()) "" else endCity!!
            data.contryName = if (contryName.isNull()) "" else contryName!!
            HolelListAct2.start(activity, data)
        }
    }
}
