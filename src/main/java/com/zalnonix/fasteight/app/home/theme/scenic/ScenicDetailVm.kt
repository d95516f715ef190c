/*
 * Fetches one scenic spot's detail through a JSON POST and publishes the result, or the failure,
 * through scenicDetail.
 */
package com.zalnonix.fasteight.app.home.theme.scenic

import androidx.lifecycle.viewModelScope

import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser

import kotlinx.coroutines.launch

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ScenicDetailVm : BaseViewModel() {

    /**
     * The live data is created on first access, which is the activity's observe call.
     */
    val scenicDetail by lazy { StateLiveData<ScenicDetailData>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getDetail(id: Long) {
        val url = api(NewApi.productApi, "getScenicById")
        val map = args(id)
        viewModelScope.launch {
            // runCatching turns request and parse exceptions into the failure branch instead of
            // ending the coroutine with an error.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<ScenicDetailData>(typeOf<ScenicDetailData>().javaType))
                    .await()
            }.onSuccess {
                scenicDetail.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, scenicDetail, true, null)
            }
        }
    }
}
