/*
 * Loads one page of the member's recent orders from the order API and publishes the outcome
 * through listData. The activity calls getList with an offset and observes listData, so results
 * reach the screen only through that LiveData.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ComplaintOrderListVm : BaseViewModel() {
    /**
     * Created lazily on first access, and the same instance is observed for both data and errors.
     */
    val listData by lazy { StateLiveData<MutableList<ComplaintOrderBean>>() }

    /**
     * The opt-in allows typeOf(...).javaType, which gives the parser the full generic list type so
     * that elements deserialize as ComplaintOrderBean.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getList(id: Int, offset: Int) {
        val url = api(NewApi.orderApi, "queryMemberOfLastMonthOrder")
        val map = args(id, offset, 10)
        viewModelScope.launch {
            // Network and parsing exceptions are routed to onFailure instead of escaping the
            // coroutine.
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<MutableList<ComplaintOrderBean>>(typeOf<MutableList<ComplaintOrderBean>>().javaType))
                    .await()
            }.onSuccess {
                listData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, listData, true, null)
            }
        }
    }
}
