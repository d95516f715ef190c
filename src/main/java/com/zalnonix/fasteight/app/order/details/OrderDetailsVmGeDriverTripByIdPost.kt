/*
 * Fetches DriverTripData by posting map as JSON to url and parsing the reply with ResponseParser.
 * On success the value is posted to data. On failure the error, the toast flag and logout are
 * handed to model.assignment.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.DriverTripData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取行程单据数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun geDriverTripByIdPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<DriverTripData>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // The Result is chained directly, so only one of the two callbacks below runs for a call.
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<DriverTripData>(typeOf<DriverTripData>().javaType))
            .await()
    }
        .onSuccess { data.postValueAndSuccess(it) }
        .onFailure { model.assignment(it, data, isToastErrorMsg, logout) }
}
