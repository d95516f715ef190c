/*
 * Checks the "我的" tab: its header when logged in and when logged out, the login gate on protected
 * entries, which activity each menu entry starts, account cancellation and real-name verification.
 * Before each test, user 1's row is reset to unverified, after saving "users" so that the @After
 * step restores it; every test therefore starts from the "未实名" badge whatever an earlier test
 * verified. Screens are checked either through the activity the tab started
 * (shadowOf(main).nextStartedActivity) or by building that activity with opened.
 */
package com.zalnonix.fasteight

import android.view.View
import android.widget.EditText
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.companycar.CompanyCarAct
import com.zalnonix.fasteight.app.login.LoginAct
import com.zalnonix.fasteight.app.mine.DriverCheckInAct
import com.zalnonix.fasteight.app.mine.FeedBackAct
import com.zalnonix.fasteight.app.mine.JoinAct
import com.zalnonix.fasteight.app.mine.LawProvisionAct
import com.zalnonix.fasteight.app.mine.collect.CollectListAct
import com.zalnonix.fasteight.app.mine.contact.ContactListAct
import com.zalnonix.fasteight.app.mine.culture.Act_Culture
import com.zalnonix.fasteight.app.mine.help.VerifiedAct
import com.zalnonix.fasteight.app.mine.recommend.RecommendedAct
import com.zalnonix.fasteight.app.mine.rich.RichWebAct
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "我的" tab: header, badges, promoter entry, menu entries, account cancel, real-name verification. */
@RunWith(RobolectricTestRunner::class)
class AccountMineTest {

    @After
    fun close() = closeActivities()

    @Before
    fun unverifiedMember() {
        keepCollections("users")
        // changeUser edits the users row in place, so "users" must be saved first, as its doc
        // requires.
        changeUser(1, """{"certificationStatus":"0","realName":"","idCard":""}""")
    }

    @Test
    fun loggedInHeaderShowsUserVipRealNameBadgeAndPromoterEntry() {
        loginForTest()
        val data = TestServer.server.data()
        // A true answer makes the promoter entry "渠道伙伴" appear; finally puts the false answer back
        // even if an assertion fails.
        data.putEntry("kbSpeciaLineApi/getExtensionShow", """{"auth":true,"data":true}""")
        try {
            val b = mineFrag(openMineTab()).mBinding
            waitFor { findText("未实名") != null && findText("渠道伙伴") != null }
            assertEquals(PHONE.desensitizedMobilePhoneNumber(), b.name.text.toString())
            assertEquals(View.VISIBLE, b.vip.visibility)
        } finally {
            data.putEntry("kbSpeciaLineApi/getExtensionShow", """{"auth":true,"data":false}""")
        }
    }

    @Test
    fun loggedOutTheHeaderAsksToLogInAndGatedEntriesAskFirst() {
        // Starts the server without loginForTest, so no token is stored and the tab is logged out.
        TestServer.server
        val main = openMineTab()
        assertEquals("登录/注册", mineFrag(main).mBinding.name.text.toString())
        // "乘车人" needs a login: when logged out, the tap shows a confirmation popup, and confirming
        // it starts LoginAct instead of the passenger list.
        tap("乘车人")
        tap("确定", topWindow())
        assertEquals(LoginAct::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun everyMenuEntryOpensItsScreen() {
        loginForTest()
        val main = openMineTab()
        val entries = listOf(
            "乘车人" to ContactListAct::class.java, "安全须知" to RichWebAct::class.java,
            "使用指南" to RichWebAct::class.java, "常见问答" to RichWebAct::class.java,
            "我的收藏" to CollectListAct::class.java, "客企合作" to JoinAct::class.java,
            "招募车主" to RichWebAct::class.java, "成为车主" to DriverCheckInAct::class.java,
            "推荐车主" to RecommendedAct::class.java, "企业用车" to CompanyCarAct::class.java,
            "关于我们" to RichWebAct::class.java, "条款协议" to LawProvisionAct::class.java,
            "意见反馈" to FeedBackAct::class.java)
        // Robolectric's nextStartedActivity removes the intent it returns, so each check sees only
        // the start caused by this tap; the title is the assertion message, naming the entry that
        // failed.
        for ((title, cls) in entries) {
            tap(title)
            assertEquals(title, cls.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        // The culture entry is tapped through its binding rather than by text.
        tapShown(mineFrag(main).mBinding.culture)
        assertEquals(Act_Culture::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun accountCancelClearsTheLocalLogin() {
        loginForTest()
        val main = openMineTab()
        tap("注销账号")
        // Cancelling takes two confirmations: the first popup, then a second one asking "确认注销？".
        tap("确定", topWindow())
        waitFor(3000) { findText("确认注销？") != null }
        tap("确定", topWindow())
        waitFor { mineFrag(main).mBinding.name.text.toString() == "登录/注册" }
        // Cancelling clears the stored token as well as resetting the header to "登录/注册".
        assertNull(MMKV.mmkvWithID("login_user").decodeString("login_user_token"))
    }

    @Test
    fun realNameVerificationTurnsTheBadge() {
        loginForTest()
        val main = openMineTab()
        waitFor { findText("未实名") != null }
        tap("未实名")
        val verified = opened(main, VerifiedAct::class.java)
        tapShown(verified.mBinding.btn)
        assertEquals("姓名不能为空并且长度不能小于2", toastText())
        verified.mBinding.etName.setText("张小明")
        verified.mBinding.etId.setText("11010119900307123X")
        // The second tap needs the one-second pause; without it the app would ignore the tap.
        pause(); tapShown(verified.mBinding.btn)
        waitFor { verified.mBinding.ivSuccess.visibility == View.VISIBLE }
        // The server's row for user 1 goes from "0", set by @Before, to "1"; the tab then shows
        // the verified badge.
        assertEquals("1", HelpFlow.item("users", 1)!!["certificationStatus"].asString)
        waitFor { findText("已实名") != null }
    }
}
