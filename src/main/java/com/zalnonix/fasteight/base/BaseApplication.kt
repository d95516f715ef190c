package com.zalnonix.fasteight.base

import android.app.Application
import com.zalnonix.fasteight.util.LogInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * Creates the HTTP client that every RxHttp request uses: each request carries the headers of
 * [getAppHeader], read anew for each request so a login or logout takes effect at once.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                getAppHeader().forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
            .addInterceptor(LogInterceptor())
            .build()
        RxHttpPlugins.init(client)
    }

    open fun getAppHeader(): Map<String, String> = emptyMap()
}
