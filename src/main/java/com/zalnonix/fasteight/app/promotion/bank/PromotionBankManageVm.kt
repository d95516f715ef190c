/*
 * Loads the promotion bank card list and deletes a card by id over JSON POST requests, each
 * published through its own StateLiveData. Both methods build the URL and request map first, then
 * launch in viewModelScope so the request is tied to the view model's lifetime. A successful parse
 * goes to postValueAndSuccess, and any thrown error goes to assignment with the same live data.
 */
package com.zalnonix.fasteight.app.promotion.bank

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.promotion.bean.PromotionBankDetail
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class PromotionBankManageVm : BaseViewModel() {
    val bankLists by lazy { StateLiveData<List<PromotionBankDetail>>() }
    /**
     * Holds the parsed String result of the delete request.
     */
    val unbindBank by lazy { StateLiveData<String>() }

    fun getBankLists() {
        val url = api(NewApi.account, "getExtensionBankCard")
        val interState = bankLists
        val map = args()
        viewModelScope.launch {
            // typeOf(...).javaType gives the parser the full generic type, so list elements parse
            // as PromotionBankDetail.
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<MutableList<PromotionBankDetail>>(typeOf<MutableList<PromotionBankDetail>>().javaType))
            // Success posts the list; failures go to the shared error handling with toast enabled
            runCatching {
                await.await()
            }.onSuccess { interState.postValueAndSuccess(it) }
                .onFailure { assignment(it, interState, true, null) }
        }
    }

    fun unbindBank(id: Any) {
        val url = api(NewApi.account, "delBankCard")
        val interState = unbindBank
        // The card id goes under the "id" key, and the map then passes through args before being
        // sent.
        val map = args(HashMap<String, Any>().apply { put("id", id) })
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                await.await()
            }.onSuccess { interState.postValueAndSuccess(it) }
                .onFailure { assignment(it, interState, true, null) }
        }
    }

}
