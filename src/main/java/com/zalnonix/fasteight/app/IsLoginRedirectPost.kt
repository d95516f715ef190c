/*
 * Posts map as a JSON body to url, parses the reply as a Boolean through ResponseParser, then
 * handles the outcome on the main dispatcher. True invokes callback, so callback only ever
 * receives true; false either posts logout on the LogoutException bus or, when isGotoLogin is
 * false, clears the login_user store and posts null to refresh_user.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun AppViewModel.isLoginRedirectPost(
    url: String,
    map: HashMap<String, Any>,
    isGotoLogin: Boolean,
    logout: LogoutExceptionData,
    callback: (Boolean) -> Unit
) = runCatching {
    RxHttp.postJson(url)
        .addAll(map)
        .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
        .await()
}.onSuccess {
    withContext(Dispatchers.Main) {
        if (it) {
            callback(true)
        } else {
            if (isGotoLogin) {
                LiveEventBus.get<LogoutExceptionData?>("LogoutException").post(logout)
            } else {
                openMmkv("login_user").clearAll()
                LiveEventBus.get<Any?>("refresh_user").post(null)
            }
        }
    }
}.onFailure {
    withContext(Dispatchers.Main) {
        // Failures get a new StateLiveData that nothing else here holds, with the toast flag fixed
        // to true.
        assignment(it, StateLiveData<Boolean>(), true, logout)
    }
}
