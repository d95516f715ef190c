package com.zalnonix.fasteight.parser

import com.zalnonix.fasteight.exception.LogoutException
import com.zalnonix.fasteight.exception.SystemException
import rxhttp.wrapper.exception.ParseException

/** the server's error code carried by the throwable, -1 when it carries none (e.g. no network) */
fun Throwable.getCode(): Int = when (this) {
    is ParseException -> errorCode.toIntOrNull() ?: -1
    is LogoutException -> errorCode.toIntOrNull() ?: -1
    is SystemException -> errorCode.toIntOrNull() ?: -1
    else -> -1
}

/** the message to show for the throwable */
fun Throwable.getMsg(): String = when (this) {
    is SystemException, is ParseException, is LogoutException -> message ?: ""
    is java.net.ConnectException, is java.net.UnknownHostException -> "网络连接失败，请检查网络"
    is java.net.SocketTimeoutException -> "网络连接超时"
    else -> message ?: "请求失败"
}
