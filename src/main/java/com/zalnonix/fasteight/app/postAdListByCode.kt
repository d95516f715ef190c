/*
 * Sends map as a JSON POST to url, suspends until the reply parses as a list of ads, and posts
 * that list into data.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun BaseViewModel.postAdListByCode(url: String, map: HashMap<String, Any>,
    data: StateLiveData<List<AdData>>, isToastErrorMsg: Boolean = true, logout: LogoutExceptionData?){
    kotlin.runCatching {
        // typeOf keeps the element type, so the parser sees List<AdData> rather than a raw List.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<List<AdData>>(typeOf<List<AdData>>().javaType)).await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // Errors from the request, the parsing or the await go to assignment instead of data.
        assignment(it, data, isToastErrorMsg, logout)
    }
}
