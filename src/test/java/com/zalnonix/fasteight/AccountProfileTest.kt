package com.zalnonix.fasteight

import android.Manifest
import android.view.View
import android.widget.EditText
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.mine.PeronEditAct
import com.zalnonix.fasteight.databinding.PopPersonEditLanguageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The user picks files in PictureSelector's gallery: its result reaches the screen's callback. */
internal fun pickImages(vararg colours: Int) {
    val app = RuntimeEnvironment.getApplication()
    val picked = ArrayList(colours.mapIndexed { i, c ->
        val f = File(app.cacheDir, "picked$i-${System.nanoTime()}.png")
        ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 60) for (y in 0 until 40) setRGB(x, y, c)
        }, "png", f)
        LocalMedia().apply { path = f.absolutePath; realPath = f.absolutePath; mimeType = "image/png" }
    })
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
}

internal fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Profile: avatar, nickname, sex and app language saved and read again; its labels from the language pack. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {

    @After
    fun close() = closeActivities()

    @Test
    fun avatarNicknameSexAndLanguageAreSavedAndReadAgain() {
        loginForTest()
        grantStorage()
        keepCollections("users", "uploads")
        changeUser(1, """{"nickName":"","sex":"","age":"","language":"cn"}""")
        val main = openMineTab()
        tapShown(mineFrag(main).mBinding.photo)
        val edit = opened(main, PeronEditAct::class.java)
        val b = edit.mBinding
        waitFor { b.language.text.toString() == "简体中文" && calls("kbLanguageApi/languageType") > 0 }

        enter(b.name, "小快")
        tapShown(b.sex)
        waitFor { popupView<View>(R.id.ll_girl) != null }
        tapShown(popupView<View>(R.id.ll_girl)!!)
        tapShown(popupView<View>(R.id.sure)!!)
        waitFor { userRow("sex") == "女" && userRow("nickName") == "小快" }

        tapShown(b.language)
        waitFor { edit.mLanguagePopBinding != null }
        val pop: PopPersonEditLanguageBinding = edit.mLanguagePopBinding!!
        pop.xrv.setCurrentItem(1)
        tapShown(pop.btnNext)
        // the labels come from the English pack; the row shows the language's label
        waitFor { userRow("language") == "en" && b.tv1.text.toString() == "Profile picture" }
        assertEquals(listOf("Nickname", "Gender", "Age", "Language"), listOf(b.tv2, b.tv3, b.tv4, b.tv5).map { it.text.toString() })

        pickerReady()
        tapShown(b.llPhoto)
        pickImages(0x3d7fe0)
        waitFor { MMKV.mmkvWithID("login_user").decodeString("login_user_data")!!.contains("/img/upload") }

        // opened again, the screen shows what was saved
        val again = build(PeronEditAct::class.java).mBinding
        waitFor { again.sex.text.toString() == "女" }
        assertEquals("小快", again.name.text.toString())
        assertEquals("English", again.language.text.toString())
        assertTrue(findText("小快", mineFrag(main).mBinding.root) != null)
    }

    /** Taps the profile row [row], types [text] into its input pop and confirms. */
    private fun enter(row: View, text: String) {
        tapShown(row)
        waitFor { popupView<EditText>(R.id.name) != null }
        popupView<EditText>(R.id.name)!!.setText(text)
        tapShown(popupView<View>(R.id.sure)!!)
    }

    /** The server's profile field [key] of the user with [phone] (the users row). */
    private fun userRow(key: String, phone: String = PHONE): String? =
        TestServer.server.data().collection("users").map { it.asJsonObject }.first { it["phone"].asString == phone }[key]
            ?.takeIf { !it.isJsonNull }?.asString
}
