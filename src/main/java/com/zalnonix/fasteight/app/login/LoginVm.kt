package com.zalnonix.fasteight.app.login

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Opt-in is needed because every request builds its parser type with typeOf and javaType, which
 * are experimental stdlib APIs.
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginVm : BaseViewModel() {


    /**
     * Each of these four holders is created lazily on first access, and each request method below
     * posts into exactly one of them.
     */
    val imgCode: StateLiveData<String> by lazy { StateLiveData<String>() }

    val getcode: StateLiveData<String> by lazy { StateLiveData<String>() }

    val login: StateLiveData<String> by lazy { StateLiveData<String>() }

    val user: StateLiveData<UserInfo> by lazy { StateLiveData<UserInfo>() }
    //获取验证码
    fun getImgCode(phone: String) {
        // The endpoint name is joined to the kbAccessSystemApi base by api(), and the holder is
        // captured locally so the coroutine posts to that same instance.
        val url = api(NewApi.kbAccessSystemApi, "getVerifyCode")
        val data = imgCode
        val map = args(phone)
        // POST the args as JSON; success posts the value, failure goes to assignment with a toast
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            // Any exception thrown while awaiting the request or parsing its body is caught by
            // runCatching, so it reaches the failure branch instead of ending the coroutine.
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }

    //获取短信验证码
    fun getcode(phone: String, imageCode: String) {
        val url = api(NewApi.kbAccessSystemApi, "getSmsCaptcha")
        val data = getcode
        // The phone and image code go to args() by position, so the JSON key names come from that
        // helper.
        val map = args(phone.toString(), imageCode.toString())
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }

    //登录
    fun doLogin(phone: String, code: String) {
        // Unlike the other requests, login sends named keys, with loginType fixed at "1" and
        // deviceType fixed at "android" on every call.
        val map = HashMap<String, String>()
        map["loginUsername"] = phone.toString()
        map["smsCode"] = code.toString()
        map["loginType"] = "1"
        map["deviceType"] = "android"
        val url = api(NewApi.kbAccessSystemApi, "loginBySms")
        val data = login
        val params = args(map)
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(params)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }

    //根据token获取用户信息
    fun getUser(token: String, areaCode: String) {
        val url = api(NewApi.kbAccessSystemApi, "getUserByToken")
        val data = user
        val map = args(token.toString(), areaCode.toString())
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }
}
