package com.zalnonix.fasteight

import com.zalnonix.fasteight.OrderKit.called
import com.zalnonix.fasteight.OrderKit.tap
import com.zalnonix.fasteight.OrderKit.waitText
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.line.ToLineType
import com.zalnonix.fasteight.app.order.rebook.RebookAct
import com.zalnonix.fasteight.app.order.rebook.RebookDetailsAct
import com.zalnonix.fasteight.app.order.rebook.RebookHomeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 6: rebook an order (date, trip, form) and see the old and new trip in the rebook record. */
@RunWith(RobolectricTestRunner::class)
class OrderRebookTest {
    @Before
    fun login() = OrderKit.login()

    @After
    fun close() = OrderKit.closeAll()

    /** Order 9001's 改签 opens the trips of its own counties. */
    private fun openRebookTrips(): LineAct {
        val (main, _) = OrderKit.openTrips()
        tap("改签")
        val home = OrderKit.next(main, RebookHomeAct::class.java)
        waitText("芜湖市镜湖区")
        // the order's details arrive after the line's: the button goes on once both are in
        waitUntil { tapShown(home.mBinding.btn); shadowOf(home).peekNextStartedActivity() != null }
        val line = OrderKit.next(home, LineAct::class.java)
        return line
    }

    @Test
    fun rebookPicksADateThenATripThenSendsTheRebookForm() {
        val line = openRebookTrips()
        assertEquals(9001L, line.intent.getLongExtra("orderId", 0))
        tomorrowsTrips(line)
        waitUntil { line.lists.isNotEmpty() } // the trips of the order's county codes
        // the 08:30 trip's cars unfold; 订 on the car that is not the order's own opens the rebook form
        BookingFlow.tapCar(line, 1)
        val form = OrderKit.next(line, RebookAct::class.java)
        waitText("皖A67890")
        tap("确定")   // the ride notice that opens over the form
        // the contact change refuses an empty name, then shows and sends the one it stores
        tap("修改联系人")
        tapShown(OrderKit.popView(form, R.id.sure))
        assertEquals("请输入姓名", toastText())
        OrderKit.popView<android.widget.EditText>(form, R.id.name).setText("王五")
        OrderKit.popView<android.widget.EditText>(form, R.id.phone).setText("13900002222")
        OrderKit.pause()
        tapShown(OrderKit.popView(form, R.id.sure))
        assertEquals("王五", form.mBinding.name.text.toString())
        val before = TestServer.server.data().collection("orders").size()
        tap("确认改签")
        waitText("车票只支持改签一次，改签后的新车票暂无法退票和改签，是否确认改签?")
        tap("确定")
        waitUntil { called("intercitySpecialLineApi/createRebookOrder") }
        assertTrue(TestServer.server.calls().last { it.startsWith("intercitySpecialLineApi/createRebookOrder") }.contains("\"memberName\":\"王五\""))
        waitUntil { TestServer.server.data().collection("orders").size() == before + 1 }
    }

    @Test
    fun rebookRefusesACarWhoseSeatsRanOutAfterTheListShowed() {
        val line = openRebookTrips()
        tomorrowsTrips(line)
        waitUntil { line.lists.isNotEmpty() }
        userTap(BookingFlow.row(line.mBinding.rv, 0).findViewById(R.id.flFrom))   // the 08:30 trip's cars unfold
        waitUntil { line.lists[0].driverCityLineList.size > 1 }
        // meanwhile that car sells down to 1 seat: the order's 2 passengers no longer fit
        val data = TestServer.server.data()
        val saved = data.collection("driverTrips").toString()
        try {
            val trips = data.collection("driverTrips")
            trips.map { it.asJsonObject }.first { it["id"].asLong == line.lists[0].driverCityLineList[1].id }.addProperty("freeNum", 1)
            data.putCollection("driverTrips", trips.toString())
            val cars = BookingFlow.row(line.mBinding.rv, 0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.xrv)
            userTap(BookingFlow.row(cars, 1).findViewById(R.id.ivIcon))
            waitUntil { toastText() == "剩余座位不足，请再看看其他班次吧～" || shadowOf(line).peekNextStartedActivity() != null }
            assertNull(shadowOf(line).nextStartedActivity)
            assertEquals("剩余座位不足，请再看看其他班次吧～", toastText())
        } finally {
            data.putCollection("driverTrips", saved)
        }
    }

    @Test
    fun promoterBookedOrderRebooksThroughThePromotersTrips() {
        val (main, frag) = OrderKit.openTrips()
        OrderKit.scrollTo(frag.mBinding.contentView, "长沙—株洲")
        tapShown(OrderKit.rowOf("长沙—株洲").findViewById(R.id.tvRebook))
        val home = OrderKit.next(main, RebookHomeAct::class.java)
        waitText("天元区")
        waitUntil { tapShown(home.mBinding.btn); shadowOf(home).peekNextStartedActivity() != null }
        val line = OrderKit.next(home, LineAct::class.java)
        tomorrowsTrips(line)
        // order 9008 was booked through promoter 13912340000: the line's trips and points come by that phone
        waitUntil { line.lists.map { it.startTime } == listOf("08:00") }
        assertTrue(TestServer.server.calls().last { it.startsWith("productApi/getSpecialLineScheduleListByextension") }.contains("\"extensionPhone\":\"13912340000\""))
        // the points load half a second after the screen opens
        waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); line.startPoints.isNotEmpty() }
        assertTrue(TestServer.server.calls().last { it.startsWith("productApi/getSpecialPointFilterParamsByExtension") }.contains("\"extensionPhone\":\"13912340000\""))
        BookingFlow.tapCar(line, 1)
        OrderKit.next(line, RebookAct::class.java)
        waitText("湘A67890")
    }

    @Test
    fun rebookRecordShowsTheOldAndTheNewTrip() {
        val (main, frag) = OrderKit.openTrips()
        OrderKit.scrollTo(frag.mBinding.contentView, "合肥—芜湖(改签)")
        tap("合肥—芜湖(改签)")
        val act = OrderKit.next(main, OrderDetailsAct::class.java)
        waitUntil { act.mBinding.rebookDetails.isShown }
        tapShown(act.mBinding.rebookDetails)
        val record = OrderKit.next(act, RebookDetailsAct::class.java)
        waitText("皖A67890")
        assertTrue(called("intercitySpecialLineApi/getRebookOrderInfo [\"9001\",\"9006\"]"))
        // the old order's first passenger row
        waitUntil { findText("身份证：3401**********1234", record.mBinding.rv) != null }
        tapShown(record.mBinding.ivDown)   // the arrow unfolds the other passengers
        waitUntil { record.mBinding.rv.childCount == 2 }
    }
}
