/*
 * Posts a JSON body built from the map and delivers the parsed list of DispathCarModel or the
 * failure through the given StateLiveData and view model.
 */
package com.zalnonix.fasteight.app.order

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
suspend fun postDispathCarModel(url: String,map:HashMap<String,Any>,data:StateLiveData<List<DispathCarModel>>,
                                model:BaseViewModel,isToastErrorMsg:Boolean,logout: LogoutExceptionData?){
    RxHttp.postJson(url)
        .addAll(map)
        .toParser(ResponseParser<List<DispathCarModel>>(typeOf<List<DispathCarModel>>().javaType))
        .runCatching {
            // Suspends until the response arrives and is parsed; any thrown error becomes a failed
            // Result.
            await()
        }.onSuccess {
            data.postValueAndSuccess(it)
        }.onFailure {
            // The failure, the target LiveData and both flags are handed over, so error handling
            // is decided by assignment.
            model.assignment(it,data,isToastErrorMsg, logout)
        }
}
