/*
 * Drives the cancel flows through the trips tab against the test server: each test logs in first
 * and closes everything afterwards, taps a cancel control in the list or on the details screen,
 * waits for the refund dialog, and then checks the screen along with the server's stored order or
 * call log. A whole cancel is checked by the order's stored fields, and a partial cancel by the
 * partCancelOrder request and the passenger's stored status.
 */
package com.zalnonix.fasteight

import com.zalnonix.fasteight.OrderKit.tap
import com.zalnonix.fasteight.OrderKit.waitText
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: cancel an order whole (from the list) or in part (from its details), after the refund rules. */
@RunWith(RobolectricTestRunner::class)
class OrderCancelTest {
    @Before
    fun login() = OrderKit.login()

    @After
    fun close() = OrderKit.closeAll()

    @Test
    fun cancelAWholeOrderFromTheListAfterTheRefundRules() {
        val (_, frag) = OrderKit.openTrips()
        tapShown(OrderKit.rowOf("合肥—安庆").findViewById(R.id.tv_cancel))
        // The dialog counts as open once its 返回 text is found and a window root exists above the
        // activity's own.
        waitUntil { findText("返回") != null && windowRoots().size > 1 }
        // The refund rules are fetched by the order's line id before the dialog shows.
        assertTrue(TestServer.server.calls().any { it.startsWith("kbRefundSettingsApi/getKbRefundSettingsByLineId [\"102\"]") })
        tap("取消订单")
        waitText("订单金额将在1～7个工作日内原路返回，请耐心等待")
        assertEquals(6, OrderKit.order(9004)["orderStatus"].asInt)
        assertEquals("2", OrderKit.order(9004)["listStatus"].asString)
        // the list reloads on its own tab, without the cancelled order
        waitUntil { findText("合肥—安庆") == null }
        assertEquals(0, frag.mTabPosition)
    }

    @Test
    fun cancelOnePassengerFromTheListReloadsTheList() {
        OrderKit.openTrips()
        tapShown(OrderKit.rowOf("合肥—芜湖").findViewById(R.id.tv_cancel))
        waitUntil { findText("返回") != null && windowRoots().size > 1 }
        tap("取消订单")
        waitText("李四·座位4")
        tapShown((OrderKit.top("李四·座位4")!!.parent as android.view.View).findViewById(R.id.cb))
        tap("确定")
        waitUntil { OrderKit.called("intercitySpecialLineApi/partCancelOrder") }
        // Only calls logged after the last partCancelOrder count, so the list load made when the
        // tab opened cannot satisfy the wait.
        val since = { TestServer.server.calls().takeLastWhile { !it.startsWith("intercitySpecialLineApi/partCancelOrder") } }
        waitUntil { since().any { it.startsWith("intercitySpecialLineApi/getMerberOrderListWithRangeTime [\"0\"") } }
    }

    @Test
    fun cancelOnePassengerOfAnOrderFromItsDetails() {
        val (main, _) = OrderKit.openTrips()
        tap("合肥—芜湖")
        val act = OrderKit.next(main, OrderDetailsAct::class.java)
        waitText("王师傅")
        tapShown(act.mBinding.cancelOrder)
        waitText("返回")
        tap("取消订单")
        waitText("李四·座位4")
        tap("确定")
        // With no passenger ticked, 确定 only shows a toast.
        assertEquals("请选择您要取消的乘客或商品!", toastText())
        val item = OrderKit.top("李四·座位4")!!.parent as android.view.View
        tapShown(item.findViewById(R.id.cb))
        OrderKit.pause()
        tap("确定")
        waitUntil { act.isFinishing }
        // The request must name the order and only the ticked passenger's id.
        assertTrue(TestServer.server.calls().any { it.startsWith("intercitySpecialLineApi/partCancelOrder") && it.contains("\"orderId\":9001") && it.contains("\"orderPassengerIds\":[12]") })
        val passengers = com.google.gson.JsonParser.parseString(OrderKit.order(9001)["passengersName"].asString).asJsonArray
        // passengersName is stored as a JSON string, so it is parsed again before the passenger
        // with id 12 is looked up.
        assertEquals("退票", passengers.map { it.asJsonObject }.first { it["id"].asInt == 12 }["status"].asString)
    }
}
