/*
 * Drives a withdrawal-password change through three separate JSON POST requests: one for a
 * verification code for a phone, one for an SMS captcha using the phone and an image code, and one
 * to submit the new password with a code. Each method builds its URL with api, packs its inputs
 * with args, and sends them inside viewModelScope. Each response body is parsed as a String
 * through ResponseParser. Success is posted to that request's own lazily created StateLiveData,
 * and failure goes to assignment with that same live data. The code itself enforces no order
 * between the calls.
 */
package com.zalnonix.fasteight.app.promotion.withdraw

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * description : 修改提现密码
 */
@OptIn(ExperimentalStdlibApi::class)
class ModifyWithdrawPswVm : BaseViewModel() {

    /**
     * Created on first access, so observers and getImgCode share one instance.
     */
    val imgCode: StateLiveData<String> by lazy { StateLiveData() }

    fun getImgCode(phone: String) {
        val url = api(NewApi.accessSystem, "getVerifyCode")
        val data = imgCode
        val map = args(phone)
        // Posts the request and hands the result or the error to the live data
        viewModelScope.launch {
            // runCatching routes any exception from the request or parsing to onFailure.
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser<String>(ResponseParser(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // The throwable goes to assignment together with this request's live data, so its
                // observers are told of failures too.
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * The property shares its name with the function below, which Kotlin allows.
     */
    val getcode: StateLiveData<String> by lazy { StateLiveData() }

    fun getcode(phone: String, imageCode: String) {
        val url = api(NewApi.kbAccessSystemApi, "getBankSmsCaptcha")
        // A bare getcode here resolves to the property, not the function.
        val data = getcode
        // Calling toString on a String gives back the same text.
        val map = args(phone.toString(), imageCode.toString())
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser<String>(ResponseParser(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    val updateExtensionPayPwd: StateLiveData<String> by lazy { StateLiveData() }

    fun updateExtensionPayPwd(psw: String, code: String) {
        val url = api(NewApi.account, "updateExtensionPayPwd")
        val data = updateExtensionPayPwd
        // psw goes first, then code, in the order passed to args.
        val map = args(psw, code)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser<String>(ResponseParser(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }
}
