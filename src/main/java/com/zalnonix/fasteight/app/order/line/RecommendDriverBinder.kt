/*
 * Binds one recommended-trip driver row, showing plate, seats and comfort, the remaining seats and
 * an icon picked from the seat count. A tap on the icon runs inside the login check's result
 * callback. A demo trip gets a standby popup. Any other trip first asks the server for a fresh
 * free-seat count for the activity's selected date. A positive count opens rebooking or order
 * creation, depending on the activity's source type, using data from both the item and the shared
 * RecommendTripDetail. Network work runs in the view model's scope, and UI work is moved back to
 * the main thread.
 */
package com.zalnonix.fasteight.app.order.line

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.CreateOrderAct
import com.zalnonix.fasteight.app.order.rebook.RebookAct
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailDriver
import com.zalnonix.fasteight.ext.is1
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.parser.ResponseParser
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Needed because typeOf<...>().javaType, used to build the response parser, is an experimental
 * stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class RecommendDriverBinder constructor(private val act: LineAct, private val detail: RecommendTripDetail) :
    Function3<ViewHolder, RecommendTripDetailDriver, Int, Unit> {
    /**
     * Called for each bound row. The row's values come from item, while act and detail feed only
     * the click flow below.
     */
    override fun invoke(itemHolder: ViewHolder, item: RecommendTripDetailDriver, position: Int) {
        val ivIcon = itemHolder.getView<ImageView>(R.id.ivIcon)
        itemHolder.setText(R.id.carNo, "车牌:${item.carNo}")
        itemHolder.setText(R.id.tvCarInfo, "${item.setName}座 · ${item.comfortName}")
        // A demo trip always shows 0 remaining, whatever freeNum holds.
        itemHolder.setText(R.id.tvFreeNo, "剩余${if (item.isDemo.is1()) 0 else item.freeNum}座")
        // The icon depends on freeNum alone, not on isDemo.
        if (item.freeNum > 0) {
            ivIcon.setImageResource(R.mipmap.ic_recommend_ding)
        } else {
            ivIcon.setImageResource(R.mipmap.ic_recommend_bu)
        }
        // The freeNum shown in the row is not reused here. Every tap on a non-demo trip fetches a
        // fresh count before booking.
        ivIcon.setOnRepeatClickListener {
            act.mGlobalInfo.isLogin(result = {
                if (item.isDemo.is1()) {//虚拟班次
                    // A demo trip makes no server call. The popup's right button hands off to
                    // LoadAlternateClick(act).
                    act.showPop(
                        "今日当前班次已无可售座位",
                        rightBtnText = "去候补",
                        title = "温馨提示",
                        rightClick = LoadAlternateClick(act)
                    )
                } else {
                    act.mViewModel.apply {
                        // The URL and the wrapped params come from view model helpers. The request
                        // carries the trip id, act.mDate formatted as yyyy-MM-dd, and lineType 1.
                        val url = this.api(NewApi.productApi, "getCustomTimeFreeNum")
                        val params = this.args(
                            HashMap<String, Any>().apply {
                                put("tripId", item.id)
                                put("startDate", act.mDate.toDateString("yyyy-MM-dd"))
                                put("lineType", 1)
                            }
                        )
                        // runCatching turns any exception thrown while awaiting the request into
                        // the onFailure branch. The coroutine is tied to the view model's
                        // lifetime.
                        viewModelScope.launch {
                            runCatching {
                                // The generic javaType lets ResponseParser deserialize the payload
                                // as Map<String, Int>.
                                RxHttp.postJson(url)
                                    .addAll(params)
                                    .toParser(ResponseParser<Map<String, Int>>(typeOf<Map<String, Int>>().javaType))
                                    .await()
                            }.onSuccess { result ->
                                withContext(Dispatchers.Main) {
                                    // A response without a freeNum key gets the same "too slow"
                                    // toast as a zero count.
                                    if (result.containsKey("freeNum")) {
                                        val freeNum = result["freeNum"]!!
                                        if (freeNum > 0) {
                                            if (act.mFromType.isRebook()) {//改签
                                                // Rebooking onto the trip the order already uses is
                                                // refused.
                                                if (item.id == act.tripId) {
                                                    act.toast("相同班次无法改签，\n请选择其他班次")
                                                } else {
                                                    //座位是否足够
                                                    val rebookNum = act.rebookNum
                                                    // Compares the seats being rebooked with the count
                                                    // just returned by the server. For example, rebooking
                                                    // 3 when 2 are left is refused.
                                                    if (rebookNum > freeNum) {
                                                        act.toast("剩余座位不足，请再看看其他班次吧～")
                                                    } else {
                                                        // This path needs act.startCityName to be non-null
                                                        // and detail.endPoint to be non-empty, or it throws.
                                                        // orderId falls back to 0 when the intent has no
                                                        // extra.
                                                        RebookAct.start(
                                                            act,
                                                            item.id,
                                                            item.lineName,
                                                            act.startCityName!!,
                                                            act.endCityName,
                                                            act.intent.getLongExtra("orderId", 0),
                                                            detail.calendarPriceFlag,
                                                            act.mDate,
                                                            item.lineId,
                                                            act.extensionPhone,
                                                            detail.extensionId,
                                                            detail.endPoint[0]
                                                        )
                                                    }
                                                }
                                            } else {
                                                // The global end city code and name are set before
                                                // the order screen opens. Each falls back to the
                                                // area value when the city value is null or empty.
                                                act.mGlobalInfo.endCityCode.value =
                                                    if (act.endCode.isNullOrEmpty()) act.endAreaCode else act.endCode
                                                act.mGlobalInfo.endCityName.value =
                                                    if (act.endCityName.isNullOrEmpty()) act.endAreaName else act.endCityName
                                                // contryCode is endAreaCode only when that code is
                                                // non-empty and the area name differs from the city
                                                // name. Otherwise it is "", so an area named the
                                                // same as the city gives "". contryName falls back
                                                // to detail.endCityName when endAreaName is null.
                                                CreateOrderAct.start(
                                                    act,
                                                    item.id,
                                                    detail.calendarPriceFlag,
                                                    act.mDate,
                                                    isFromChartered = act.mFromType.isChater(),
                                                    lineId = item.lineId,
                                                    cityCode = detail.endCityCode,
                                                    endCity = detail.endCityName,
                                                    contryCode = if (act.endAreaCode.isNullOrEmpty().not() && act.endAreaName != act.endCityName) act.endAreaCode
                                                        ?: "" else "",
                                                    contryName = act.endAreaName ?: detail.endCityName
                                                )
                                            }
                                        } else {
                                            // The server reported no seats left, even though the
                                            // row may have shown some.
                                            act.toast("您手慢了，请重新选择车辆或班次")
                                        }
                                    } else {
                                        act.toast("您手慢了，请重新选择车辆或班次")
                                    }
                                }
                            }.onFailure { error ->
                                withContext(Dispatchers.Main) {
                                    // Falls back to toString() when the error has no message.
                                    act.toast(error.message ?: error.toString())
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
