/*
 * Drives the app's launch under Robolectric against the shared TestServer. SplashAct shows a
 * consent dialog, and its answer is stored in default MMKV under "is_red_user_agreement".
 * Accepting starts MainAct, which asks the server's getAppbottomStyle for its bottom tabs. The
 * tests cover a first launch that accepts, a server tab list that is too short, a later launch
 * with the flag already set, and a decline. Windows are closed after each test, so a popup left by
 * one test is not found by the next one's findText.
 */
package com.zalnonix.fasteight

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.SplashAct
import com.zalnonix.fasteight.app.home.HomeFrag
import com.zalnonix.fasteight.app.mine.MineFrag2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start as a phone runs it: MyApp, SplashAct's consent, then MainAct's three tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun closeAll() = closeWindows()

    /**
     * Only evaluates TestServer.server, so whatever its getter sets up has run before a test
     * builds its first activity.
     */
    @Before
    fun server() {
        TestServer.server
    }

    @Test
    fun firstLaunchAskConsentThenAcceptOpensMainWithThreeTabs() {
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // already on screen for the text lookup.
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        assertNotNull("consent text", findText("《服务协议》及《隐私政策》"))
        // Taps the view around the 同意 label rather than the label itself.
        tapShown(findText("同意")!!.parent as View)
        var next: Intent? = null
        // getNextStartedActivity removes the intent it returns, so the intent is kept in next the
        // first time it is non-null; polling again would not see it.
        waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainAct::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        // The consent survives in MMKV; laterLaunchSkipsConsent sets this same flag before
        // launching.
        assertTrue(MMKV.defaultMMKV().getBoolean("is_red_user_agreement", false))

        // MainAct is built from the splash's own intent, so it gets whatever extras SplashAct put
        // on it.
        val main = Robolectric.buildActivity(MainAct::class.java, next).setup().get()
        val tabs = main.mBinding.tableLayout
        // A recorded call is its path, a space and its arguments, so the trailing space matches
        // this exact path and no longer one.
        waitUntil { TestServer.server.calls().any { it.startsWith("kbAppStyleApi/getAppbottomStyle ") } }
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFrag && it.isVisible } }
        assertEquals(listOf("首页", "行程", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })

        // The tab views sit in the tab layout's first child; by the titles checked above, index 2
        // is 我的 and index 1 is 行程.
        tapShown((tabs.getChildAt(0) as LinearLayout).getChildAt(2))
        waitUntil { main.supportFragmentManager.fragments.any { it is MineFrag2 && it.isVisible } }

        // the trips tab asks a logged-out user to log in
        tapShown((tabs.getChildAt(0) as LinearLayout).getChildAt(1))
        waitUntil { findText("您还未登录，请先登录哦") != null }
    }

    @Test
    fun aServerTabListOfTwoEntriesStillGivesTheThreeTabs() {
        val data = TestServer.server.data()
        // The server now answers with only 首页 and 行程; the asserts expect three tabs all the same.
        data.putEntry("kbAppStyleApi/getAppbottomStyle", """{"data":[{"id":1,"controlName":"首页"},{"id":2,"controlName":"行程"}]}""")
        try {
            val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
            waitUntil { main.mTabs?.size == 3 }
            val tabs = main.mBinding.tableLayout
            assertEquals(listOf("首页", "行程", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        } finally {
            // Puts the file's answer back in finally, so later tests get the normal tab list even
            // if an assert failed.
            data.putEntry("kbAppStyleApi/getAppbottomStyle", TestServer.fileEntry("kbAppStyleApi/getAppbottomStyle"))
        }
    }

    @Test
    fun laterLaunchSkipsConsent() {
        // MMKV must be initialized before defaultMMKV is written, because no activity has run yet
        // in this test.
        MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication())
        MMKV.defaultMMKV().putBoolean("is_red_user_agreement", true)
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        // There is no polling here: with the flag set, the start is already recorded once setup
        // returns.
        assertEquals(MainAct::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertNull(findText("同意"))
    }

    @Test
    fun declineClosesTheAppAndAsksAgainNextTime() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        // Declining finishes the splash, starts nothing and leaves the flag false, so the dialog
        // comes back on the next launch.
        tapShown(findText("不同意")!!)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(MMKV.defaultMMKV().getBoolean("is_red_user_agreement", false))
    }
}
