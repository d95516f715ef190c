/*
 * Loads the bank cards for a partner id kept in the "cooperate" MMKV store, and unbinds a card by
 * id. Each method builds a URL and argument map with the base class helpers and posts JSON in a
 * viewModelScope coroutine. It parses the reply into a card list and posts it to that method's own
 * lazily created StateLiveData, while failures go to assignment.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardDetails
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Needed because KType.javaType, used to keep the generic list type for the parser, is
 * experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class CooperateCardManagerVm : AppViewModel() {
    fun getKbAccountBankCardByPartnerId() {
        val url = api(NewApi.account, "getKbAccountBankCardByPartnerId")
        val data = getKbAccountBankCardByPartnerId
        // With no stored id, the request still goes out with 0.
        val map = args(openMmkv("cooperate").getLong("id", 0))
        // Post the JSON body, publish the parsed list on success, hand failures to the shared error handler
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<CooperateCardDetails>>(typeOf<MutableList<CooperateCardDetails>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    val getKbAccountBankCardByPartnerId by lazy { StateLiveData<List<CooperateCardDetails>>() }
    fun unbindBank(id: Any) {
        val url = api(NewApi.account, "unbindBank")
        val data = unbindBank
        // The reply is also parsed as a card list, but it lands in unbindBank, so
        // getKbAccountBankCardByPartnerId's data is not refreshed by it.
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<CooperateCardDetails>>(typeOf<MutableList<CooperateCardDetails>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    val unbindBank by lazy { StateLiveData<List<CooperateCardDetails>>() }
}
