/*
 * Sends map as a JSON POST to url, suspends until the reply parses as one company object, and
 * posts it into data.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.home.bean.CompanyData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun BaseViewModel.postCompanyByAreaCode(
    url: String, map: HashMap<String, Any>,
    data: StateLiveData<CompanyData>, isToastErrorMsg: Boolean = true, logout: LogoutExceptionData?){
    kotlin.runCatching {
        // CompanyData has no type arguments, so the type passed to the parser is just the
        // CompanyData class.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<CompanyData>(typeOf<CompanyData>().javaType)).await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // Any failure goes to assignment rather than data, along with the toast flag and logout.
        assignment(it, data, isToastErrorMsg, logout)
    }

}
