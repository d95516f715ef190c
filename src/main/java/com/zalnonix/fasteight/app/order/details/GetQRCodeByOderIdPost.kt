/*
 * Performs one JSON POST built from the map, parses the reply as a String through ResponseParser,
 * and reports the outcome into the given StateLiveData.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getQRCodeByOderIdPost(url:String,map:HashMap<String,Any>,data:StateLiveData<String>,model: BaseViewModel,isToastErrorMsg:Boolean,logout: LogoutExceptionData)
{
    // runCatching turns request and parse exceptions into onFailure, which passes them to the view
    // model's assignment together with the toast and logout flags.
    kotlin.runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it,data,isToastErrorMsg,logout)
    }
}
