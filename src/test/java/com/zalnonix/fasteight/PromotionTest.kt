/*
 * Drives the promoter area under Robolectric against the stub server. Promoter.reset loads the
 * area's data file into the server and writes a login into MMKV. Promoter.home then opens MainAct
 * and taps through to PromotionHomeAct, and each test walks on screen by screen with next, which
 * builds the activity the previous one started. The server data, the static window list and the
 * MMKV store are shared between tests, so closeAll runs after each test to destroy what was opened
 * and remove leftover windows. Checks read shown text, toasts, started intents and, for the QR
 * code, the bytes written to a shadow content resolver.
 */
package com.zalnonix.fasteight

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.promotion.PromotionBalanceAct
import com.zalnonix.fasteight.app.promotion.PromotionHomeAct
import com.zalnonix.fasteight.app.promotion.PromotionLineIncomeAct
import com.zalnonix.fasteight.app.promotion.PromotionLineRebateAct
import com.zalnonix.fasteight.app.promotion.PromotionQrcodeAct
import com.zalnonix.fasteight.app.promotion.PromotionWithdrawLogAct
import com.zalnonix.fasteight.app.web.WebAct
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The promoter (渠道伙伴) area, reached from the app's start: a logged-in promoter opens 我的 → 渠道伙伴. */
internal object Promoter {
    /** The area's server data as its data file has it (other tests change some), and the test user (a promoter) logged in. */
    fun reset() {
        // Leftover windows are removed first, so that findText in this test cannot match a view
        // from a window that outlived an earlier test.
        removeWindows()
        startProviders()
        val data = TestServer.server.data()
        // The file has three objects, collections, values and endpoints, each copied key by key; a
        // server key the file does not name keeps whatever a test left in it.
        val file = JsonParser.parseString(File("stubs/server/data/promotion.json").readText()).asJsonObject
        file.getAsJsonObject("collections").entrySet().forEach { data.putCollection(it.key, it.value.toString()) }
        // Values are read with asString, so each one must be a JSON primitive in the file.
        file.getAsJsonObject("values").entrySet().forEach { data.setValue(it.key, it.value.asString) }
        file.getAsJsonObject("endpoints").entrySet().forEach { data.putEntry(it.key, it.value.toString()) }
        // MMKV is initialized before mmkvWithID is called, and the login is written before MainAct
        // opens and reads it.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.mmkvWithID("login_user").apply {
            putString("login_user_token", "test-token")
            putString("login_user_data", """{"language":"cn","phone":"13800138000","loginUsername":"13800138000","nickName":""}""")
        }
    }

    /**
     * Each controller built through open, kept so closeAll can take it down after the test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * setup takes the activity through creation to resumed and visible, so its views count as
     * shown for findText and tapShown.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** Closes what the test opened, so no window or popup of it outlives the test. */
    fun closeAll() {
        // Screens are closed in reverse order of opening, newest first; runCatching keeps one
        // failing teardown from stopping the rest.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        // closeWindows also reaches any activity that still holds a window but was not built
        // through open.
        closeWindows()
        // Three seconds of looper time let delayed posts run now, inside this test, and the second
        // removeWindows takes away any window those posts opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        removeWindows()
    }


    /**
     * Each test that starts here gets freshly loaded data, because reset runs before anything
     * opens.
     */
    fun home(): PromotionHomeAct {
        reset()
        val main = open(MainAct::class.java)
        main.mBinding.tableLayout.currentTab = 2
        waitUntil(8000) { findText("渠道伙伴") != null }
        // The tap goes to the list item holding the label, not to the label view itself.
        tapShown(itemOf(findText("渠道伙伴")!!))
        return next(main, PromotionHomeAct::class.java)
    }

    /** The activity [from] started next (of class [cls]), created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Started intents are drained until one targets cls; intents for other classes are
        // dropped, so if the screen started a WebAct and then the wanted activity, the WebAct
        // intent is skipped.
        var intent: Intent? = null
        waitUntil {
            while (intent == null) {
                // With the queue empty, the loop stops and the wait returns false, so the looper
                // idles and the check runs again.
                val i = shadowOf(from).nextStartedActivity ?: break
                if (i.component?.className == cls.name) intent = i
            }
            intent != null
        }
        // The found intent is passed on, so its extras reach the new activity.
        return open(cls, intent)
    }

    /** The list item that holds [v]. */
    fun itemOf(v: View): View = if (v.parent is RecyclerView) v else itemOf(v.parent as View)

    /** Taps a view whose clicks are throttled to one a second. */
    fun tap(v: View) {
        // A full second of real time passes before every tap, so two taps on the same view are
        // never closer than that.
        Thread.sleep(1000)
        tapShown(v)
    }

    /**
     * Only the latest toast is compared, so a toast replaced by another before a check runs is not
     * seen.
     */
    fun waitToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /** A shown text view whose text contains [part]. */
    fun textContaining(part: String, v: View? = null): TextView? {
        // Without a root, windows are searched in windowRoots order and the first match is
        // returned, which is not necessarily the topmost window.
        if (v == null) return windowRoots().firstNotNullOfOrNull { textContaining(part, it) }
        // A hidden view is skipped together with all its children.
        if (!v.isShown) return null
        // The match uses containment, so a part of a longer label is enough.
        if (v is TextView && v.text.contains(part)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) textContaining(part, v.getChildAt(i))?.let { return it }
        return null
    }
}

@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    @After
    fun close() = Promoter.closeAll()

    @Test
    fun homeShowsSummaryTodaysRevenuePerLineAndRecentWithdrawals() {
        val home = Promoter.home()
        // The summary figures come from the area's data file loaded by reset.
        waitUntil { home.mBinding.tvBalance.text.toString() == "128.5" }
        assertEquals("356.0", home.mBinding.tvSettlement.text.toString())
        waitUntil { findText("安庆") != null }
        assertNotNull(findText("15.00"))
        assertNotNull(findText("线路状态：禁用"))

        // The tab strip is the first child of tableLayout, and its second child is the withdrawals
        // tab; after that tap the line rows, including 安庆, are gone.
        tapShown(((home.mBinding.tableLayout.getChildAt(0) as ViewGroup).getChildAt(1)))
        waitUntil { findText("提现失败") != null }
        assertNull(findText("安庆"))
        tapShown(findText("提现失败")!!)
        waitUntil { Promoter.textContaining("失败原因：开户名与卡号不符") != null }

        // With the withdrawals tab selected, tvMore starts the withdrawal log; in the lines test
        // the same button, with the lines tab still selected, starts PromotionBalanceAct.
        tapShown(home.mBinding.tvMore)
        val log = Promoter.next(home, PromotionWithdrawLogAct::class.java)
        // childCount counts laid-out rows, three in the default period.
        waitUntil { log.mBinding.xrv.childCount == 3 }
        assertNotNull(findText("提现单号：2023122000002", log.window.decorView))
        tapShown(log.mBinding.tab.getTabAt(1)!!.view) // the last 30 days: one more, 25 days old
        waitUntil { log.mBinding.xrv.childCount == 4 }
    }

    @Test
    fun linesSearchRevenueByPeriodAndRebates() {
        val home = Promoter.home()
        waitUntil { findText("安庆") != null }
        tapShown(home.mBinding.tvMore)
        val lines = Promoter.next(home, PromotionBalanceAct::class.java)
        waitUntil { lines.mBinding.xrv.childCount == 3 }

        // An empty search is refused with a toast.
        lines.mBinding.et.onEditorAction(EditorInfo.IME_ACTION_SEND)
        Promoter.waitToast("请输入搜索内容")
        lines.mBinding.et.setText("合肥")
        lines.mBinding.et.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // Searching 合肥 leaves two of the three rows.
        waitUntil { lines.mBinding.xrv.childCount == 2 }

        val root = lines.window.decorView
        // The search is held to the lines screen's window because home, still open beneath it,
        // also shows line names.
        tapShown(Promoter.itemOf(findText("六安", root)!!).findViewById<View>(R.id.tv_amount))
        val income = Promoter.next(lines, PromotionLineIncomeAct::class.java)
        waitUntil { income.mBinding.tvIncome.text.toString() == "15.00" }
        assertEquals("3", income.mBinding.tvOrder.text.toString())
        assertEquals("近7天收益", income.mBinding.tvIncomeUnit.text.toString())
        assertNotNull(findText("订单编号:KB20240101003", income.window.decorView))
        // The first date chip switches to today: the unit goes from 近7天收益 to 今日收益, orders from 3
        // to 1 and income from 15.00 to 5.00.
        tapShown(income.mBinding.xrvDate.getChildAt(0))
        waitUntil { income.mBinding.tvIncomeUnit.text.toString() == "今日收益" && income.mBinding.tvOrder.text.toString() == "1" }
        assertEquals("5.00", income.mBinding.tvIncome.text.toString())

        tapShown(Promoter.itemOf(findText("安庆", root)!!).findViewById<View>(R.id.tv_rebate))
        val rebate = Promoter.next(lines, PromotionLineRebateAct::class.java)
        waitUntil { rebate.mBinding.desc.text.toString() == "返佣价：每张票最高收益5%" }
        assertNotNull(findText("安庆站", rebate.window.decorView))
        assertNotNull(findText("日常价172元", rebate.window.decorView))
    }

    @Test
    fun qrCodeShownThenSavedToTheGalleryOnceTheRulesAreAgreed() {
        val home = Promoter.home()
        tapShown(home.mBinding.btnQrcode)
        val qr = Promoter.next(home, PromotionQrcodeAct::class.java)
        waitUntil { qr.mBinding.qrcode.drawable != null }
        // The agreement text holds exactly one ClickableSpan; the test calls it directly rather
        // than tapping a position in the text.
        val rules = qr.mBinding.tvAgreement.text as Spanned
        assertTrue(rules.contains("《推广员协议规定》"))
        rules.getSpans(0, rules.length, ClickableSpan::class.java).single().onClick(qr.mBinding.tvAgreement)
        val page = shadowOf(qr).nextStartedActivity
        assertEquals(WebAct::class.java.name, page.component!!.className)
        // The expected URL starts with the stub server's base URL, which TestServer sets as the
        // app's server.
        assertEquals(TestServer.server.baseUrl() + "/operate/h5/provision/66", page.getStringExtra("url"))

        // Saving before the box is ticked is refused with a toast.
        tapShown(qr.mBinding.save)
        Promoter.waitToast("请先阅读并同意《推广员协议规定》")

        val gallery = ByteArrayOutputStream()
        val resolver = shadowOf(qr.contentResolver)
        // With the id counter at 0, the test expects the first image insert to get the URI ending
        // in /1, whose output stream is the gallery buffer.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        // Both storage permissions are granted ahead of the save.
        shadowOf(qr.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        qr.mBinding.checkbox.isChecked = true
        // Promoter.tap is used because save was already tapped less than a second earlier.
        Promoter.tap(qr.mBinding.save)
        Promoter.waitToast("保存成功")
        // The first two bytes are checked to show that image data, not an empty stream, reached
        // the gallery.
        assertEquals(0xFF.toByte(), gallery.toByteArray()[0])
        assertEquals(0xD8.toByte(), gallery.toByteArray()[1])
    }
}
