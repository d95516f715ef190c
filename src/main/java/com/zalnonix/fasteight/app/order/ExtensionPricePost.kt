/*
 * Performs a single JSON POST for ExtensionPricData and writes the outcome into the supplied
 * StateLiveData. On success the parsed value is posted there; on failure the exception is passed
 * with the same LiveData to the view model's assignment.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Posts [map] as JSON to [url]; the parsed result goes to [data], a failure to [BaseViewModel.assignment].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun postExtensionPrice(url: String,map:HashMap<String,Any>,data:StateLiveData<ExtensionPricData>,
                               model:BaseViewModel,isToastErrorMsg:Boolean,logout: LogoutExceptionData?){
    RxHttp.postJson(url)
        .addAll(map)
        .toParser(ResponseParser<ExtensionPricData>(typeOf<ExtensionPricData>().javaType))
        .runCatching {
            // Any exception from the request or from parsing is caught here and becomes a failed
            // Result.
            await()
        }.onSuccess {
            data.postValueAndSuccess(it)
        }.onFailure {
            model.assignment(it,data,isToastErrorMsg, logout)
        }
}
