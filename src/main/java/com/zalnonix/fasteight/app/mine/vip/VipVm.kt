/*
 * Drives a VIP purchase flow: it loads the VIP plan list, creates a member VIP order, and fetches
 * payment parameters through one of two payment endpoints. Each request method builds its URL with
 * api(), wraps its fields with args(), and posts them as JSON inside viewModelScope.
 * ResponseParser turns the reply into the matching StateLiveData. Success posts the value with
 * success state. Any thrown error goes to assignment() with that same LiveData, so each screen
 * observes one LiveData per call.
 */
package com.zalnonix.fasteight.app.mine.vip

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.vip.bean.VipListData
import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Needed because typeOf(...).javaType, used to build each parser's type, is marked as experimental
 * in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class VipVm : AppViewModel() {
    val getVipList: StateLiveData<List<VipListData>> by lazy { StateLiveData() }
    fun getVipList() {
        val url = api(NewApi.vipApi, "getVipList")
        val map = args()
        viewModelScope.launch {
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<MutableList<VipListData>>(typeOf<MutableList<VipListData>>().javaType))
            // runCatching turns network and parse exceptions into onFailure, so an error updates
            // the LiveData state instead of being thrown from the coroutine.
            runCatching { await.await() }
                .onSuccess { getVipList.postValueAndSuccess(it) }
                .onFailure { assignment(it, getVipList, true, null) }
        }
    }

    val getCreateMemberVipOrder: StateLiveData<String> by lazy { StateLiveData() }
    fun createMemberVipOrder(id: Int) {
        //获取用户信息
        val userJson = openMmkv("login_user").getString("login_user_data", "")!!
        val userInfo: UserInfo =
            Gson().fromJson<UserInfo>(userJson, object : TypeToken<UserInfo>() {}.type)

        val url = api(NewApi.memberVipOrderApi, "createMemberVipOrder")
        val map = args(hashMapOf("vipId" to id, "memberId" to userInfo.id))
        viewModelScope.launch {
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { await.await() }
                .onSuccess { getCreateMemberVipOrder.postValueAndSuccess(it) }
                .onFailure { assignment(it, getCreateMemberVipOrder, true, null) }
        }
    }


    val  getVipPrePay: StateLiveData<WxPayParams> by lazy { StateLiveData() }

    fun vipPrePay(
        id: String,
        paytype: Int
    ) {
        val url = api(NewApi.payment, "vipPrePay")
        // The request fixes tradeType to 2 and sends an empty code. Only the order id and the
        // caller's payType vary.
        val map = args(
            hashMapOf(
                "code" to "",
                "vipOrderId" to id,
                "tradeType" to 2,
                "payType" to paytype
            )
        )
        viewModelScope.launch {
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<WxPayParams>(typeOf<WxPayParams>().javaType))
            runCatching { await.await() }
                .onSuccess { getVipPrePay.postValueAndSuccess(it) }
                .onFailure { assignment(it, getVipPrePay, true, null) }
        }
    }

    val  getVipUnionPay: StateLiveData<Map<String, String>> by lazy { StateLiveData() }

    fun vipUnionPay(
        id: String,
        paytype: Int
    ) {
        val url = api(NewApi.payment, "vipUnionPay")
        // The body is built exactly as in vipPrePay; only the endpoint name and the parsed result
        // type differ.
        val map = args(
            hashMapOf(
                "code" to "",
                "vipOrderId" to id,
                "tradeType" to 2,
                "payType" to paytype
            )
        )
        viewModelScope.launch {
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<Map<String, String>>(typeOf<Map<String, String>>().javaType))
            runCatching { await.await() }
                .onSuccess { getVipUnionPay.postValueAndSuccess(it) }
                .onFailure { assignment(it, getVipUnionPay, true, null) }
        }
    }
}
