/*
 * Requests the law provision list with one JSON POST and publishes the outcome on listEvent;
 * getData builds the request, awaits it in viewModelScope, then posts either the list or the
 * failure.
 */
package com.zalnonix.fasteight.app.mine

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.bean.LawProvisionData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LawProvisionVm : BaseViewModel() {
    val listEvent by lazy { StateLiveData<List<LawProvisionData>>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getData() {
        val url = api(NewApi.personalCenter, "getProvisionWebList")
        val map = args(arrayOf(11, 32))
        viewModelScope.launch {
            // typeOf keeps the generic element type at runtime so the response parses into a list
            // of LawProvisionData.
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<MutableList<LawProvisionData>>(typeOf<MutableList<LawProvisionData>>().javaType))
            // Failures thrown by await go to onFailure instead of escaping the coroutine.
            runCatching {
                await.await()
            }.onSuccess {
                listEvent.postValueAndSuccess(it)
            }.onFailure {
                // report the error to listEvent and show it as a toast
                assignment(it, listEvent, true, null)
            }
        }
    }
}
