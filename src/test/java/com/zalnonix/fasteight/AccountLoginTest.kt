package com.zalnonix.fasteight

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.google.gson.JsonParser
import org.junit.After
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.EditText
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.doLogin
import com.zalnonix.fasteight.app.isLogin
import com.zalnonix.fasteight.app.login.LoginAct
import com.zalnonix.fasteight.app.mine.MineFrag2
import com.zalnonix.fasteight.app.order.OrderListFrag
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Helpers of the account tests (issue 3).
internal const val PHONE = "13800138000"

/** Logs in as the tests do: a token the stand-in server knows and the stored user. */
internal fun loginForTest() {
    TestServer.server
    MMKV.initialize(RuntimeEnvironment.getApplication())
    MMKV.mmkvWithID("login_user").apply {
        putString("login_user_token", "test-token")
        putString("login_user_data", "{\"id\":1,\"phone\":\"$PHONE\",\"loginUsername\":\"$PHONE\",\"nickName\":\"\",\"language\":\"cn\"}")
    }
}

private val controllers = mutableListOf<ActivityController<out Activity>>()

/** Builds and shows an activity; [closeActivities] destroys it after the test. */
internal fun <T : Activity> build(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

private val saved = mutableMapOf<String, String>()

/** Keeps the server's collections as they are now; [closeActivities] puts them back. */
internal fun keepCollections(vararg names: String) {
    for (n in names) saved.getOrPut(n) { TestServer.server.data().collection(n).toString() }
}

/** Sets [fields] (a JSON object's text) on the server's users row [id]: the member's profile, real name and safety
 *  switches. Keep "users" ([keepCollections]) first. */
internal fun changeUser(id: Int, fields: String) {
    val users = TestServer.server.data().collection("users")
    val row = users.map { it.asJsonObject }.first { it["id"].asInt == id }
    JsonParser.parseString(fields).asJsonObject.entrySet().forEach { row.add(it.key, it.value) }
    TestServer.server.data().putCollection("users", users.toString())
}

/** Destroys the test's activities, so their event-bus observers do not outlive the test, and puts back kept data. */
internal fun closeActivities() {
    saved.forEach { (n, json) -> TestServer.server.data().putCollection(n, json) }
    saved.clear()
    for (c in controllers.asReversed()) {
        runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() }
    }
    controllers.clear()
    closeWindows()
}

/** MainAct with the "我的" tab shown. */
internal fun openMineTab(): MainAct {
    TestServer.server
    val main = build(MainAct::class.java)
    main.mBinding.tableLayout.currentTab = 2
    waitFor { main.supportFragmentManager.fragments.any { it is MineFrag2 && it.isVisible } }
    return main
}

internal fun mineFrag(main: MainAct) = main.supportFragmentManager.fragments.first { it is MineFrag2 } as MineFrag2

/** Clicks the shown text's nearest clickable view (a list item, a button). */
internal fun tap(text: String, root: View? = null) {
    // a popup just opened is laid out on the next passes
    runCatching { waitFor(3000) { findText(text, root).let { it != null && it.width > 0 } } }
    var v: View = findText(text, root) ?: throw AssertionError("no \"$text\" shown")
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    tapShown(v)
}

/** The activity that [from] started last, asserted to be [cls], created. */
internal fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
    assertEquals(cls.name, intent.component!!.className)
    return build(cls, intent)
}

/** The popup shown last (a dialog of the app's own popups). */
internal fun topWindow(): View = windowRoots().last { it.javaClass.simpleName.contains("Popup") }

/** The view [id] in the popups, newest first. */
@Suppress("UNCHECKED_CAST")
internal fun <T : View> popupView(id: Int): T? {
    // a popup's content is its own id namespace: findViewById stops at it, so walk the views
    fun find(v: View): View? = if (v.id == id) v else (v as? android.view.ViewGroup)?.let { g ->
        (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return windowRoots().filter { it.javaClass.simpleName.contains("Popup") }.reversed().firstNotNullOfOrNull { find(it) } as T?
}

/** waitUntil that also lets the fake clock run, so layout passes and posted delays happen. */
internal fun waitFor(ms: Long = 10000, done: () -> Boolean) = waitUntil(ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done()
}
internal fun calls(endpoint: String) = TestServer.server.calls().count { it.startsWith("$endpoint ") }
/** The app ignores a second tap on a view within one second. */
internal fun pause() = Thread.sleep(1100)

/** From the "我的" tab of [main]: 登录/注册, the image code, the SMS code, the agreement, 登录; waits for the login page to
 *  close unless [fails]. */
internal fun logInBySms(main: MainAct, phone: String, fails: Boolean = false): LoginAct {
    tap("登录/注册")
    val login = opened(main, LoginAct::class.java)
    val b = login.mBinding
    b.phone.setText(phone)
    tapShown(b.getCode)
    waitFor { popupView<EditText>(R.id.result) != null }
    popupView<EditText>(R.id.result)!!.setText("1234")
    tapShown(popupView<View>(R.id.ok)!!)
    waitFor { b.getCode.isCountingDown }
    assertEquals("验证码已发送", toastText())

    b.code.setText("123456")
    b.checkbox.isChecked = true
    tapShown(b.loginCodeOk)
    if (!fails) waitFor { login.isFinishing }
    return login
}

@RunWith(RobolectricTestRunner::class)
class AccountLoginTest {

    @After
    fun close() = closeActivities()

    @Test
    fun logInWithImageCaptchaAndSmsCodeFromTheMineTab() {
        TestServer.server.data().setValue("imgCode", "1234")
        keepCollections("users")
        val phone = "13912345678" // a new phone: its first log-in makes its account
        val main = openMineTab()
        var success = false
        val onSuccess = Observer<String> { success = true }
        LiveEventBus.get<String>("login_success").observeForever(onSuccess)
        logInBySms(main, phone)
        val store = MMKV.mmkvWithID("login_user")
        assertTrue(TestServer.server.data().knowsToken(store.decodeString("login_user_token")))
        assertTrue(store.decodeString("login_user_data")!!.contains(phone))
        assertTrue(success)
        LiveEventBus.get<String>("login_success").removeObserver(onSuccess)
        waitFor { mineFrag(main).mBinding.name.text.toString() == phone.desensitizedMobilePhoneNumber() }
    }

    @Test
    fun aNewUserSeesAnEmptyTripsListWhileTheSeededUserStillSeesTheirs() {
        TestServer.server.data().setValue("imgCode", "1234")
        keepCollections("users")
        val main = openMineTab()
        val lists = calls("intercitySpecialLineApi/getMerberOrderListWithRangeTime")
        logInBySms(main, "13912340033") // unknown to the server: a new account; the trips list reloads for it
        main.mBinding.tableLayout.currentTab = 1
        val trips = main.supportFragmentManager.fragments.filterIsInstance<OrderListFrag>().first()
        waitFor { calls("intercitySpecialLineApi/getMerberOrderListWithRangeTime") > lists }
        waitFor { findText("当前没有订单，快去下单吧!", trips.mBinding.root) != null }
        pause(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the answer has been shown
        assertNull(findText("合肥—芜湖", trips.mBinding.root))
        assertEquals(0, trips.mBinding.contentView.adapter?.itemCount ?: 0)

        loginForTest() // the seeded user (test-token) opens the app again
        val seeded = build(MainAct::class.java)
        seeded.mBinding.tableLayout.currentTab = 1
        val theirs = seeded.supportFragmentManager.fragments.filterIsInstance<OrderListFrag>().first()
        waitFor { findText("合肥—芜湖", theirs.mBinding.root) != null }
    }

    @Test
    fun emptyPhoneWrongCaptchaWrongSmsCodeAndUntickedAgreementAreRefused() {
        TestServer.server.data().setValue("imgCode", "1234")
        val login = build(LoginAct::class.java)
        val b = login.mBinding
        tapShown(b.getCode)
        assertEquals("请输入正确的手机号", toastText())

        b.phone.setText(PHONE)
        pause(); tapShown(b.getCode)
        waitFor { popupView<EditText>(R.id.result) != null }
        val images = calls("kbAccessSystemApi/getVerifyCode")
        popupView<EditText>(R.id.result)!!.setText("9999")
        tapShown(popupView<View>(R.id.ok)!!)
        // the server refuses the wrong captcha and the screen asks for a new image
        waitFor { calls("kbAccessSystemApi/getVerifyCode") == images + 1 }
        assertEquals("图形验证码错误", toastText())
        assertFalse(b.getCode.isCountingDown)

        b.code.setText("000000")
        tapShown(b.loginCodeOk)
        assertEquals("请阅读《服务协议》和《隐私政策》", toastText())
        b.checkbox.isChecked = true
        val logins = calls("kbAccessSystemApi/loginBySms")
        pause(); tapShown(b.loginCodeOk)
        waitFor { toastText() == "短信验证码错误" }
        assertEquals(logins + 1, calls("kbAccessSystemApi/loginBySms"))
        assertFalse(login.isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aLoginReplyWithoutATokenShowsLoginFailedAndLogsNobodyIn() {
        val data = TestServer.server.data()
        data.setValue("imgCode", "1234")
        data.putEntry("kbAccessSystemApi/loginBySms", """{"data":"{}"}""") // the server answers no token
        try {
            val login = logInBySms(openMineTab(), PHONE, fails = true)
            waitFor { toastText() == "登录失败" }
            assertNull(findText("请稍候..."))
            assertFalse(login.isLogin())
            assertFalse(login.isFinishing)

            data.putEntry("kbAccessSystemApi/loginBySms", """{"data":""}""") // an empty reply
            val toasts = ShadowToast.shownToastCount()
            pause(); tapShown(login.mBinding.loginCodeOk)
            waitFor { ShadowToast.shownToastCount() > toasts && toastText() == "登录失败" }
            assertNull(findText("请稍候..."))
            assertFalse(login.isLogin())
        } finally {
            data.putEntry("kbAccessSystemApi/loginBySms", TestServer.fileEntry("kbAccessSystemApi/loginBySms"))
        }
    }

    @Test
    fun weChatSignInFindsNoWeChatAndLogsNobodyIn() {
        TestServer.server
        val login = build(LoginAct::class.java)
        var auth: Any? = null
        val onAuth = Observer<Any> { auth = it }
        LiveEventBus.get<Any>("wxlogin_auth_ok").observeForever(onAuth)
        login.doLogin("login")
        // WeChat's callback page, opened without a WeChat answer, passes nothing on
        val entry = build(WXEntryActivity::class.java)
        assertNotNull(entry)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(auth)
        LiveEventBus.get<Any>("wxlogin_auth_ok").removeObserver(onAuth)
        assertFalse(login.isLogin())
    }
}
