/*
 * Posts a remark map as JSON to url, parses the reply into a MapKeyBean and publishes it on data;
 * failures go to assignment with the toast flag and logout data.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.bean.MapKeyBean
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postRemark(
    url: String?,
    map: HashMap<String, Any?>?,
    data: StateLiveData<MapKeyBean>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) = runCatching {
    RxHttp.postJson(url).addAll(map).toParser(ResponseParser<MapKeyBean>(typeOf<MapKeyBean>().javaType)).await()
}.onSuccess {
    data.postValueAndSuccess(it)
}.onFailure {
    // Any throwable from the request, await or parsing ends up here, and postValueAndSuccess above
    // then does not run.
    assignment(it, data, isToastErrorMsg, logout)
}
