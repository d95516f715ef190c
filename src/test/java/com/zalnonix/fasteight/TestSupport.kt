package com.zalnonix.fasteight

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnonix.stubserver.StubServer
import org.robolectric.Shadows.shadowOf

/** The stand-in server of stubs/server, started once per test sandbox; the app is pointed at it. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("fasteight.server", it.baseUrl()) }
    }
}

/** Runs the main looper until [done] holds (requests run on real threads), or fails after [ms]. */
fun waitUntil(ms: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $ms ms")
        Thread.sleep(20)
    }
}

/** Every window's root view (activities, dialogs and popups). */
@Suppress("UNCHECKED_CAST")
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val field = global.getDeclaredField("mViews").apply { isAccessible = true }
    return ArrayList(field.get(instance) as List<View>)
}

/** The shown views under [root] (default: every window) whose text is [text]. */
fun findText(text: String, root: View? = null): TextView? {
    fun find(v: View): TextView? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    return (root?.let { listOf(it) } ?: windowRoots()).firstNotNullOfOrNull { find(it) }
}
