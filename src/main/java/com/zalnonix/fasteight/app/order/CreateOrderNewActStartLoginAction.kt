/*
 * Receives a type and hands checkLogin a step that opens either the order screen or the hotel
 * list, forwarding every captured value unchanged.
 */
package com.zalnonix.fasteight.app.order

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.fasteight.app.checkLogin

/**
 * 生成订单Act下单
 */
internal class CreateOrderNewActStartLoginAction(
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
) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
           // Arguments are positional and many share a type, so a swapped pair still compiles.
           activity.checkLogin(CreateOrderNewActStartCheckLoginAction(type,activity,driverCityLineId,calendarPriceFlag,date,isAlternate,isFromChartered,isDispatch,lineId,cityCode,contryCode,endCity,contryName))
    }
}
