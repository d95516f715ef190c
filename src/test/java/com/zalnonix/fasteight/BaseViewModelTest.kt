/*
 * Calls BaseViewModel.assignment with one kind of exception at a time and checks where it ends up.
 * It may land in the StateLiveData's errMsg, errData and errCode with the Error state, on the
 * "LogoutException" LiveEventBus channel, or in a toast. Each call is followed by running the main
 * looper, and only then are the LiveData and ShadowToast's latest toast read.
 */
package com.zalnonix.fasteight

import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutException
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.exception.SystemException
import com.zalnonix.fasteight.livedata.StateLiveData
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.exception.ParseException
import java.io.IOException

/** BaseViewModel.assignment: how each kind of failure reaches the screen. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val vm = BaseViewModel()

    /**
     * Runs all work queued on the main looper, so values and toasts posted by assignment are in
     * place before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun systemExceptionCarriesMessageDataAndCode() {
        val data = StateLiveData<String>()
        // The code goes in as the string "501" and comes back as the Int 501; the third argument
        // is kept verbatim as errData.
        vm.assignment(SystemException("501", "余额不足", "{\"left\":0}"), data, true)
        idle()
        assertEquals("余额不足", data.errMsg)
        assertEquals("{\"left\":0}", data.errData)
        assertEquals(501, data.errCode)
        assertEquals(StateLiveData.State.Error, data.state.value)
        // The message of a SystemException reaches the LiveData but is not toasted, even with the
        // toast flag true.
        assertNotEquals("余额不足", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutExceptionPostsTheLogoutEvent() {
        val logout = LogoutExceptionData()
        var got: LogoutExceptionData? = null
        // observeForever needs no lifecycle owner, so the event can be caught in a plain test.
        LiveEventBus.get<LogoutExceptionData>("LogoutException").observeForever { got = it }
        vm.assignment(LogoutException("403", "请登录"), StateLiveData<String>(), true, logout)
        idle()
        // assertSame checks that the very LogoutExceptionData object passed in is the one that was
        // posted.
        assertSame(logout, got)
    }

    @Test
    fun parseExceptionSetsCodeAndMessageAndToastsWhenAsked() {
        // ParseException takes a Response; a minimal one built by hand gives it one.
        val response = Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        val data = StateLiveData<String>()
        vm.assignment(ParseException("500", "验证码错误", response), data, true)
        idle()
        assertEquals(500, data.errCode)
        assertEquals("验证码错误", data.errMsg)
        assertEquals(StateLiveData.State.Error, data.state.value)
        // Unlike a SystemException, a ParseException's message is toasted when the flag is true.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun otherFailureToastsUnlessAwaitingPayment() {
        val data = StateLiveData<String>()
        // A message containing WAIT_BUYER_PAY is stored in errMsg but not toasted.
        vm.assignment(IOException("订单:WAIT_BUYER_PAY"), data, true)
        idle()
        assertEquals("订单:WAIT_BUYER_PAY", data.errMsg)
        assertNotEquals("订单:WAIT_BUYER_PAY", ShadowToast.getTextOfLatestToast())
        // With the toast flag false, an ordinary failure is not toasted either.
        vm.assignment(IOException("网络异常"), data, false)
        idle()
        assertNotEquals("网络异常", ShadowToast.getTextOfLatestToast())
        vm.assignment(IOException("网络异常"), data, true)
        idle()
        // An exception that carries no code leaves errCode at -1.
        assertEquals(-1, data.errCode)
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast())
    }
}
