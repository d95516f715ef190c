/*
 * Drives the partner area of the app under Robolectric: each test reaches it from the main
 * screen's menu, then walks the log-in, the line list with its orders and back prices, the date
 * pickers and the money records, checking toasts, list sizes and the request bodies the test
 * server recorded. CooperateSteps holds the shared steps. Every activity opened through start is
 * kept in a controller list, so recreate can find it and closeActivities can tear it down after
 * the test. Screens are chained by reading the intent the previous activity started (next,
 * pickDates), so a test first triggers the launch and then asks for the new screen. The MMKV store
 * "cooperate" holds the partner id that decides which screen the entry opens.
 */
package com.zalnonix.fasteight

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.CooperateSteps.advance
import com.zalnonix.fasteight.CooperateSteps.click
import com.zalnonix.fasteight.CooperateSteps.start
import com.zalnonix.fasteight.CooperateSteps.closeActivities
import com.zalnonix.fasteight.CooperateSteps.recreate
import com.zalnonix.fasteight.CooperateSteps.openPartnerEntry
import com.zalnonix.fasteight.CooperateSteps.next
import com.zalnonix.fasteight.CooperateSteps.pickDates
import com.zalnonix.fasteight.CooperateSteps.fragment
import com.zalnonix.fasteight.CooperateSteps.row
import com.zalnonix.fasteight.CooperateSteps.views
import com.zalnonix.fasteight.CooperateSteps.texts
import com.zalnonix.fasteight.CooperateSteps.calls
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.cooperate.CooperateMainAct
import com.zalnonix.fasteight.app.cooperate.line.CooperateAllOrderAct
import com.zalnonix.fasteight.app.cooperate.line.CooperateBackPrcieAct
import com.zalnonix.fasteight.app.cooperate.line.CooperateLineFrag
import com.zalnonix.fasteight.app.cooperate.login.CooperateLoginAct
import com.zalnonix.fasteight.app.cooperate.money.CooperateMoneyFrag
import com.zalnonix.fasteight.app.cooperate.money.CooperateMoneyItemFrag
import com.zalnonix.fasteight.app.cooperate.money.CooperateMoneyMoreAct
import com.zalnonix.fasteight.app.cooperate.money.CooperateSelectDateAct
import com.zalnonix.fasteight.app.cooperate.money.CooperateSingleSelectDateAct
import com.zalnonix.fasteight.ext.toDateString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The partner (hotel) area: log-in, lines with back prices and orders, money records. Tall screen: the "我的" menus fit. */
@RunWith(RobolectricTestRunner::class)
class CooperateTest {

    /**
     * Runs before every test so the server, MMKV and providers are ready before the first screen
     * is built.
     */
    @Before
    fun setUp() = CooperateSteps.setUp()

    /**
     * Activities from one test are destroyed before the next test starts, so a later test never
     * sees screens an earlier one left open.
     */
    @After
    fun tearDown() = closeActivities()

    @Test
    fun logInRefusesBadInputAndAWrongPasswordThenOpensThePartnerHome() {
        // Without loggedIn no partner id is written, so the cast expects the log-in screen.
        val login = openPartnerEntry() as CooperateLoginAct
        // Fills both fields each time and taps through click, so repeated attempts on the same
        // button are spaced more than a second apart.
        fun logIn(phone: String, pwd: String) {
            login.mBinding.phone.setText(phone)
            login.mBinding.pwd.setText(pwd)
            click(login.mBinding.login)
        }
        // The checks run in order: a seven-digit phone, an empty password, a three-character
        // password (under the six required), then a wrong password that only the server can
        // reject.
        logIn("1380000", "123456")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        logIn("13800000001", "")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        logIn("13800000001", "123")
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast())
        logIn("13800000001", "654321")
        // The wrong-password answer comes back from the server, so the toast is waited for rather
        // than read at once; no id may be stored afterwards.
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertEquals(0L, MMKV.mmkvWithID("cooperate").getLong("id", 0))

        login.mBinding.checkbox.isChecked = true
        logIn("13800000001", "123456")
        // The successful log-in must start the partner home and finish itself, leaving id 1 and
        // the phone in the store.
        next(login, CooperateMainAct::class.java)
        assertTrue(login.isFinishing)
        val store = MMKV.mmkvWithID("cooperate")
        assertEquals(1L, store.getLong("id", 0))
        assertEquals("13800000001", store.getString("phone", ""))
        waitUntil { findText("合肥") != null }
    }

    @Test
    fun linesPageAndSearchAndShowOrdersAndBackPriceByDate() {
        val home = openPartnerEntry(loggedIn = true) as CooperateMainAct
        val lines = home.fragment<CooperateLineFrag>()
        // The first page holds 10 lines; loading more brings the total to 12, so the second page
        // adds 2.
        waitUntil { lines.mDatas.size == 10 }
        lines.mBinding.contentView.autoLoadMore()
        // The looper is advanced inside the wait so the posted load-more work can run.
        waitUntil { advance(); lines.mDatas.size == 12 }

        // all orders of the first line: today's totals and rows, yesterday's, then a custom date range
        tapShown(row(lines.mBinding.rv, 0).findViewById<View>(R.id.ll_all_order))
        // Tab 0 shows 3 orders totalling 30, tab 1 one order of 5, and tab 2 opens the range
        // picker.
        val orders = next(home, CooperateAllOrderAct::class.java)
        waitUntil { orders.mDatas.size == 3 }
        assertEquals("3", orders.mBinding.count.text.toString())
        assertEquals("30", orders.mBinding.money.text.toString())
        tapShown(orders.mBinding.tab.getTabAt(1)!!.view)
        waitUntil { orders.mBinding.count.text.toString() == "1" && orders.mDatas.size == 1 }
        assertEquals("5", orders.mBinding.money.text.toString())
        tapShown(orders.mBinding.tab.getTabAt(2)!!.view)
        val today = java.util.Calendar.getInstance()
        val range = pickDates(orders, CooperateSelectDateAct::class.java, today, today)
        // The launching intent is passed back so the result reaches the request that opened the
        // picker.
        shadowOf(orders).receiveResult(range.first, Activity.RESULT_OK, range.second)
        val day = System.currentTimeMillis().toDateString("yyyy-MM-dd")
        // Picking today for both ends must send an end date at the last second of that day.
        waitUntil { calls("getPartnerOrderInfoList").any { it.contains("\"endDate\":\"$day 23:59:59\"") } }
        waitUntil { orders.mDatas.size == 3 }

        // the back price of the first line, then for another day
        tapShown(row(lines.mBinding.rv, 0).findViewById<View>(R.id.back_price))
        val price = next(home, CooperateBackPrcieAct::class.java)
        // The back-price screen loads its data asynchronously, so the start city is awaited before
        // the description and the 3 rows are checked.
        waitUntil { price.mBinding.startCity.text == "合肥客运站" }
        assertEquals("返佣价：每位乘客最高抽取5元作为佣金", price.mBinding.desc.text.toString())
        assertEquals(3, price.mBinding.rv.adapter!!.itemCount)
        click(price.mBinding.changeDate)
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1) }
        val picked = pickDates(price, CooperateSingleSelectDateAct::class.java, tomorrow)
        shadowOf(price).receiveResult(picked.first, Activity.RESULT_OK, picked.second)
        val date = tomorrow.timeInMillis.toDateString("yyyy-MM-dd")
        // The single-date result must reach the server as the start of tomorrow, and the button
        // label then shows that day as MM-dd.
        waitUntil { calls("getPartnerLinePoint").any { it.contains("\"$date 00:00:00\"") } }
        assertEquals("日期查询：" + tomorrow.timeInMillis.toDateString("MM-dd"), price.mBinding.changeDate.text.toString())

        // search by start city; an empty search is refused
        lines.mBinding.et.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        lines.mBinding.et.setText("长沙")
        lines.mBinding.et.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { lines.mDatas.size == 3 && lines.mDatas.all { it.startName == "长沙" } }
    }

    @Test
    fun aDateRangeResetBeforeConfirmingIsNotReturned() {
        val home = openPartnerEntry(loggedIn = true) as CooperateMainAct
        val lines = home.fragment<CooperateLineFrag>()
        waitUntil { lines.mDatas.size == 10 }
        tapShown(row(lines.mBinding.rv, 0).findViewById<View>(R.id.ll_all_order))
        val orders = next(home, CooperateAllOrderAct::class.java)
        tapShown(orders.mBinding.tab.getTabAt(2)!!.view)
        var launch: Intent? = null
        // The launch intent is captured by hand rather than through pickDates, which would confirm
        // the picker and require RESULT_OK.
        waitUntil { shadowOf(orders).nextStartedActivityForResult?.also { launch = it.intent } != null }
        val picker = start(CooperateSelectDateAct::class.java, launch)
        // onDayClick is not public, so it is reached by reflection; the calendar's month is
        // 1-based, hence the +1 on the 0-based java.util.Calendar month.
        val tap = CalendarView::class.java.getDeclaredMethod("onDayClick", com.haibin.calendarview.Calendar::class.java)
        tap.isAccessible = true
        val today = java.util.Calendar.getInstance()
        // Today is tapped twice to set both ends of the range before reset clears them.
        repeat(2) {
            tap.invoke(picker.mBinding.calendarView, com.haibin.calendarview.Calendar().apply {
                year = today.get(java.util.Calendar.YEAR); month = today.get(java.util.Calendar.MONTH) + 1; day = today.get(java.util.Calendar.DATE)
            })
        }
        click(picker.mBinding.reset)
        click(picker.mBinding.sure)
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast())
        // A second passes on the looper clock so any delayed finish would already have happened;
        // the picker must stay open with no result.
        advance(1000)
        assertFalse(picker.isFinishing)
        assertNull(shadowOf(picker).resultIntent)
    }

    @Test
    fun moneyShowsBalanceAndIncomeAndWithdrawalRecordsByDate() {
        val home = openPartnerEntry(loggedIn = true) as CooperateMainAct
        // Tab 1 of the home shows the money fragment.
        home.mBinding.tableLayout.currentTab = 1
        val money = home.fragment<CooperateMoneyFrag>()
        waitUntil { money.mBinding.leftMoney.text == "1280.5" }
        assertEquals("300", money.mBinding.rightMoney.text.toString())
        // The two list fragments are sorted by mType so the lower type is taken as income and the
        // higher as withdrawals.
        val (income, withdrawals) = money.childFragmentManager.fragments.filterIsInstance<CooperateMoneyItemFrag>()
            .sortedBy { it.mType }
        // The expected withdrawal count is read from the server's data, so the test follows
        // whatever records it holds.
        val records = TestServer.server.data().collection("partnerWithdraws").size()
        waitUntil { income.mDatas.size == 3 && withdrawals.mDatas.size == records }

        // the withdrawal tab; a failed withdrawal shows its reason
        tapShown(money.mBinding.tab.getTabAt(1)!!.view)
        assertEquals(1, money.mBinding.pager.currentItem)
        waitUntil { row(withdrawals.mBinding.rv, 1).isShown }
        tapShown(row(withdrawals.mBinding.rv, 1).findViewById<View>(R.id.ll_more))
        waitUntil { findText("提现失败") != null }
        // Every window root is searched, not only the activity's, so text shown in a separate
        // window is found too.
        assertNotNull(windowRoots().firstNotNullOfOrNull { root -> texts(root).firstOrNull { it.contains("失败原因：银行卡信息有误") } })

        // all withdrawal records: last 7 days (one is 20 days old), last 30 days, then a custom range
        click(money.mBinding.more)
        // The more screen opened from the money page must carry type 1.
        val more = next(home, CooperateMoneyMoreAct::class.java)
        assertEquals(1, more.mType)
        // The first tab covers the last 7 days and leaves out the one 20-day-old record; the
        // 30-day tab includes it.
        waitUntil { more.mDatas.size == records - 1 }
        tapShown(more.mBinding.tab.getTabAt(1)!!.view)
        waitUntil { more.mDatas.size == records }
        tapShown(more.mBinding.tab.getTabAt(2)!!.view)
        // Going back 6 days and ending today gives a 7-day range counting both ends, so the same
        // record is excluded again.
        val weekAgo = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, -6) }
        val range = pickDates(more, CooperateSelectDateAct::class.java, weekAgo, java.util.Calendar.getInstance())
        shadowOf(more).receiveResult(range.first, Activity.RESULT_OK, range.second)
        // The custom range is sent as queryType 3 with an explicit start time.
        waitUntil { calls("getWithdrawByPartnerId").any { it.contains("\"queryType\":3") && it.contains("\"startTime\"") } }
        waitUntil { more.mDatas.size == records - 1 }
    }

    @Test
    fun moneyListsKeepTheirTypesWhenTheScreenIsRecreated() {
        val home = openPartnerEntry(loggedIn = true) as CooperateMainAct
        home.mBinding.tableLayout.currentTab = 1
        home.fragment<CooperateMoneyFrag>()
        // recreate replaces the home as a rotation would, and the money fragment is looked up
        // again on the new activity.
        val money = (recreate(home) as CooperateMainAct).fragment<CooperateMoneyFrag>()
        waitUntil { money.childFragmentManager.fragments.filterIsInstance<CooperateMoneyItemFrag>().size == 2 }
        // After recreation there must be exactly two item fragments with types 0 and 1, not two of
        // the same type.
        assertEquals(listOf(0, 1), money.childFragmentManager.fragments.filterIsInstance<CooperateMoneyItemFrag>().map { it.mType }.sorted())
    }
}

/** Steps shared by the partner-area tests (an object, so their names do not clash with other tests' helpers). */
object CooperateSteps {
    /** Runs the main looper on for 200 ms of its clock (delayed posts and animations). */
    fun advance(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Weak keys let views of destroyed activities be collected; only taps on the same view are
     * spaced out.
     */
    private val lastTaps = java.util.WeakHashMap<View, Long>()

    /** Taps a view; a second view tap waits until a second has passed (the app ignores repeated taps within 1 s). */
    fun click(v: View) {
        // Example: a last tap at 10,000 ms and a current time of 10,400 ms gives a sleep of 601
        // ms. Real time is slept because the time compared is the wall clock, and maxOf keeps the
        // sleep at zero once a second has already passed.
        lastTaps[v]?.let { Thread.sleep(maxOf(0, it + 1001 - System.currentTimeMillis())) }
        tapShown(v)
        lastTaps[v] = System.currentTimeMillis() // after the app's own clock reading of the tap
        // Runs the work posted by the tap before the step returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Kept in start order; closeActivities walks it in reverse, so the newest screen is closed
     * first.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    fun setUp() {
        // The value is not used; the server is read so it exists before any screen sends a
        // request.
        TestServer.server
        // MMKV must be initialized before any mmkvWithID call, including the one in
        // openPartnerEntry.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        startProviders()
    }

    /** Creates and shows an activity; closeActivities() destroys it after the test. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** Recreates an activity that [start] opened, as the system does on rotation; the new activity. */
    fun recreate(act: Activity): Activity = controllers.first { it.get() === act }.recreate().get()

    /** Destroys the activities a test opened, so their event-bus observers and popups do not outlive it. */
    fun closeActivities() {
        // Each close runs inside runCatching, so a controller that fails to close does not stop
        // the rest from being closed.
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        closeWindows()
    }

    /** MainAct → 我的 → 酒店用车: the activity it opens (the log-in; the partner home when a partner id is stored). */
    fun openPartnerEntry(loggedIn: Boolean = false): Activity {
        // The id is written before MainAct starts, so the entry already sees a stored partner.
        if (loggedIn) MMKV.mmkvWithID("cooperate").putLong("id", 1L)
        val main = start(MainAct::class.java)
        // Tab 2 is the "我的" page that holds the entry.
        main.mBinding.tableLayout.currentTab = 2
        waitUntil { findText("酒店用车") != null }
        var item: View = findText("酒店用车")!!
        // Climbs from the label to the list item itself, so the tap lands on the row rather than
        // on its text.
        while (item.parent !is RecyclerView) item = item.parent as View
        tapShown(item)
        // The started intent is taken instead of letting it launch, and its target class is
        // resolved by name, so the caller casts to the screen it expects.
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent)
    }

    /** The activity [from] started next, which must be a [cls], created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        // Taking the next started intent also removes it, so successive calls see launches in the
        // order they happened.
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return start(cls, intent)
    }

    /** Opens the date screen [from] launched for a result, taps the days on its calendar (and 确定 if it has one);
     *  returns the launching intent and the result data. */
    fun <T : Activity> pickDates(from: Activity, cls: Class<T>, vararg days: java.util.Calendar): Pair<Intent, Intent> {
        var launch: Intent? = null
        // The for-result queue is used here, and the launch intent is returned because
        // receiveResult needs it to match the request.
        waitUntil { shadowOf(from).nextStartedActivityForResult?.also { launch = it.intent } != null }
        assertEquals(cls.name, launch!!.component!!.className)
        val picker = start(cls, launch)
        // The calendar is found by searching the view tree, so the same step works for both picker
        // classes.
        val calendar = views(picker.window.decorView).filterIsInstance<CalendarView>().first()
        val tap = CalendarView::class.java.getDeclaredMethod("onDayClick", com.haibin.calendarview.Calendar::class.java)
        tap.isAccessible = true
        for (d in days) tap.invoke(calendar, com.haibin.calendarview.Calendar().apply {
            year = d.get(java.util.Calendar.YEAR); month = d.get(java.util.Calendar.MONTH) + 1; day = d.get(java.util.Calendar.DATE)
        })
        // 确定 is tapped only when the screen has one; otherwise the day taps alone must finish the
        // picker.
        findText("确定", picker.window.decorView)?.let { click(it) }
        waitUntil { advance(); picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        return launch!! to shadowOf(picker).resultIntent
    }

    /**
     * F is reified so the is-check can run at runtime; the wait covers fragments that attach after
     * the activity is shown.
     */
    inline fun <reified F> FragmentActivity.fragment(): F {
        waitUntil { supportFragmentManager.fragments.any { it is F } }
        return supportFragmentManager.fragments.first { it is F } as F
    }

    /** The item view at [position] of a list, after laying it out. */
    fun row(rv: RecyclerView, position: Int): View {
        // A holder exists only after the list has laid that position out, hence the wait.
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first, with each parent listed before its children.
     */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Only TextViews that are currently shown are included, so hidden text is never matched.
     */
    fun texts(root: View) = views(root).filter { it.isShown }.filterIsInstance<android.widget.TextView>().map { it.text.toString() }

    /** The calls the stand-in server answered for a method. */
    fun calls(method: String) = TestServer.server.calls().filter { it.substringBefore(" ").endsWith("/$method") }
}
