/*
 * Posts map as JSON to url and parses the reply into a String with ResponseParser, suspending
 * until done. The result flows to data via postValueAndSuccess. Any exception caught by
 * runCatching is forwarded with data, isToastErrorMsg and logout to model.assignment, which
 * decides the error handling.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun updateMemberOtherInfoPost(url: String,
                                      map:HashMap<String,Any>,
                                      data: StateLiveData<String>,
                                      model: BaseViewModel,
                                      isToastErrorMsg:Boolean,
                                      logout: LogoutExceptionData) {
    val result = runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }
        .onSuccess{
            data.postValueAndSuccess(it)
        }
    // exceptionOrNull is non-null only after a failure, so assignment is skipped whenever
    // onSuccess ran.
    result.exceptionOrNull()?.run {
        model.assignment(this,data,isToastErrorMsg, logout)
    }
}
