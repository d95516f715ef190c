/*
 * Times each OkHttp request from proceed until the response arrives, then logs the elapsed
 * milliseconds and the request URL at error level and returns the response unchanged.
 */
package com.zalnonix.fasteight.util

import android.util.Log

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * description: 封装请求的时间 与 网址
 */
class LogInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val startApiTimeMills = System.currentTimeMillis()
        // If proceed throws, nothing is logged and the IOException propagates to the caller.
        val response = chain.proceed(request)
        val endApiTimeMills = System.currentTimeMillis()
        // 统计网络请求耗时
        Log.e("LogInterceptor", (endApiTimeMills - startApiTimeMills).toString())
        Log.e("LogInterceptor-Url", request.url.toString())

        return response
    }
}
