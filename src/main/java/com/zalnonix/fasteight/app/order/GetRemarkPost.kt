/*
 * Fetches remark data as a MapKeyBean by posting the map as a JSON body to url inside a coroutine,
 * publishing success to data and passing failures, with the toast flag and logout handler, to
 * assignment.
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

/**
 * 备注数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.getRemarkPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<MapKeyBean>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    kotlin.runCatching {
        // addAll puts every entry of map into the JSON body.
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<MapKeyBean>(typeOf<MapKeyBean>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        assignment(it, data, isToastErrorMsg, logout)
    }
}
