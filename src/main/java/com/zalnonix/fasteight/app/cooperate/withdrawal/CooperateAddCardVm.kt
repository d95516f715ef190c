/*
 * Backs a partner bank-card screen by sending JSON POST requests for the card list, an image
 * verification code, a bank SMS code, card binding and a card password change. Each method builds
 * its URL with api() and its body with args(), then launches a coroutine in viewModelScope, so any
 * request still running is cancelled when the view model is cleared. Results are posted to one
 * StateLiveData per request, so observers can tell the responses apart. Any thrown error,
 * including a parse failure, goes through assignment() with that same holder.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardData
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

/**
 * The opt-in covers KType.javaType, which turns a reified Kotlin type into a Java Type for the
 * parser.
 */
@OptIn(ExperimentalStdlibApi::class)
class CooperateAddCardVm : AppViewModel() {

    /**
     * Each holder is created lazily, on first access by an observer or a request.
     */
    val getKbBankCardList: StateLiveData<List<CooperateCardData>> by lazy { StateLiveData() }
    val imgCode: StateLiveData<String> by lazy { StateLiveData() }
    val getcode: StateLiveData<String> by lazy { StateLiveData() }
    val partnerBindBank: StateLiveData<String> by lazy { StateLiveData() }
    val updetePartnerCardPwd: StateLiveData<String> by lazy { StateLiveData() }


    fun getKbBankCardList() {
        val url = api(NewApi.account, "getKbBankCardList")
        val map = args()
        viewModelScope.launch {
            runCatching {
                // typeOf keeps the generic argument, so the parser receives
                // MutableList<CooperateCardData> rather than a bare List type.
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<MutableList<CooperateCardData>>(typeOf<MutableList<CooperateCardData>>().javaType)).await()
            }.onSuccess {
                getKbBankCardList.postValueAndSuccess(it)
            }.onFailure {
                // runCatching also catches network and parse exceptions, so every failure ends
                // here instead of crashing the coroutine.
                assignment(it, getKbBankCardList, true, null)
            }
        }
    }

    /**获取校验码*/
    fun getImgCode(phone: String) {
        val url = api(NewApi.accessSystem, "getVerifyCode")
        val map = args(phone)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
            }.onSuccess {
                imgCode.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, imgCode, true, null)
            }
        }
    }

    /**获取银行短信*/
    fun getcode(phone: String, imageCode: String) {
        val url = api(NewApi.kbAccessSystemApi, "getBankSmsCaptcha")
        // The image code is sent together with the phone number.
        val map = args(phone, imageCode)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map).toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
            }.onSuccess {
                getcode.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getcode, true, null)
            }
        }
    }

    /**添加银行卡*/
    fun partnerBindBank(params: HashMap<String, Any?>) {
        val url = api(NewApi.account, "partnerBindBank")
        // The caller's whole map is passed to args() as a single argument, not spread into
        // separate values.
        val map = args(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
            }.onSuccess {
                partnerBindBank.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, partnerBindBank, true, null)
            }
        }
    }

    /**修改密码*/
    fun updetePartnerCardPwd(phone: String, newPwd: String, code: String) {
        // This request goes to the productApi base, while the other requests use the account or
        // access-system bases.
        val url = api(NewApi.productApi, "updetePartnerCardPwd")
        val map = args(
            openMmkv("cooperate").getLong("id", 0),
            phone,
            newPwd,
            code
        )
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
            }.onSuccess {
                updetePartnerCardPwd.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, updetePartnerCardPwd, true, null)
            }
        }
    }


}
