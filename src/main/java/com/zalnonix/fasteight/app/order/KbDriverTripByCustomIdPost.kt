/*
 * Requests DriverLineDetailsData2 with a JSON POST and passes the result into a StateLiveData
 * owned by the caller. The call suspends at await, and runCatching turns any thrown error into a
 * failed Result, so onSuccess or onFailure then runs once.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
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
suspend fun postKbDriverTripByCustomId(url: String,map:HashMap<String,Any>,data:StateLiveData<DriverLineDetailsData2>,
                                       model:BaseViewModel,isToastErrorMsg:Boolean,logout: LogoutExceptionData?){
    RxHttp.postJson(url)
        .addAll(map)
        .toParser(ResponseParser<DriverLineDetailsData2>(typeOf<DriverLineDetailsData2>().javaType))
        .runCatching {
            await()
        }.onSuccess {
            data.postValueAndSuccess(it)
        }.onFailure {
            // The error and the same LiveData go to assignment, which receives the toast flag and
            // logout data as given.
            model.assignment(it,data,isToastErrorMsg, logout)
        }
}
