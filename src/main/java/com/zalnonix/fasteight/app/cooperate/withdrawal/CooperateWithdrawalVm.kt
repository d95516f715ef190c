/*
 * Loads a partner's bank cards, checks a trade password and submits a withdrawal, each as a JSON
 * POST launched in viewModelScope. Every request reads the partner id from the "cooperate" MMKV
 * store, so it must be saved there first; a missing id sends 0. Each result goes to the
 * StateLiveData of the same name, which observers watch, and failures go to assignment.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardDetails
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Needed because typeOf(...).javaType is experimental; it keeps the full generic type, such as
 * List<CooperateCardDetails>, so the parser can build typed results.
 */
@OptIn(ExperimentalStdlibApi::class)
class CooperateWithdrawalVm : AppViewModel() {

    //获取取现账户
    val getKbAccountBankCardByPartnerId by lazy { StateLiveData<List<CooperateCardDetails>>() }

    fun getKbAccountBankCardByPartnerId() {
        val url = api(NewApi.account, "getKbAccountBankCardByPartnerId")
        val data = getKbAccountBankCardByPartnerId
        // The id is read again on every call rather than cached, so a newly stored id is used by
        // the next request.
        val map = args(openMmkv("cooperate").getLong("id", 0L))
        // The coroutine is cancelled when the ViewModel is cleared, and runCatching routes thrown
        // network or parse errors to onFailure.
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<List<CooperateCardDetails>>(typeOf<List<CooperateCardDetails>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    //验证交易密码
    val valiPassword by lazy { StateLiveData<Boolean>() }

    fun valiPassword(pwd: String) {
        val url = api(NewApi.productApi, "valiPassword")
        val data = valiPassword
        val map = args(pwd, openMmkv("cooperate").getLong("id", 0L))
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    //提现
    val partnerWithdraw by lazy { StateLiveData<Boolean>() }

    fun partnerWithdraw(cardId: String, price: String, pwd: String) {
        val url = api(NewApi.payment, "partnerWithdraw")
        val data = partnerWithdraw
        // cardId and price are sent as the given strings, with no checks here.
        val map = args(cardId, price, pwd, openMmkv("cooperate").getLong("id", 0L))
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }
}
