/*
 * Performs one JSON POST built from the map and reports either a parsed list of AppraiseData or
 * the failure into the given StateLiveData.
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
suspend fun orderEvaluateDetailPost(url:String,map:HashMap<String,Any>,data:StateLiveData<List<AppraiseData>>,model: BaseViewModel,isToastErrorMsg:Boolean,logout: LogoutExceptionData)
{
    kotlin.runCatching {
        // typeOf keeps the element type in the Java Type handed to ResponseParser, so list items
        // are parsed as AppraiseData, and the MutableList result fits the List holder.
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<MutableList<AppraiseData>>(typeOf<MutableList<AppraiseData>>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it,data,isToastErrorMsg,logout)
    }
}
