/*
 * Backs the feedback screen with two independent network calls: one loads the feedback categories
 * and one posts a finished feedback entry. Each call builds its URL and body with the base class
 * helpers api and args and runs a JSON POST in viewModelScope. It parses the reply with
 * ResponseParser and hands the result or the error to its own StateLiveData for the screen to
 * observe.
 */
package com.zalnonix.fasteight.app.mine

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.bean.ObjectListByCodeData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FeedBackVm : BaseViewModel() {

    val imgUpload: StateLiveData<String> by lazy { StateLiveData() }

    val submitEvent: StateLiveData<String> by lazy { StateLiveData() }

    val getObjectListByCode: StateLiveData<List<ObjectListByCodeData>> by lazy { StateLiveData() }


    @OptIn(ExperimentalStdlibApi::class)
    fun submit(feedbackCodeId: Any, memberPhone: String, content: String, pics: String) {
        val url = api(NewApi.feedbackApi, "feedback")
        val data = submitEvent
        val map = args(
            hashMapOf<String, Any>().apply {
                this["feedbackMsg"] = content
                this["images"] = pics
                // Sent in string form, so an id of any type, for example the number 3, goes out as
                // the text "3".
                this["feedbackCodeId"] = feedbackCodeId.toString()
                this["memberPhone"] = memberPhone
            }
        )
        // runCatching turns any network or parse exception thrown by await into the onFailure
        // branch instead of letting it escape the coroutine.
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // Errors go to the same LiveData that carries successes, through the base class
                // handler.
                assignment(it, data, true, null)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getObjectListByCode() {
        val url = api(NewApi.sysDictApi, "getObjectListByCode")
        val data = getObjectListByCode
        // The single argument "feedBack" is the dictionary code being asked for.
        val map = args("feedBack")
        viewModelScope.launch {
            runCatching {
                // typeOf().javaType keeps the full List<ObjectListByCodeData> type at runtime,
                // where a plain class literal would lose the element type; this call needs the
                // ExperimentalStdlibApi opt-in.
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(
                        ResponseParser<List<ObjectListByCodeData>>(
                            typeOf<List<ObjectListByCodeData>>().javaType
                        )
                    )
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }


}
