package com.zalnonix.fasteight

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.order.OrderListFrag
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared steps of the trips-tab tests: a logged-in user, the tab, taps by text, the server's orders. */
object OrderKit {
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()

    /** Destroys what the test opened: LiveEventBus is static, so live screens would hear later tests' events. */
    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        closeWindows()
        orders?.let { TestServer.server.data().putCollection("orders", it) }
    }

    /** The orders as a test found them: [closeAll] puts them back, so one test's change does not reach the next. */
    private var orders: String? = null

    fun login() {
        orders = TestServer.server.data().collection("orders").toString()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.mmkvWithID("login_user").apply {
            putString("login_user_token", "test-token")
            putString("login_user_data", "{\"language\":\"cn\",\"phone\":\"13800138000\"}")
        }
    }

    /** MainAct opened as the app opens it, then the "行程" tab; waits for the first list. */
    fun openTrips(): Pair<MainAct, OrderListFrag> {
        val main = open(MainAct::class.java)
        main.mBinding.tableLayout.currentTab = 1
        val frag = main.supportFragmentManager.fragments.filterIsInstance<OrderListFrag>().first()
        waitUntil(8000) { findText("合肥—芜湖") != null }
        return main to frag
    }

    /** The shown text in the topmost window that has it (a popup before the screen under it). */
    fun top(text: String) = windowRoots().reversed().firstNotNullOfOrNull { findText(text, it) }

    /** The shown view with [id] in a popup or dialog (not in [act]'s own window); walks the children itself. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> popView(act: Activity, id: Int): T {
        fun find(v: View): View? = if (v.id == id && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = null
        waitUntil { v = windowRoots().reversed().filter { it !== act.window.decorView }.firstNotNullOfOrNull { find(it) }; v != null }
        return v as T
    }

    /** The list row (child of the RecyclerView) that shows [text]. */
    fun rowOf(text: String): View {
        var v: View = top(text) ?: throw AssertionError("not shown: $text")
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the shown text, or its nearest clickable parent (labels inside row buttons). */
    fun tap(text: String) {
        var v: View = top(text) ?: throw AssertionError("not shown: $text")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        tapShown(v)
        waitUntil { true }
    }

    /** Waits past the app's one-second guard against repeated taps on the same button. */
    fun pause() { val end = System.currentTimeMillis() + 1100; waitUntil { System.currentTimeMillis() > end } }

    /** Scrolls [list] until a row showing [text] is on screen. */
    fun scrollTo(list: androidx.recyclerview.widget.RecyclerView, text: String) {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i); waitUntil { true }
            if (findText(text) != null) return
        }
        throw AssertionError("no row shows $text")
    }

    fun waitText(text: String, ms: Long = 5000) = waitUntil(ms) { findText(text) != null }

    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return open(cls, intent)
    }

    fun order(id: Long): JsonObject = TestServer.server.data().collection("orders")
        .map { it.asJsonObject }.first { it["id"].asLong == id }

    /** Changes order [id] on the server; closeAll puts the orders back. */
    fun changeOrder(id: Long, change: JsonObject.() -> Unit) {
        val orders = TestServer.server.data().collection("orders")
        orders.map { it.asJsonObject }.first { it["id"].asLong == id }.change()
        TestServer.server.data().putCollection("orders", orders.toString())
    }

    fun called(prefix: String) = TestServer.server.calls().any { it.startsWith(prefix) }

}
