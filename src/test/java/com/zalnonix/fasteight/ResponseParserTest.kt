/*
 * Feeds hand-built OkHttp responses to ResponseParser.onParse and checks how the envelope's code
 * decides the outcome: the data, the message text, a ParseException carrying code and msg, or a
 * LogoutException for 403.
 */
package com.zalnonix.fasteight

import com.zalnonix.fasteight.exception.LogoutException
import com.zalnonix.fasteight.parser.ResponseParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import rxhttp.wrapper.exception.ParseException

/** The reply envelope {code, msg, message, data} as ResponseParser reads it. */
class ResponseParserTest {

    /**
     * Every reply has HTTP status 200 with a JSON body, so only the envelope's own code changes
     * the outcome.
     */
    private fun reply(json: String): Response = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/getway/api/s/m").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(json.toResponseBody("application/json".toMediaType()))
        .build()

    @Test
    fun code200GivesTheData() {
        // A TypeToken keeps the generic List<Int> type for the parser.
        val list = ResponseParser<List<Int>>(object : com.google.gson.reflect.TypeToken<List<Int>>() {}.type)
            .onParse(reply("""{"code":200,"msg":"","data":[1,2]}"""))
        assertEquals(listOf(1, 2), list)
    }

    @Test
    fun nullDataReadAsStringGivesTheMessage() {
        // With data null and a String type, the message field is returned, not msg.
        assertEquals("已发送", ResponseParser<String>(String::class.java)
            .onParse(reply("""{"code":200,"msg":"ok","message":"已发送","data":null}""")))
        // With no message and an Int type, null data gives null.
        assertNull(ResponseParser<Int>(Integer::class.java).onParse(reply("""{"code":200,"data":null}""")))
    }

    @Test
    fun otherCodeThrowsParseExceptionWithCodeAndMessage() {
        try {
            ResponseParser<String>(String::class.java).onParse(reply("""{"code":500,"msg":"验证码错误"}"""))
            fail()
        } catch (e: ParseException) {
            // The envelope's numeric code arrives as the string errorCode.
            assertEquals("500", e.errorCode)
            assertEquals("验证码错误", e.message)
        }
    }

    @Test
    fun code403ThrowsLogoutException() {
        try {
            ResponseParser<String>(String::class.java).onParse(reply("""{"code":403,"msg":"请登录"}"""))
            fail()
        } catch (e: LogoutException) {
            // Code 403 throws LogoutException, which also carries the code.
            assertEquals("403", e.errorCode)
        }
    }
}
