/*
 * Loads the culture page content: getCulture posts a JSON request built from api and args on
 * viewModelScope, parses the reply into a CultureBean and publishes it through the field of the
 * same name.
 */
package com.zalnonix.fasteight.app.mine.culture

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ActCultureVm : BaseViewModel() {

    val getCulture by lazy { StateLiveData<CultureBean>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getCulture() {
        val url = api("kbAppStyleApi", "getCultureConvent")
        val map = args()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<CultureBean>(typeOf<CultureBean>().javaType))
                    .await()
            }.onSuccess {
                getCulture.postValueAndSuccess(it)
            }.onFailure {
                // Any throwable from the request or the parsing is caught by runCatching and
                // passed to assignment with the same live data.
                assignment(it, getCulture, true, null)
            }
        }
    }

}
