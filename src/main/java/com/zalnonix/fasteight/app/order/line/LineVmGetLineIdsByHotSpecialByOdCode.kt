/*
 * Requests a list of line ids as Long values by posting the map as JSON. The parsed list, or any
 * error, is delivered through data; errors go through assignment.
 */
package com.zalnonix.fasteight.app.order.line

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
 * 获取最热线路id
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun BaseViewModel.lineVmGetLineIdsByHotSpecialByOdCode(
    url:String,
    map: HashMap<String, Any?>,
    data:StateLiveData<List<Long>>,
    isToastErrorMsg:Boolean = false,
    logout:LogoutExceptionData? = null) {
    // typeOf<List<Long>>().javaType keeps the Long element type, so the parser is not given only
    // the erased List class.
    val result = runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<List<Long>>(typeOf<List<Long>>().javaType))
            .await()
    }

    if (result.isSuccess){
        data.postValueAndSuccess(result.getOrThrow())
    }

    result.exceptionOrNull()?.let {
        assignment(it,data,isToastErrorMsg,logout)
    }
}
