/*
 * Sends map as a JSON POST to url, suspends until the reply parses as a list of contacts, and
 * posts it into data.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun BaseViewModel.postCommonLikeMan(url: String, map: HashMap<String, Any>,
    data: StateLiveData<List<ContactData>>, isToastErrorMsg: Boolean = true, logout: LogoutExceptionData?){
    kotlin.runCatching {
        // typeOf keeps the ContactData element type, so the parser sees a parameterized List, not
        // a raw one.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<List<ContactData>>(typeOf<List<ContactData>>().javaType)).await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // Any failure from sending, parsing or awaiting goes to assignment rather than data.
        assignment(it, data, isToastErrorMsg, logout)
    }

}
