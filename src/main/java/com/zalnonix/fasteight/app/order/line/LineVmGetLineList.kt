/*
 * Posts the map as a JSON body to url and parses the reply as a RecommendTripDetailList. A success
 * is posted to data. An error is passed to assignment with data, the toast flag and the logout
 * handler.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailList
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取线路列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun BaseViewModel.lineVmGetLineList(
    url:String,
    map: HashMap<String, Any>,
    data:StateLiveData<RecommendTripDetailList>,
    isToastErrorMsg:Boolean = false,
    logout: LogoutExceptionData? = null) {
    // Errors from building, sending or parsing the request are all caught here into the Result
    // rather than thrown.
    val result = runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
            .await()
    }

    // Only a successful Result reaches data through postValueAndSuccess. A failure is left to the
    // branch below.
    if (result.isSuccess){
        data.postValueAndSuccess(result.getOrThrow())
    }

    result.exceptionOrNull()?.let {
        assignment(it,data,isToastErrorMsg,logout)
    }
}
