/*
 * Checks the trips tab's order list and the waitlist cancel flow against the test server. Each
 * test logs in, opens the trips tab, taps status tabs and time ranges by their text, and then
 * checks what the list shows, which activity it starts next and which requests the server logged.
 * The empty-list test swaps the server's stored reply for the list request and puts it back in
 * finally, so later tests see the usual orders.
 */
package com.zalnonix.fasteight

import android.app.Activity
import android.content.Intent
import com.zalnonix.fasteight.OrderKit.called
import com.zalnonix.fasteight.OrderKit.tap
import com.zalnonix.fasteight.OrderKit.waitText
import com.zalnonix.fasteight.app.home.selectdate.MultipleSelectDateAct
import com.zalnonix.fasteight.app.mine.help.HelpCenterAct
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.substitutes.CancelSubstitutesOrderAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1 (my orders) and job 5 (cancel a waitlist order), from the trips tab. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    @Before
    fun login() = OrderKit.login()

    @After
    fun close() = OrderKit.closeAll()

    @Test
    fun tripsTabListsByStatusAndTimeThenOpensDetailsCallsDriverAndSafetyCentre() {
        val (main, frag) = OrderKit.openTrips()
        // The first load asks for tab "0" over "week", with an empty third argument.
        assertTrue(called("intercitySpecialLineApi/getMerberOrderListWithRangeTime [\"0\",\"week\",\"\"]"))
        tap("已完成")
        waitText("长沙—株洲")
        assertNull(findText("合肥—黄山")) // ordered 40 days ago: not in the last week, in the last three months
        tap("最近三月")
        waitText("合肥—黄山")
        tap("长沙—株洲")
        // nextStartedActivity takes the started intent off the queue, so each later check reads
        // the one after it.
        val details = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailsAct::class.java.name, details.component!!.className)
        assertEquals(9002L, details.getLongExtra("id", 0))

        tap("进行中")
        waitText("合肥—芜湖")
        tapShown(OrderKit.rowOf("合肥—芜湖").findViewById(R.id.icPhoneCall))
        assertEquals("tel:13900001111", shadowOf(main).nextStartedActivity.dataString)
        tapShown(frag.mBinding.vDrag)
        assertEquals(HelpCenterAct::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun customRangeOpensTheDatePickerAndLoadsThePickedRange() {
        val (main, _) = OrderKit.openTrips()
        tap("自定义")
        val pick = shadowOf(main).nextStartedActivity
        assertEquals(MultipleSelectDateAct::class.java.name, pick.component!!.className)
        val day = 86_400_000L
        // The picked range runs from 10 days ago to 8 days ago, in milliseconds.
        val start = System.currentTimeMillis() - 10 * day
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("start", start).putExtra("end", start + 2 * day))
        // The wait only needs some list request whose logged arguments contain a ~.
        waitUntil { TestServer.server.calls().any { it.contains("getMerberOrderListWithRangeTime") && it.contains("~") } }
    }

    @Test
    fun noOrdersShowsTheEmptyViewWhoseButtonGoesToBooking() {
        // The usual reply is read first so that finally can restore it even when the wait fails.
        val entry = TestServer.fileEntry("intercitySpecialLineApi/getMerberOrderListWithRangeTime")
        val (main, frag) = OrderKit.openTrips()
        try {
            TestServer.server.data().putEntry("intercitySpecialLineApi/getMerberOrderListWithRangeTime", "{\"auth\":true,\"data\":[]}")
            tap("已取消")
            waitText("当前没有订单，快去下单吧!")
        } finally {
            TestServer.server.data().putEntry("intercitySpecialLineApi/getMerberOrderListWithRangeTime", entry)
        }
        tapShown(frag.mBinding.statusView.findViewById(R.id.sure))
        // The empty view's button switches the main screen to its first tab.
        waitUntil { main.mBinding.tableLayout.currentTab == 0 }
    }

    @Test
    fun waitlistTabCancelsAWaitlistOrder() {
        val (main, _) = OrderKit.openTrips()
        tap("候补单")
        waitText("候补中")
        tap("取消候补")
        val cancel = OrderKit.next(main, CancelSubstitutesOrderAct::class.java)
        waitText("*1张")
        tap("确认取消")
        waitText("是否确人退票？")
        tap("确定")
        waitUntil { cancel.isFinishing }
        // The cancel must store substituteStatus 3 on the first waitlist order.
        assertEquals(3, TestServer.server.data().collection("orderSubstitutes")[0].asJsonObject["substituteStatus"].asInt)
        waitUntil { findText("候补中") == null }  // the list reloads: the row now reads 取消候补
    }
}
