/*
 * Sends the company registration request and publishes its result through the login live data that
 * the activity observes. login builds the JSON body and launches a coroutine in viewModelScope. It
 * then awaits the parsed Long and posts it as success, or hands the error to assignment.
 */
package com.zalnonix.fasteight.app.companycar

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CompanyCarVM : BaseViewModel() {

    val login by lazy { StateLiveData<Long>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun login(name: String, phone: String) {
        val args1 = HashMap<String, Any>()
        args1["companyName"] = name
        args1["companyPhone"] = phone
        // contacts is always sent as an empty string; only the name and phone come from the
        // screen.
        args1["contacts"] = ""

        val params = api(
            "kbCompanyRegisterApi",
            "companyRegister"
        )
        val data = login
        val args = args(args1)

        viewModelScope.launch {
            val await = RxHttp.postJson(params)
                .addAll(args)
                .toParser(ResponseParser<Long>(typeOf<Long>().javaType))
            runCatching {
                await.await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }
}
