/*
 * View model for the personal-details edit screen. Each public function sends a POST request with
 * a JSON body and posts the parsed result into a matching StateLiveData, which is created lazily
 * on first access. Each function follows the same path: build the URL with api, build the body
 * with args, then await the parser inside viewModelScope. Failures are passed to assignment
 * together with the same live data.
 */
package com.zalnonix.fasteight.app.mine

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.bean.LanguageTypeData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 描述：个人详细信息viewModel
 */
@OptIn(ExperimentalStdlibApi::class)
class PersonEditVm : AppViewModel() {
    /**
     * sumbitMap goes through args, and the whole resulting map is added as the JSON body. The
     * server's reply is parsed as a Boolean.
     */
    fun updateMemberInfo(sumbitMap: HashMap<String, Any>) {
        val url = api(NewApi.kbMemberInfoAuthApi, "updateMemberInfo")
        // Reading the lazy property here creates it before the coroutine starts, so the result is
        // posted to the instance observers see.
        val data = updateMemberInfo
        val map = args(sumbitMap)
        viewModelScope.launch {
            // runCatching turns any Throwable from the request or from parsing into the onFailure
            // branch.
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, null)
            }
        }
    }
    val updateMemberInfo: StateLiveData<Boolean> by lazy { StateLiveData() }

    fun getMemberInfoArchives() {
        val url = api(NewApi.kbMemberInfoAuthApi, "getMemberInfoArchives")
        val data = getMemberInfoArchives
        val map = args()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, null)
            }
        }
    }
    /**
     * Holds the archives as the raw String returned by the parser, with no further decoding here.
     */
    val getMemberInfoArchives: StateLiveData<String> by lazy { StateLiveData() }

    fun languageType() {
        val url = api(NewApi.kbLanguageApi, "languageType")
        val data = languageType
        val map = args()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<MutableList<LanguageTypeData>>(typeOf<MutableList<LanguageTypeData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // errors of this request are shown to the user
                assignment(it, data, true, null)
            }
        }
    }
    /**
     * The MutableList parsed in languageType fits this List-typed live data because MutableList is
     * a List.
     */
    val languageType: StateLiveData<List<LanguageTypeData>> by lazy { StateLiveData() }
}
