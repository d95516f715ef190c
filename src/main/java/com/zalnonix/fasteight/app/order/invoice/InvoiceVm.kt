/*
 * Sends an invoice application as a JSON POST and publishes the parsed order list, or the error,
 * through one shared holder. The URL and request arguments are built on the calling thread, and
 * the request then runs in the view model's scope.
 */
package com.zalnonix.fasteight.app.order.invoice

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class InvoiceVm : AppViewModel() {
    /**
     * Created on first access; every call to invoiceApply reports both its result and its failure
     * through this single holder.
     */
    val invoiceApply by lazy { StateLiveData<List<OrderData>>() }

    /** 申请开票  */
    @OptIn(ExperimentalStdlibApi::class)
    fun invoiceApply(params: HashMap<String, Any?>) {
        val url = api(NewApi.invoice, "invoiceApply")
        val data = invoiceApply
        val map = args(params)
        viewModelScope.launch {
            // runCatching turns any exception thrown while sending the request or parsing the
            // reply into the onFailure branch.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<OrderData>>(typeOf<MutableList<OrderData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // report the error and show it as a toast
                assignment(it, data, true, null)
            }
        }
    }
}
