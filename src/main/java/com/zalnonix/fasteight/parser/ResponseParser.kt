/*
 * Turns an HTTP response into the data of a code/message/data envelope, as an RxHttp type parser.
 * onParse converts the body into the envelope typed by the parser's generic arguments. It raises
 * LogoutException for code 403, ParseException for any other non-200 code, and otherwise returns
 * the data.
 */
package com.zalnonix.fasteight.parser

import com.zalnonix.fasteight.exception.LogoutException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

/**
 *
 *数据转化ResponseParser
 *
 * */
open class ResponseParser<T : Any?> : TypeParser<T> {

    protected constructor() : super()
    constructor(type: Type) : super(type)


    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // 获取泛型类型

        val type: Type = types[0]
        // 获取Response对象
        val data: com.zalnonix.fasteight.entity.Response<T> =
            Converter.convertTo(
                response,
                com.zalnonix.fasteight.entity.Response::class,
                *types
            )

        // If data is null and T is String, the envelope's message is returned instead; for
        // example, a 200 envelope with no data yields its message.
        var t: T? = data.data
        if (t == null &&type==String::class.java){
            t=  data.message as T

        }

        // This check comes before the general non-200 check, so a 403 raises LogoutException
        // rather than ParseException.
        if (data.code==403){
            throw LogoutException("${data.code}", data.msg)
        }
        if (data.code!=200) {
            // 服务器返回的数据不正确，抛出异常
            throw ParseException("${data.code}", data.msg, response)
        }

        // If data is null and T is not String, null is returned as T.
        return t as T
    }
}
