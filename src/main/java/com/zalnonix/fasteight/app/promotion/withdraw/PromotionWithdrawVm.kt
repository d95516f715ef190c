/*
 * Loads promotion-centre data for a withdrawal screen and submits withdrawals. Each public method
 * builds a URL with api and a body with args, then posts JSON with RxHttp inside viewModelScope
 * and awaits a ResponseParser result typed for that call. On success the value goes to that
 * method's own StateLiveData through postValueAndSuccess; on failure the error and the same live
 * data go to assignment. The methods share no state and none reads another's result, so they can
 * run in any order, but getPromotionHomeData needs a logged-in user already saved in MMKV.
 */
package com.zalnonix.fasteight.app.promotion.withdraw

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.promotion.bean.PromotionBankDetail
import com.zalnonix.fasteight.app.promotion.bean.PromotionSummaryBean
import com.zalnonix.fasteight.app.promotion.bean.WithDrawServiceFee
import com.zalnonix.fasteight.app.promotion.bean.WithdrawStationData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import java.math.BigDecimal
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because typeOf and javaType, used to build the parser types, are
 * experimental standard-library API.
 */
@OptIn(ExperimentalStdlibApi::class)
class PromotionWithdrawVm : BaseViewModel() {
    /**
     * Each field is created lazily on first access and receives only the result of its matching
     * request, so observers can subscribe before or after a call.
     */
    val promotionHomeData: StateLiveData<PromotionSummaryBean> by lazy { StateLiveData() }
    val bankLists: StateLiveData<List<PromotionBankDetail>> by lazy { StateLiveData() }
    val stationLists: StateLiveData<List<WithdrawStationData>> by lazy { StateLiveData() }
    val eventWithdraw: StateLiveData<Boolean> by lazy { StateLiveData<Boolean>() }
    val eventService: StateLiveData<WithDrawServiceFee> by lazy { StateLiveData<WithDrawServiceFee>() }

    //获取推广中心的数据
    fun getPromotionHomeData() {
        val url = api(NewApi.account, "getExtensionAccount")
        val data = promotionHomeData
        // If the stored JSON or its phone is null, the !! checks here and at the args call throw
        // in the caller's thread, before the coroutine starts, so runCatching never sees that
        // error.
        val userJson = openMmkv("login_user").getString("login_user_data", "")!!
        val currentUserInfo =
            Gson().fromJson<UserInfo>(userJson, object : TypeToken<UserInfo>() {}.type)
        val param = args(currentUserInfo.phone!!)
        viewModelScope.launch {
            // Any exception from the request or await is caught here and sent to onFailure, so the
            // coroutine does not crash the scope.
            kotlin.runCatching {
                RxHttp.postJson(url)
                    .addAll(param)
                    .toParser(ResponseParser<PromotionSummaryBean>(typeOf<PromotionSummaryBean>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    //获取所有提现账户
    fun getBankLists() {
        val url = api(NewApi.account, "getExtensionBankCard")
        val data = bankLists
        val param = args()
        viewModelScope.launch {
            kotlin.runCatching {
                RxHttp.postJson(url)
                    .addAll(param)
                    .toParser(ResponseParser<List<PromotionBankDetail>>(typeOf<List<PromotionBankDetail>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    //获取服务站点列表
    fun getStationLists() {
        val url = api(NewApi.kbExtensionApi, "getExtensionWithdraw")
        val data = stationLists
        val param = args()
        viewModelScope.launch {
            kotlin.runCatching {
                RxHttp.postJson(url)
                    .addAll(param)
                    .toParser(ResponseParser<List<WithdrawStationData>>(typeOf<List<WithdrawStationData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    //提现操作
    fun withdraw(cardId: Int, pwd: String, money: BigDecimal) {
        val url = api(NewApi.payment, "extensionWithdraw")
        val data = eventWithdraw
        // The card id, payment password and amount are put in one map and passed to args, which
        // produces the request body.
        val param = args(hashMapOf("bankCardId" to cardId, "payPwd" to pwd, "money" to money))
        viewModelScope.launch {
            kotlin.runCatching {
                RxHttp.postJson(url)
                    .addAll(param)
                    .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    //获取公司的提现服务费
    fun getEventServices(companyId: Int) {
        val url = api(NewApi.productApi, "getCompanyByCompanyId")
        val data = eventService
        // Unlike the withdrawal, the company id is passed to args on its own, not as a named map
        // entry.
        val param = args(companyId)
        viewModelScope.launch {
            kotlin.runCatching {
                RxHttp.postJson(url)
                    .addAll(param)
                    .toParser(ResponseParser<WithDrawServiceFee>(typeOf<WithDrawServiceFee>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }
}
