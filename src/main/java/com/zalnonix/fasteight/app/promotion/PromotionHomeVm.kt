/*
 * Fetches promotion-area data from the server and publishes each result to its own lazily created
 * StateLiveData. Every public request method builds an endpoint with api, wraps its parameters
 * with args and hands both to postTo. postTo posts them as JSON inside viewModelScope and parses
 * the reply with ResponseParser for the target LiveData's type. It then sends success to that
 * LiveData and failure to assignment. The paged calls read mCurrentPage at the moment they are
 * invoked, so the page must be set before the call.
 */
package com.zalnonix.fasteight.app.promotion

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.promotion.bean.LineRevenueItem
import com.zalnonix.fasteight.app.promotion.bean.PromotionBankDetail
import com.zalnonix.fasteight.app.promotion.bean.PromotionSummaryBean
import com.zalnonix.fasteight.app.promotion.bean.PromotionWithdrawData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PromotionHomeVm : BaseViewModel() {

    /**
     * A property and the getProvision() function share this name, which Kotlin allows because one
     * is a property and the other a function.
     */
    val getProvision by lazy { StateLiveData<Map<String, Any?>>() }
    /**
     * 主页面信息
     */
    val promotionHomeData by lazy { StateLiveData<PromotionSummaryBean>() }

    /**
     * 下线流水
     */
    val lineRevenueLists by lazy { StateLiveData<MutableList<LineRevenueItem>>() }

    /**
     * 下线流水 查看更多
     */
    val lineRevenueMoreLists by lazy { StateLiveData<MutableList<LineRevenueItem>>() }

    /**
     * Posts [map] as JSON to [url], publishes the parsed result to [data] on success
     * and hands any failure to [assignment].
     */
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T> postTo(
        url: String,
        map: Map<String, Any?>,
        data: StateLiveData<T>,
        isToastErrorMsg: Boolean
    ) {
        // Launching in viewModelScope ties the request to the ViewModel, so it is cancelled once
        // the ViewModel is cleared.
        viewModelScope.launch {
            // runCatching turns any exception from the request, await or parsing into a failure
            // result, so errors reach assignment instead of ending the coroutine.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<T>(typeOf<T>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // The null is passed as the fourth argument to assignment.
                assignment(it, data, isToastErrorMsg, null)
            }
        }
    }

    fun getLineRevenueMoreLists(startName: String){
        val url = api(NewApi.kbExtensionApi, "getExtensionRevenueMore")
        val paramsMap = hashMapOf<String, Any>()
        // The page number comes from mCurrentPage and the page size is fixed at 10.
        paramsMap["page"] = mCurrentPage
        paramsMap["limit"] = 10
        // An empty startName leaves the key out, so no name filter is sent.
        if (startName.isNotEmpty()){
            paramsMap["startName"] = startName
        }
        postTo(url, args(paramsMap), lineRevenueMoreLists, true)
    }
    fun getProvision() {
        // This is the only request that passes false for isToastErrorMsg.
        postTo(api(NewApi.kbProvisionApi, "getProvisionHtml"), args(66), getProvision, false)
    }

    fun getPromotionHomeData(){
        val url = api(NewApi.account, "getExtensionAccount")
        // The phone number sent to the server is read from the user JSON stored under
        // login_user_data in the login_user MMKV store.
        val userJson = openMmkv("login_user").getString("login_user_data", "")!!
        val phone = Gson().fromJson<UserInfo>(userJson, object : TypeToken<UserInfo>() {}.type).phone!!
        postTo(url, args(phone), promotionHomeData, true)
    }


    fun getLineRevenueLists(){
        postTo(api(NewApi.kbExtensionApi, "getTodayRevenue"), args(), lineRevenueLists, true)
    }


    /**
     * 提现流水
     */
    val lineWithdrawLists by lazy { StateLiveData<MutableList<PromotionWithdrawData>>() }
    fun getWithdrawLog(queryType:Int =1, start:Long = 0L, end:Long = 0L){
        val url = api(NewApi.account, "getExtensionWithdrawOrder")
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = mCurrentPage
        paramsMap["limit"] = 10
        paramsMap["queryType"] = queryType
        // Only queryType 3 sends a time range. For example, getWithdrawLog(3, 1000L, 2000L) adds
        // startTime 1000 and endTime 2000, while getWithdrawLog() sends only page, limit and
        // queryType 1.
        if (queryType == 3){
            paramsMap["startTime"] = start
            paramsMap["endTime"] = end
        }
        postTo(url, args(paramsMap), lineWithdrawLists, true)
    }


    //获取二维码
    val getQRCode by lazy { StateLiveData<String>() }
    //获取银行卡列表
    val bankLists by lazy { StateLiveData<MutableList<PromotionBankDetail>>() }

    fun getQRCode(){
        // The parsed QR code result is published as a String on getQRCode.
        postTo(api(NewApi.kbExtensionApi,"getExtensionQrcode"), args(), getQRCode, true)
    }

    fun getBankLists(){
        postTo(api(NewApi.account,"getExtensionBankCard"), args(), bankLists, true)
    }

}
