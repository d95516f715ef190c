/*
 * Sends map as a JSON POST to url, suspends until the reply parses as a map from string keys to
 * city lists, and posts it into data.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.home.bean.CityData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun BaseViewModel.postAllByLevelFmt(url: String, map: HashMap<String, Any>,
    data: StateLiveData<Map<String, List<CityData>>>, isToastErrorMsg: Boolean = true, logout: LogoutExceptionData?){
    kotlin.runCatching {
        // typeOf keeps both the Map and its List type arguments, which the parser needs in order
        // to build CityData items.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<Map<String, List<CityData>>>(typeOf<Map<String, List<CityData>>>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // Any failure goes to assignment rather than data.
        assignment(it, data, isToastErrorMsg, logout)
    }

}
