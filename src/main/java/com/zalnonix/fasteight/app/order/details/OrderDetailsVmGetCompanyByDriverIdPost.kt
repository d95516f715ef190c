/*
 * Posts map as JSON to url, parses the reply into OrderDetailsCompanyData and publishes it on
 * data. Errors from the request or parsing go to model.assignment together with the toast flag and
 * logout.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 司机所在公司数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getCompanyByDriverIdPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<OrderDetailsCompanyData>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // Exceptions from postJson, the parser or await are captured here, so this function returns
    // normally whether or not the request worked.
    val obj = runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<OrderDetailsCompanyData>(typeOf<OrderDetailsCompanyData>().javaType))
            .await()
    }
    obj.onSuccess { data.postValueAndSuccess(it) }
    // The failure branch receives the same data instance, together with isToastErrorMsg and
    // logout.
    obj.onFailure { model.assignment(it, data, isToastErrorMsg, logout) }
}
