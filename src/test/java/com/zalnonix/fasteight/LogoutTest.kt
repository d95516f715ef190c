package com.zalnonix.fasteight

import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.login.LoginAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A reply with code 403 (here: a stored token the server no longer knows) logs the user out. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    /** The screens' other requests with the expired token answer 403 too: let them land before the next test. */
    @After
    fun closeAll() {
        Thread.sleep(1000)
        waitUntil { true }
        closeWindows()
    }

    @Test
    fun replyWith403ClearsTheLoginAndOpensLogin() {
        TestServer.server
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.mmkvWithID("login_user").apply {
            putString("login_user_token", "expired-token")
            putString("login_user_data", "{\"language\":\"cn\",\"phone\":\"13800000000\"}")
        }
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.mBinding.tableLayout.currentTab = 2
        waitUntil(8000) {
            shadowOf(main).peekNextStartedActivity()?.component?.className == LoginAct::class.java.name
        }
        assertNull(MMKV.mmkvWithID("login_user").decodeString("login_user_token"))
        assertEquals(LoginAct::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
