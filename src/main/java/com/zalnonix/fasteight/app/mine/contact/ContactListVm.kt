/*
 * Fetches line data for a driver's city. AppViewModel helpers build the URL and arguments, RxHttp
 * posts them as JSON inside viewModelScope, and the parsed LineData or the failure is published to
 * a lazily created StateLiveData.
 */
package com.zalnonix.fasteight.app.mine.contact

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.line.LineData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ContactListVm : AppViewModel() {

    val getDriverCityLineByAdCode by lazy { StateLiveData<LineData>() }

    /**
     * The opt-in is needed because typeOf(...).javaType is experimental; it gives ResponseParser
     * the concrete LineData type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getDriverCityLineByAdCode(params: HashMap<String, Any>) {
        val url = api(NewApi.intercitySpecialLineApi, "getDriverCityLineByAdCode")
        val map = args(params)
        viewModelScope.launch {
            // runCatching routes network and parsing exceptions to onFailure, so they do not
            // escape the coroutine.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<LineData>(typeOf<LineData>().javaType))
                    .await()
            }.onSuccess {
                getDriverCityLineByAdCode.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getDriverCityLineByAdCode, true, null)
            }
        }
    }

}
