/*
 * Loads the category-grouped home menu for one city code and publishes it through homeAllMenuList.
 * The request is a JSON POST built from api() and args(), and ResponseParser turns the response
 * into List<AllHomeMenu> inside viewModelScope. Success posts the list with a success state. Any
 * thrown error goes to assignment along with the same live data.
 */
package com.zalnonix.fasteight.app.home.all

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.home.bean.AllHomeMenu
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HomeAllFucVm : AppViewModel() {

    /**
     * Created on first access; HomeAllFucAct observes it.
     */
    val homeAllMenuList: StateLiveData<List<AllHomeMenu>> by lazy { StateLiveData() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getAllHomeMenuListGroupByType(code: String) {
        val url = api(arrayOf(NewApi.kbAdApi, "getAllHomeMenuListGroupByType"))
        val data = homeAllMenuList
        val map = args(arrayOf<Any>(code))

        viewModelScope.launch {
            kotlin.runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<AllHomeMenu>>(typeOf<List<AllHomeMenu>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }

    }
}
