package com.zalnonix.fasteight

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.mine.MineFrag2
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import javax.imageio.ImageIO

/** Steps shared by the safety-centre and lost-and-found tests (Help*Test). */
object HelpFlow {

    /** The area's server data as the data files give it, a logged-in user, and MainAct on its "我的" tab. */
    fun mineTab(): MainAct {
        val data = TestServer.server.data()
        for (file in listOf("stubs/server/data.json", "stubs/server/data/help.json")) {
            val json = JsonParser.parseString(String(Files.readAllBytes(Paths.get(file)), Charsets.UTF_8)).asJsonObject
            val names = if (file.endsWith("data.json")) listOf("users") else json.getAsJsonObject("collections").keySet()
            for (name in names) data.putCollection(name, json.getAsJsonObject("collections").get(name).toString())
        }
        startProviders()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.mmkvWithID("login_user").apply {
            putString("login_user_token", "test-token")
            putString("login_user_data", "{\"id\":1,\"phone\":\"13800138000\",\"loginUsername\":\"13800138000\",\"language\":\"cn\"}")
        }
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.mBinding.tableLayout.currentTab = 2
        waitUntil { main.supportFragmentManager.fragments.any { it is MineFrag2 && it.isVisible } }
        return main
    }

    /** Taps the shown text (its nearest clickable parent). */
    fun tap(text: String) {
        var v: View? = findText(text) ?: throw AssertionError("no \"$text\" shown")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tapShown(v!!)
    }

    /** The activity [from] starts next of class [cls], created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> open(from: Activity, menu: String, cls: Class<T>): T {
        tap(menu)
        return next(from, cls)
    }

    /** The list's row [position], scrolled to as a user does. */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil {
            if ((list.adapter?.itemCount ?: 0) > position) list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The shown view of that id in the newest window that has one (a popup's field, say). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T {
        // walks the children itself: a popup's window root (PopupDecorViewProxy) hides them from findViewById
        fun find(v: View): View? = if (v.id == id && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = null
        waitUntil { v = windowRoots().reversed().firstNotNullOfOrNull { find(it) }; v != null }
        return v as T
    }

    fun waitToast(text: String) = waitUntil { ShadowToast.showedToast(text) }

    /** Runs [action] (a tap that the screen refuses) and waits for its toast [text]; waits out the 1 s repeat-tap guard first. */
    fun refused(text: String, action: () -> Unit) {
        Thread.sleep(1000)
        val before = ShadowToast.shownToastCount()
        action()
        waitUntil { ShadowToast.shownToastCount() > before && toastText() == text }
    }

    /** Taps [add] and answers the gallery that PictureSelector opens with one picture file (a user picking one photo). */
    fun pickPhoto(add: View) {
        val before = SelectorProviders.getInstance().selectorConfig?.onResultCallListener
        pickerReady()
        // the manifest declares the gallery's screens, or the start fails as on a phone
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tapShown(add)
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener.let { it != null && it !== before } }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file)
        val media = LocalMedia().apply { realPath = file.path; path = file.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    fun item(collection: String, id: Int) =
        TestServer.server.data().collection(collection).map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }

    fun assertShown(text: String) = assertTrue("\"$text\" shown", findText(text) != null)
}
