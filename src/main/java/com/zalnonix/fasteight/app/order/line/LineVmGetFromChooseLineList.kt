/*
 * Sends the map, whose values may be null, as JSON to url and parses the reply as a
 * RecommendTripDetailList. A successful result goes to data. An error goes to assignment with the
 * same data.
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
 * 推荐线路与班次列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun BaseViewModel.lineVmGetFromChooseLineList(
    url:String,
    map: HashMap<String, Any?>,
    data:StateLiveData<RecommendTripDetailList>,
    isToastErrorMsg: Boolean = false,
    logout: LogoutExceptionData? = null
) {
  // typeOf(...).javaType hands the parser the full Java type of the expected reply before await
  // suspends for the response.
  val result = runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
            .await()
    }

    // getOrThrow cannot throw here because isSuccess was just checked.
    if (result.isSuccess){
        data.postValueAndSuccess(result.getOrThrow())
    }

    result.exceptionOrNull()?.let {
        assignment(it,data,isToastErrorMsg,logout)
    }



}
