/*
 * Submits an order complaint and loads the selectable complaint targets, each as a JSON POST
 * launched in viewModelScope. Both build the endpoint with api, wrap the parameters with args,
 * parse the response with ResponseParser, then post either the result or the error into a lazily
 * created StateLiveData.
 */
package com.zalnonix.fasteight.app.mine.help

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.bean.ObjectListByCodeData
import com.zalnonix.fasteight.app.mine.bean.ComplaintOrderBean
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ComplaintNewVm : BaseViewModel() {

    /**
     * 提交
     */
    val submitEvent by lazy { StateLiveData<String>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun submit(order: ComplaintOrderBean, complaintObject: Any, content: String, pics: String) {
        val url = api(NewApi.personalCenter, "orderComplaint")
        val data = submitEvent
        // Values are sent as given, except complaintObject, which is typed Any and is sent as its
        // toString text.
        val map = args(
            hashMapOf(
                "orderId" to order.id,
                "orderNo" to order.orderNo,
                "content" to content,
                "images" to pics.toString(),
                "complaintObject" to complaintObject.toString()
            )
        )
        viewModelScope.launch {
            // runCatching sends any exception from the request, the parsing or await into
            // onFailure, so errors reach the LiveData instead of escaping the coroutine.
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }


    /**
     * 投诉对象
     */
    val getObjectListByCode by lazy { StateLiveData<List<ObjectListByCodeData>>() }

    /**
     * The opt-in covers KType.javaType, which gives the parser the full generic type so that list
     * elements are parsed as ObjectListByCodeData.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getObjectListByCode() {
        val url = api(NewApi.sysDictApi, "getObjectListByCode")
        // Qualified to point at the StateLiveData property of the same name, not this method.
        val data = this@ComplaintNewVm.getObjectListByCode
        val map = args("complaint_object")
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<List<ObjectListByCodeData>>(typeOf<List<ObjectListByCodeData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

}
