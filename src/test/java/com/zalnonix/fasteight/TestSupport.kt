package com.zalnonix.fasteight

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Looper
import android.view.Window
import androidx.test.platform.app.InstrumentationRegistry
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.stubserver.StubServer
import com.google.gson.JsonParser
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The stand-in server of stubs/server, started once per test sandbox; the app is pointed at it. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("fasteight.server", it.baseUrl()) }
    }

    /** An endpoint's entry as stubs/server/data.json gives it (JSON text), to put back what a test changed. */
    fun fileEntry(endpoint: String): String =
        JsonParser.parseString(java.io.File("stubs/server/data.json").readText()).asJsonObject.getAsJsonObject("endpoints")[endpoint].toString()
}

/** Starts the content providers of the app's manifest, as a phone does when the app's process starts (Robolectric
 *  starts none; the libraries' providers hand them the application). */
fun startProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
        Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java))
    }
}

/** Taps tomorrow's date tab of the trips screen once today's answer is in: today's trips may have left already. */
fun tomorrowsTrips(line: LineAct) {
    waitUntil { line.mViewModel.listData.value != null }
    tapShown(line.mBinding.tab.getTabAt(1)!!.view)
}

/** Runs the main looper until [done] holds (requests run on real threads), or fails after [ms]. */
fun waitUntil(ms: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $ms ms")
        Thread.sleep(20)
    }
}

/** Taps [v] as a user does: it must be shown, with a size (SCREENS.md), or the test fails. A popup just opened is
 *  laid out on the looper's next passes: those run first, for up to 3 s. */
fun tapShown(v: View) {
    runCatching { waitUntil(3000) { v.width > 0 || run { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); false } } }
    if (!(v.isShown && v.width > 0 && v.height > 0)) throw AssertionError("$v is not shown with a size")
    v.performClick()
}

/** The text of the latest toast. */
fun toastText(): String? = ShadowToast.getTextOfLatestToast()?.toString()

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

/** PictureSelector ignores a tap within 600 ms (device clock) of its last one; that static outlives a test while the
 *  device clock starts again at each test: forget it, and let the clock pass 600 ms. */
fun pickerReady() {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Destroys every activity that still has a window, so that its event-bus observers end with the test, and removes
 *  the windows (they outlive a test otherwise). */
fun closeWindows() {
    fun activity(c: Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { activity(it.baseContext) }
    val activities = windowRoots().mapNotNull { root ->
        val window = runCatching { root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as Window }
        activity(window.getOrNull()?.context ?: root.context)
    }.distinct()
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    for (a in activities.asReversed()) {
        runCatching { instrumentation.callActivityOnPause(a) }
        runCatching { instrumentation.callActivityOnStop(a) }
        runCatching { instrumentation.callActivityOnDestroy(a) }
    }
    removeWindows()
}

/** Removes the windows still open (they outlive a test otherwise). */
fun removeWindows() {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val remove = global.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
    val instance = global.getMethod("getInstance").invoke(null)
    windowRoots().forEach { runCatching { remove.invoke(instance, it, true) } }
}
