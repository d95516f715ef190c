/*
 * Posts the map as JSON to url and decodes the reply into a SubstituteDesc. A decoded object is
 * posted into data. Any exception from the request or the parsing is passed to model.assignment
 * with data, the toast flag and logout.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun orderSubstituteDescByIdPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<SubstituteDesc>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<SubstituteDesc>(typeOf<SubstituteDesc>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure { throwable ->
        throwable?.let {
            model.assignment(it, data, isToastErrorMsg, logout)
        }
    }
}
