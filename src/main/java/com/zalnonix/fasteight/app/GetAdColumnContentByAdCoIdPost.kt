/*
 * Posts map as JSON to url and suspends until the reply is parsed into AdColumnContentData.
 * Because the function is inline with a typeOf call, the target type is fixed at compile time. The
 * result is posted into data, and failures go to model.assignment with data, isToastErrorMsg and
 * logout.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.home.bean.AdColumnContentData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//------------------------------------（首页的）请求广告栏目内容根据广告栏目ID------------------------------------
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun getAdColumnContentByAdCoIdPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<AdColumnContentData>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<AdColumnContentData>(typeOf<AdColumnContentData>().javaType))
            .await()
    }.onSuccess {
        // The data argument may be GetAdColumnContentByAdCoIdLiveData or any other StateLiveData
        // of the same type.
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
