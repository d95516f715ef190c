/*
 * Performs one JSON POST built from the map, parses the reply into a Weather object through
 * ResponseParser, and reports it into the given StateLiveData.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.Weather
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun postWeatherOrderPost(url:String, map:HashMap<String,Any>, data: StateLiveData<Weather>, model: BaseViewModel,isToastErrorMsg:Boolean,logout: LogoutExceptionData)
{
    // Any exception from sending, awaiting or parsing is caught here and passed to the view
    // model's assignment instead of being thrown to the caller.
    kotlin.runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Weather>(typeOf<Weather>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it,data,isToastErrorMsg,logout)
    }
}
