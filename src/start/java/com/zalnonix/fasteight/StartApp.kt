package com.zalnonix.fasteight

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.SplashAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): boots the app as a phone would (MyApp, the manifest's providers,
 * then the launcher SplashAct) against the stand-in server, accepts the consent and opens MainAct,
 * writing what each screen shows to target/start/ (a PNG and a text dump of the visible views).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        println("stand-in server: " + TestServer.server.baseUrl())
        // a phone starts the manifest's providers with the process; Robolectric does not
        startProviders()
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        settle(1500)
        show(splash, "1-consent")
        (findText("同意")!!.parent as View).performClick()
        var next: Intent? = null
        waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainAct::class.java, next).setup().get()
        settle(4000)
        show(main, "2-main")
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) waitUntil { true }.also { Thread.sleep(50) }
    }

    /** Draws the activity's window and any popup over it, and dumps the visible views' texts. */
    private fun show(activity: Activity, name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val text = StringBuilder()
        // this activity's window and the popups; the windows of earlier activities are left out
        windowRoots().filter { it.isShown && (it === decor || it.javaClass.simpleName != "DecorView" && owner(it) === activity) }.forEach { root ->
            root.draw(canvas)
            dump(root, 0, text)
        }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(text.toString())
        println("wrote target/start/$name.png and $name.txt")
    }

    /** the activity whose window a popup belongs to */
    private fun owner(v: View): Activity? {
        var c = v.context
        while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        if (!v.isShown) return
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val words = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || words != null) {
            sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
            id?.let { sb.append(" #").append(it) }
            words?.let { sb.append(" \"").append(it.replace("\n", "\\n")).append('"') }
            sb.append('\n')
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }
}
