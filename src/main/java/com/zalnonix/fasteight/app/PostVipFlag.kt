/*
 * Posts map as JSON to url and parses the reply into VipFlagData through ResponseParser, then
 * hands the result to data via postValueAndSuccess. Any thrown failure, parsing included, goes to
 * assignment with data, isToastErrorMsg and logout.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 查看vip会员
 */
internal suspend fun BaseViewModel.postVipFlag(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<VipFlagData>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) = runCatching {
    // runCatching also wraps await, so a CancellationException ends up in onFailure as well.
    RxHttp.postJson(url)
        .addAll(map)
        .toParser(ResponseParser<VipFlagData>(typeOf<VipFlagData>().javaType))
        .await()
}.onSuccess { data.postValueAndSuccess(it) }
    .onFailure { assignment(it, data, isToastErrorMsg, logout) }
