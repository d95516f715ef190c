package com.zalnonix.fasteight

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.home.HomeFrag
import com.zalnonix.fasteight.app.home.SelectStartEndAct
import com.zalnonix.fasteight.app.home.selectdate.MultipleSelectDateAct
import com.zalnonix.fasteight.app.home.selectdate.SelectDateAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.ext.toDateString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Opens MainAct and returns its home tab once the tab's notices have arrived. */
internal fun openHome(): Pair<MainAct, HomeFrag> {
    TestServer.server
    MMKV.initialize(RuntimeEnvironment.getApplication())
    val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
    var home: HomeFrag? = null
    waitUntil { (main.supportFragmentManager.fragments.firstOrNull { it is HomeFrag } as HomeFrag?)?.takeIf { it.isVisible }?.also { home = it } != null }
    waitUntil { home!!.mBinding.verticalBanner.adapter != null }
    return main to home!!
}

/** Starts the activity [from] last started, checking its class, and returns it set up. */
internal fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    var intent: Intent? = null
    waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    assertEquals(cls.name, intent!!.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The next started intent of [from], checked to be for [cls]. */
internal fun nextIntent(from: Activity, cls: Class<*>): Intent {
    var intent: Intent? = null
    waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    assertEquals(cls.name, intent!!.component!!.className)
    return intent!!
}

/** Taps [v] as a user does: scrolled into view, then tapShown (fails when it is not shown or has no size). */
internal fun userTap(v: View) {
    v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    tapShown(v)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits for a shown view with [text] under [root] (or any window) and taps it, or its clickable parent. */
internal fun userTapText(text: String, root: View? = null) {
    waitUntil { findText(text, root) != null }
    userTap(generateSequence(findText(text, root) as View) { it.parent as? View }.first { it.hasOnClickListeners() })
}

/** Taps the day [day] in a CalendarView whose first month lies [monthsBack] months before this one. */
internal fun tapDay(cv: CalendarView, day: Calendar, monthsBack: Int = 0) {
    val now = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -monthsBack) }
    val pos = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH)
    val rv = cv.getChildAt(1) as RecyclerView
    rv.scrollToPosition(pos)
    shadowOf(Looper.getMainLooper()).idle()
    rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 720, rv.measuredHeight)
    val month = rv.findViewHolderForAdapterPosition(pos)!!.itemView
    val first = (day.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
    val cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1
    val cellH = 56 * month.resources.displayMetrics.density
    val x = (cell % 7 + 0.5f) * (month.width / 7)
    val y = (cell / 7 + 0.5f) * cellH
    val t = SystemClock.uptimeMillis()
    month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Job 2 and 3: start and end from the pickers, the date, then the home tab's search. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    @After
    fun closeAll() = closeWindows()

    @Before
    fun server() {
        TestServer.server
    }

    private fun pickStartAndEnd(main: MainAct, home: HomeFrag): SelectStartEndAct {
        userTap(home.mBinding.start)
        val start = next(main, SelectStartEndAct::class.java)
        assertEquals(11, start.mType)
        userTapText("蜀山区", start.mBinding.right)
        assertEquals("蜀山区", home.mBinding.start.text.toString())
        val end = next(start, SelectStartEndAct::class.java)
        assertEquals(12, end.mType)
        assertEquals("合肥市 • 蜀山区", end.mBinding.startCity.text.toString())
        userTapText("镜湖区", end.mBinding.right)
        assertEquals("镜湖区", home.mBinding.end.text.toString())
        return end
    }

    @Test
    fun startEndAndDateThenSearchOpensTheLineList() {
        val (main, home) = openHome()
        val end = pickStartAndEnd(main, home)
        // the end picker goes on to the date; back on the home tab the user picks the date there
        nextIntent(end, SelectDateAct::class.java)
        userTap(home.mBinding.time)
        val dateAct = next(main, SelectDateAct::class.java)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        tapDay(dateAct.mBinding.calendarView, day)
        assertEquals(day.timeInMillis.toDateString("yyyy-MM-dd"), home.mBinding.time.text.toString())

        userTap(home.mBinding.btn)
        val line = nextIntent(main, LineAct::class.java)
        assertEquals("340100", line.getStringExtra("startCode"))
        assertEquals("合肥市", line.getStringExtra("startCityName"))
        assertEquals("340104", line.getStringExtra("startAreaCode"))
        assertEquals("蜀山区", line.getStringExtra("startAreaName"))
        assertEquals("340200", line.getStringExtra("endCode"))
        assertEquals("340202", line.getStringExtra("endAreaCode"))
        assertEquals(day.timeInMillis.toDateString("yyyy-MM-dd"), line.getLongExtra("time", 0).toDateString("yyyy-MM-dd"))
        // the server answers the county codes with the trips of their cities
        val trips = Robolectric.buildActivity(LineAct::class.java, line).setup().get()
        waitUntil { trips.lists.map { it.startTime } == listOf("08:30", "13:00", "17:30") }
    }

    @Test
    fun searchRefusesMissingStartEndOrDate() {
        val (main, home) = openHome()
        userTap(home.mBinding.btn)
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast())
        userTap(home.mBinding.end)
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast())
        pickStartAndEnd(main, home)
        pause()
        userTap(home.mBinding.btn)
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast())
        // the turn button swaps start and end
        userTap(home.mBinding.turn)
        assertEquals("镜湖区", home.mBinding.start.text.toString())
        assertEquals("蜀山区", home.mBinding.end.text.toString())
    }

    @Test
    fun endPickerDateOpensLineListDirectly() {
        val (main, home) = openHome()
        val end = pickStartAndEnd(main, home)
        val dateAct = next(end, SelectDateAct::class.java)
        tapDay(dateAct.mBinding.calendarView, Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) })
        assertEquals("镜湖区", nextIntent(dateAct, LineAct::class.java).getStringExtra("endAreaName"))
    }

    @Test
    fun rangePickerReturnsStartAndEnd() {
        val act = Robolectric.buildActivity(MultipleSelectDateAct::class.java).setup().get()
        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        val to = Calendar.getInstance()
        tapDay(act.mBinding.calendarView, from, 6)
        tapDay(act.mBinding.calendarView, to, 6)
        waitUntil { act.isFinishing } // the picker closes half a second after the end day
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val result = shadowOf(act).resultIntent
        assertEquals(from.timeInMillis.toDateString("yyyy-MM-dd"), result.getLongExtra("start", 0).toDateString("yyyy-MM-dd"))
        assertEquals(to.timeInMillis.toDateString("yyyy-MM-dd"), result.getLongExtra("end", 0).toDateString("yyyy-MM-dd"))
    }

    @Test
    fun historyPinAndProvinceSearch() {
        val (main, home) = openHome()
        nextIntent(pickStartAndEnd(main, home), SelectDateAct::class.java)
        pause()
        userTap(home.mBinding.start)
        val start = next(main, SelectStartEndAct::class.java)
        // the last start is offered as history
        assertNotNull(findText("蜀山区", start.mBinding.rv))
        // long press pins a province to the top
        // the screen first moves to the last start's province (200 ms after its lists come); then the long press
        waitUntil { start.isFirstFind && findText("湖南省", start.mBinding.left) != null }
        (findText("湖南省", start.mBinding.left)!!.parent as View).performLongClick()
        waitUntil { findText("是否将【湖南省】置顶") != null }
        userTapText("确定", findText("是否将【湖南省】置顶")!!.rootView)
        waitUntil { findText("岳麓区", start.mBinding.right) != null }
        assertEquals("湖南省", start.mLeftData[0].provinceName)
        waitUntil { TestServer.server.calls().any { it.startsWith("personalCenter/uptProCode") } }
        // a province name in the filter field narrows the list to that province
        start.mBinding.et.setText("安徽省")
        start.mBinding.et.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { start.mLeftData.size == 1 && start.mLeftData[0].provinceName == "安徽省" }
        userTapText("包河区", start.mBinding.right)
        assertEquals("包河区", home.mBinding.start.text.toString())
    }

    /** The home start picker's keyword search, sent for [keyword]. */
    private fun searchOnTheStartPicker(keyword: String): SelectStartEndAct {
        val (main, home) = openHome()
        userTap(home.mBinding.start)
        val start = next(main, SelectStartEndAct::class.java)
        start.mBinding.etMain.setText(keyword)
        start.mBinding.etMain.onEditorAction(EditorInfo.IME_ACTION_SEND)
        return start
    }

    @Test
    fun keywordSearchCountyOnTheStartPickerOpensTheEndPicker() {
        val start = searchOnTheStartPicker("蜀山")
        userTapText("合肥市 - 蜀山区", start.mBinding.searchContent.rv)
        val end = next(start, SelectStartEndAct::class.java)
        assertEquals(12, end.mType)
        assertEquals("合肥市 • 蜀山区", end.mBinding.startCity.text.toString())
    }

    @Test
    fun keywordSearchFindsAStationAndOpensItsLines() {
        val start = searchOnTheStartPicker("合肥南站")
        userTapText("合肥南站", start.mBinding.searchContent.rv)
        val line = nextIntent(start, LineAct::class.java)
        assertEquals("340111", line.getStringExtra("startAreaCode"))
        assertEquals("芜湖市", line.getStringExtra("endCityName"))
        // an unknown keyword shows the empty view
        start.mBinding.etMain.setText("火星")
        start.mBinding.etMain.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { findText("暂无数据", start.mBinding.searchContent.statusView) != null }
    }
}

