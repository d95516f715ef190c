/*
 * Submits a complaint about an order as a JSON POST and reports the outcome through submitEvent,
 * which callers observe. The server's String reply, parsed by ResponseParser, becomes the success
 * value.
 */
package com.zalnonix.fasteight.app.mine.help

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.bean.ComplaintOrderBean
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

class ComplaintVm : BaseViewModel() {
    val submitEvent by lazy { StateLiveData<String>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun submit(order: ComplaintOrderBean, content: String, images: String) {
        val s = api(NewApi.personalCenter, "orderComplaint")
        // Captured as a local so the coroutine posts to the same StateLiveData instance; reading
        // it here also creates the lazy value before the launch.
        val submitEvent1 = submitEvent
        val map3 = hashMapOf<String, Any?>()
        map3["content"] = content
        map3["images"] = images
        map3["orderId"] = order.id
        map3["orderNo"] = order.orderNo
        // The JSON body is built from the map that args returns, not from map3 directly.
        val map = args(map3)

        viewModelScope.launch {
            // Any exception thrown while sending or parsing ends up in onFailure rather than
            // escaping the coroutine.
            runCatching {
                RxHttp.postJson(s)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                submitEvent1.postValueAndSuccess(it)
            }.onFailure {
                // Errors are handed to assignment along with the same event object, so submitEvent
                // observers are the ones informed.
                assignment(it, submitEvent1, true, null)
            }
        }
    }
}
