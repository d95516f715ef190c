package com.zalnonix.fasteight.ext

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.parser.ResponseParser
import com.zalnonix.fasteight.parser.getCode
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Posts [map] to [url] and hands the reply to [result] as (code, data): "200" and the data on
 * success, else the error code and null.
 */
fun BaseViewModel.otherPost(url: String, map: HashMap<String, Any>, result: (String, Any?) -> Unit) {
    viewModelScope.launch {
        runCatching {
            RxHttp.postJson(url).addAll(map).toParser(ResponseParser<String>(String::class.java)).await()
        }.onSuccess { result("200", it) }
            .onFailure { result(it.getCode().toString(), null) }
    }
}
