package com.zalnonix.fasteight

import android.Manifest
import android.view.View
import android.widget.EditText
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.mine.PeronEditAct
import com.zalnonix.fasteight.app.mine.help.VerifiedAct
import com.zalnonix.fasteight.databinding.ActPersonEditBinding
import com.zalnonix.fasteight.databinding.PopPersonEditLanguageBinding
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Profile: avatar, nickname, sex and app language saved and read again; its labels from the language pack. Each user
 *  has their own profile and real name. */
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

    /** A new user (a phone the server does not know) logs in by SMS from 我的 while the seeded user has a nickname, sex,
     *  age and real name: the new user's 我的 shows the masked phone and 未实名, the real-name page asks for a name, the
     *  profile page has no sex or age and shows 简体中文. The new user sets a nickname and age 20, which 我的 shows and
     *  which stay after logging out and in again; the seeded user, logging in next, still sees 老张, 男, 35 and 张三. */
    @Test
    fun aNewUserStartsWithAnEmptyProfileAndRealNameAndTheirEditLeavesTheSeededUsersAsTheyWere() {
        TestServer.server.data().setValue("imgCode", "1234")
        keepCollections("users")
        changeUser(1, """{"nickName":"老张","sex":"男","age":"35","language":"cn","realName":"张三","idCard":"11010119900307123X","certificationStatus":"1"}""")
        val main = openMineTab()
        val mine = mineFrag(main).mBinding
        val phone = "13912340037" // unknown to the server: a new account
        logInBySms(main, phone)
        waitFor { findText("未实名", mine.root) != null }
        assertEquals(phone.desensitizedMobilePhoneNumber(), mine.name.text.toString())
        tapShown(mine.realname)
        val realName = opened(main, VerifiedAct::class.java).mBinding
        assertEquals(listOf("", ""), listOf(realName.etName, realName.etId).map { it.text.toString() })
        assertTrue(realName.etName.isEnabled && realName.btn.isShown)

        val edit = openProfile(main)
        waitFor { edit.language.text.toString() == "简体中文" }
        assertEquals(listOf("", ""), listOf(edit.sex, edit.age).map { it.text.toString() })
        enter(edit.name, "小新")
        enter(edit.age, "20")
        waitFor { userRow("age", phone) == "20" && userRow("nickName", phone) == "小新" }
        waitFor { mine.name.text.toString() == "小新" }
        logOut(main)
        logInBySms(main, phone)
        waitFor { mine.name.text.toString() == "小新" }

        // the seeded user's profile and real name are as they were
        assertEquals(listOf("老张", "男", "35", "张三"), listOf("nickName", "sex", "age", "realName").map { userRow(it) })
        logOut(main)
        logInBySms(main, PHONE)
        waitFor { mine.name.text.toString() == "老张" && findText("已实名", mine.root) != null }
        val theirs = openProfile(main)
        waitFor { theirs.sex.text.toString() == "男" }
        assertEquals("35", theirs.age.text.toString())
        tapShown(mine.realname)
        val theirRealName = opened(main, VerifiedAct::class.java).mBinding
        assertEquals("张三", theirRealName.etName.text.toString())
        assertFalse(theirRealName.etName.isEnabled)
    }

    /** The profile page, opened from 我的's photo. */
    private fun openProfile(main: MainAct): ActPersonEditBinding {
        tapShown(mineFrag(main).mBinding.photo)
        return opened(main, PeronEditAct::class.java).mBinding
    }

    /** 退出登录 on the profile page, confirmed: 我的 asks to log in. */
    private fun logOut(main: MainAct) {
        tapShown(openProfile(main).save)
        tap("确定", topWindow())
        waitFor { mineFrag(main).mBinding.name.text.toString() == "登录/注册" }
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
