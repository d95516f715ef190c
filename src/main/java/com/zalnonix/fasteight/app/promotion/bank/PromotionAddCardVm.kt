/*
 * Requests, over coroutines tied to the ViewModel, the bank cards that can be added, an image
 * captcha for a phone, an SMS code for a phone and image code, and a card binding. Each method
 * builds a URL and argument map, posts them as JSON, parses the reply through ResponseParser into
 * the expected type, and publishes the result or failure on its own StateLiveData for the screen
 * to observe. The methods share no state besides these LiveData fields, and the code itself
 * enforces no call order.
 */
package com.zalnonix.fasteight.app.promotion.bank

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

/**
 * Opt-in is required because typeOf(...).javaType, used to hand ResponseParser the generic reply
 * type, is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class PromotionAddCardVm : BaseViewModel() {
    //查询可绑定的卡列表liveData
    val getKbBankCardList by lazy { StateLiveData<MutableList<CooperateCardData>>() }

    //获取图片验证码liveData
    val imgCode by lazy { StateLiveData<String>() }

    //获取验证码liveData
    val getcode by lazy { StateLiveData<String>() }

    //绑卡liveData
    val eventBindBank by lazy { StateLiveData<String>() }

    /**
     * 获取可添加的银行卡列表
     * */
    fun getKbBankCardList() {
        val url = api(NewApi.account, "getKbBankCardList")
        val data = getKbBankCardList
        val map = args()
        viewModelScope.launch {
            // runCatching routes any network or parsing exception thrown by await into the
            // onFailure branch instead of letting it escape the launched coroutine.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<CooperateCardData>>(typeOf<MutableList<CooperateCardData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // All four methods report failures through this same assignment call with
                // identical flags, so error handling stays uniform across requests.
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * 图片验证码
     * */
    fun getImgCode(phone: String) {
        val url = api(NewApi.accessSystem, "getVerifyCode")
        val data = imgCode
        // Only the phone number is passed as an argument for the image captcha.
        val map = args(phone)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * 获取验证码
     * */
    fun getcode(phone: String, imageCode: String) {
        val url = api(NewApi.kbAccessSystemApi, "getExtensionBankSmsCaptcha")
        val data = getcode
        val map = args(phone.toString(), imageCode.toString())
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * 绑卡
     * */
    fun bindBank(params: HashMap<String, Any?>, code: String) {
        val url = api(NewApi.account, "extensionBindBank")
        val data = eventBindBank
        // The caller's params map and the SMS code are passed together to build a single argument
        // map.
        val map = args(params, code)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }
}
