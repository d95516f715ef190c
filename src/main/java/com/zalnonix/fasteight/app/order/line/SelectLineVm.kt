/*
 * Sends a JSON POST for one city line's waiting points and publishes the parsed result, or the
 * error, through a lazily created live-data holder that the screen observes.
 */
package com.zalnonix.fasteight.app.order.line

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//选择线路
class SelectLineVm : AppViewModel() {

    //获取某一个城市某一条线路的候车点
    val getDriverCityLineByAdCode by lazy { StateLiveData<LineData>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getDriverCityLineByAdCode(params: HashMap<String, Any>) {
        val url = api(NewApi.intercitySpecialLineApi, "getDriverCityLineByAdCode")
        val data = getDriverCityLineByAdCode
        val map = args(params)
        viewModelScope.launch {
            // The parser is given LineData's Java type from typeOf, because a generic type
            // argument is erased at runtime and could not be recovered otherwise.
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<LineData>(typeOf<LineData>().javaType))
            // runCatching routes a network or parsing exception thrown by await into the failure
            // branch instead of letting it end the coroutine.
            runCatching {
                await.await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                //失败时提示错误信息
                assignment(it, data, true, null)
            }
        }
    }

}
