/*
 * Posts the map as a JSON body to url and parses the reply into a StartEndPointResp. A successful
 * result is posted to data. Any error is passed to assignment along with data, the toast flag and
 * the logout handler.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.StartEndPointResp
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
 * 获取延长上下车地点
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun BaseViewModel.lineVmGetExtensionPointList(
    url:String,
    map: HashMap<String, Any>,
    data:StateLiveData<StartEndPointResp>,
    isToastErrorMsg:Boolean = false,
    logout:LogoutExceptionData? = null
) {
    // runCatching turns a failed request or parse into a failed Result, so the code below sees the
    // error instead of it leaving this function.
    val result = runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<StartEndPointResp>(typeOf<StartEndPointResp>().javaType))
            .await()
    }

    // A Result is either a success or a failure, so only one of these two branches runs on each
    // call.
    if (result.isSuccess){
        data.postValueAndSuccess(result.getOrThrow())
    }

    result.exceptionOrNull()?.let {
        assignment(it,data,isToastErrorMsg,logout)
    }
}
