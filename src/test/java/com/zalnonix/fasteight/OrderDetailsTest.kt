/*
 * Exercises the order details screen, its rating panel and its invoice form against the test
 * server; each screen is reached by opening the trips tab and tapping an order's title. State
 * flows both ways. Some tests first rewrite the stored order with changeOrder so the details
 * screen loads a chosen status or passenger list. Every test then checks the screen's bindings or
 * the server's stored order and call log. The details screen's status poll runs on the main
 * looper's clock, so those tests advance it in one-second idleFor steps inside waitUntil.
 */
package com.zalnonix.fasteight

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.OrderKit.tap
import com.zalnonix.fasteight.OrderKit.waitText
import com.zalnonix.fasteight.app.mine.help.HelpCenterAct
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.invoice.InvoiceAct
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 2 (order details), job 3 (rate a trip) and job 7 (invoice), reached from the trips tab. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    @Before
    fun login() = OrderKit.login()

    @After
    fun close() = OrderKit.closeAll()

    /**
     * Switches to tab when one is given, waits for the title's row and taps it, then returns the
     * details activity that the trips screen started next.
     */
    private fun openDetails(title: String, tab: String? = null): OrderDetailsAct {
        val (main, _) = OrderKit.openTrips()
        tab?.let { tap(it) }
        waitText(title)
        tap(title)
        return OrderKit.next(main, OrderDetailsAct::class.java)
    }

    @Test
    fun detailsShowDriverStopsSeatsPriceCodeWeatherAndArrival() {
        val act = openDetails("合肥—芜湖")
        waitText("王师傅")
        waitText("合肥汽车站")                                  // stop list from the trip
        assertEquals("已支付：90元", act.mBinding.price.text.toString())
        // the status is polled every 5 s (device clock): let the clock run while waiting
        waitUntil(20000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); act.mBinding.code.visibility == View.VISIBLE }
        tapShown(act.mBinding.llSeat); OrderKit.popView<View>(act, R.id.rv_title)   // new-platform order: passenger pop
        tapShown(act.mBinding.price); waitText("90 元")
        tapShown(act.mBinding.ivWeather); waitText("芜湖市")
        tapShown(act.mBinding.code); waitText("下一步")
        tap("下一步")
        tapShown(act.mBinding.sure)
        assertEquals("行程中", act.mBinding.sure.text.toString())
        tapShown(act.mBinding.call)
        // The call button starts an intent whose data is the driver's tel: uri.
        assertEquals("tel:13900001111", shadowOf(act).nextStartedActivity.dataString)
        tap("安全中心")
        OrderKit.next(act, HelpCenterAct::class.java)
    }

    @Test
    fun statusPollingStopsOnceTheTripHasEnded() {
        // polls counts every logged status request, so comparing it before and after shows whether
        // polling goes on.
        val polls = { TestServer.server.calls().count { it.startsWith("intercitySpecialLineApi/getLineStatusByTripId") } }
        val act = openDetails("合肥—芜湖")
        waitUntil { polls() > 0 }
        // the order's own row ends: the next poll reports it
        OrderKit.changeOrder(9001L) { addProperty("orderStatus", 4) }
        val tick = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        waitUntil(20000) { tick(); act.mBinding.appraiseNow.isShown }   // the trip has ended: rate it
        // After the ended status shows, 30 one-second ticks add 30 s of device clock, which is six
        // 5 s poll periods. Not one new request may appear, and waitUntil { true } lets pending
        // work land before the count.
        val seen = polls()
        repeat(30) { tick(); Thread.sleep(20) }
        waitUntil { true }
        assertEquals(seen, polls())
    }

    @Test
    fun aTripAlreadyUnderWayShowsInProgressFromTheFirstStatus() {
        // Storing status 9 before the screen opens makes the very first poll report it.
        OrderKit.changeOrder(9001L) { addProperty("orderStatus", 9) }
        val act = openDetails("合肥—芜湖")
        waitUntil(20000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); act.mLineStatusData.orderStatus == 9 }
        assertEquals("行程中", act.mBinding.sure.text.toString())
        assertFalse(act.mBinding.sure.isEnabled)
    }

    @Test
    fun seatsOpenWhenTheOnlyAdultWasRefundedAndAChildRides() {
        // The adult's ticket is refunded and only the child's is normal, so the seat shown has to
        // come from the child's row.
        OrderKit.changeOrder(9001L) { addProperty("passengersName",
            """[{"id": 11, "name": "张三", "type": "成人", "passengerType": 1, "seat": "3", "takeStatus": "座位3", "status": "退票"},""" +
            """ {"id": 13, "name": "小明", "type": "儿童", "passengerType": 1, "seat": "4", "takeStatus": "座位4", "status": "正常"}]""") }
        val act = openDetails("合肥—芜湖")
        waitUntil { act.mBinding.price.text.toString() == "已支付：90元" }
        tapShown(act.mBinding.llSeat); OrderKit.popView<View>(act, R.id.rv_title)   // the passenger pop opens
        assertEquals("座位4", act.mBinding.seat.text.toString())                    // the child's seat
    }

    @Test
    fun feeDetailsShowEachOrdersOwnPassengersPriceAndCoupon() {
        val (main, _) = OrderKit.openTrips()
        // Opens one order's details, reads each fee row as key=value, closes the pop and backs out
        // to the list, so the next title can be tapped on the same trips screen.
        val feeRows = { title: String ->
            tap(title)
            val act = OrderKit.next(main, OrderDetailsAct::class.java)
            waitUntil { act.mOrderFeeDetailsData != null }
            tapShown(act.mBinding.price)                                       // 费用明细
            val rv = OrderKit.popView<RecyclerView>(act, R.id.rv1)
            waitUntil { rv.childCount > 0 }
            val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
                .map { "${it.findViewById<TextView>(R.id.key).text}=${it.findViewById<TextView>(R.id.value).text}" }
            tapShown(OrderKit.popView(act, R.id.close))
            tapShown(act.findViewById(R.id.left_layout))                       // back to the list
            waitUntil { act.isFinishing }
            rows
        }
        assertEquals(listOf("成人票\u300045 元 * 2=90 元", "已支付\u3000=90 元"), feeRows("合肥—芜湖"))
        assertEquals(listOf("成人票\u300045 元 * 1=45 元", "优惠券\u3000=-15 元", "已支付\u3000=30 元"), feeRows("合肥—安庆"))
    }

    @Test
    fun rateACompletedTripWithStarsTagsAndText() {
        val act = openDetails("长沙—株洲", "已完成")
        waitUntil { act.mBinding.appraiseNow.isShown }
        tapShown(act.mBinding.appraiseNow)
        assertEquals(5f, OrderKit.popView<MaterialRatingBar>(act, R.id.star).rating)   // five stars to start with
        waitText("车内整洁")
        tap("公开评价")
        // Submitting with no rating type chosen only shows a toast.
        assertEquals("请至少选择一个评价类型", toastText())
        tap("准时发车")
        OrderKit.popView<android.widget.EditText>(act, R.id.et).setText("司机很好")
        OrderKit.pause()
        tap("公开评价")
        // The wait ends once the server has stored the score; the chosen type and the typed text
        // land in evaluateId and evaluateContent.
        waitUntil { OrderKit.order(9002)["serviceScore"]?.asString == "5" }
        assertEquals("1", OrderKit.order(9002)["evaluateId"].asString)
        assertEquals("司机很好", OrderKit.order(9002)["evaluateContent"].asString)
        waitUntil { act.mBinding.llOverAppraise.isShown }
        assertEquals(5f, act.mBinding.star.rating)
    }

    /** Order 9002, taken as needing no real names, opens its invoice form from 已完成. */
    private fun openInvoice(): Pair<OrderDetailsAct, InvoiceAct> {
        OrderKit.changeOrder(9002L) { addProperty("realNameFlag", 0) }
        val act = openDetails("长沙—株洲", "已完成")
        waitUntil { act.mBinding.invoiceNow.isShown }
        tapShown(act.mBinding.invoiceNow)
        val inv = OrderKit.next(act, InvoiceAct::class.java)
        return act to inv
    }

    @Test
    fun invoiceForTwoPassengersRefusesABadMailThenApplies() {
        val (act, inv) = openInvoice()
        // The amount field is filled in from the order's paid 90.
        assertEquals("90", inv.mBinding.et7.text.toString())
        // a user types in each field in turn: the passenger rows keep what is typed when the field loses focus
        val type = { v: android.widget.EditText, text: String -> tapShown(v); v.requestFocus(); v.setText(text) }
        // Reads the EditText with the given id from the passenger row at index i of xrv.
        val row = { i: Int, id: Int -> inv.mBinding.xrv.getChildAt(i).findViewById<android.widget.EditText>(id) }
        type(inv.mBinding.et1, "合肥某某科技有限公司")
        tap("添加乘车人")
        waitUntil { inv.mBinding.xrv.childCount == 2 }
        type(row(0, R.id.edit_name), "张三"); type(row(0, R.id.edit_id), "340104199001011234")
        type(row(1, R.id.edit_name), "李四"); type(row(1, R.id.edit_id), "340104199202022345")
        type(inv.mBinding.et3, "13800138000")
        // The picker opened from the address field fills et4 with a region beginning 安徽省 when 确定
        // is tapped.
        tapShown(inv.mBinding.et4); tap("确定")
        assertTrue(inv.mBinding.et4.text.startsWith("安徽省"))
        type(inv.mBinding.et5, "包河大道1号")
        type(inv.mBinding.et8, "张三")
        type(inv.mBinding.et9, "zhangsan@")
        tap("提交")
        // A mail address without a domain is refused on the device, and no invoiceApply request is
        // logged.
        assertEquals("请填写正确的电子邮箱", toastText())
        assertTrue(TestServer.server.calls().none { it.startsWith("invoice/invoiceApply") })
        inv.mBinding.et9.setText("zhangsan@example.com")
        OrderKit.pause()
        tap("提交")
        waitUntil { inv.isFinishing }
        assertEquals(1, OrderKit.order(9002)["invoiceStatus"].asInt)
        assertEquals("合肥某某科技有限公司", OrderKit.order(9002)["invoiceTitle"].asString)
        val apply = TestServer.server.calls().last { it.startsWith("invoice/invoiceApply") }
        // The request is passed as the assertion message so a failure prints it; the second
        // passenger's name and id must both appear in it.
        assertTrue(apply, apply.contains("李四") && apply.contains("340104199202022345"))
        // Once invoiceStatus is 1, the invoice button only shows a toast and starts no activity.
        tapShown(act.mBinding.invoiceNow)
        assertEquals("该订单已申请开票", toastText())
        assertNull(shadowOf(act).nextStartedActivity)
    }

    @Test
    fun companyInvoiceNeedsNoPassengersAndApplies() {
        val (_, inv) = openInvoice()
        val type = { v: android.widget.EditText, text: String -> tapShown(v); v.requestFocus(); v.setText(text) }
        // a second passenger row, deleted while its name is being typed
        tap("添加乘车人")
        waitUntil { inv.mBinding.xrv.childCount == 2 }
        type(inv.mBinding.xrv.getChildAt(1).findViewById(R.id.edit_name), "李")
        tap("删除乘车人")
        waitUntil { inv.mBinding.xrv.childCount == 1 }
        // a company title hides the passenger rows: none is asked for
        tap("企业单位")
        assertFalse(inv.mBinding.xrv.isShown)
        type(inv.mBinding.et1, "合肥某某科技有限公司")
        type(inv.mBinding.et2, "91340100MA2N0XXXX1")
        type(inv.mBinding.et3, "13800138000")
        tapShown(inv.mBinding.et4); tap("确定")
        type(inv.mBinding.et5, "包河大道1号")
        type(inv.mBinding.et8, "张三")
        type(inv.mBinding.et9, "zhangsan@example.com")
        tap("提交")
        waitUntil { toastText() != null }
        assertEquals("开票成功", toastText())
        waitUntil { inv.isFinishing }
        assertEquals(1, OrderKit.order(9002)["invoiceStatus"].asInt)
        assertEquals("合肥某某科技有限公司", OrderKit.order(9002)["invoiceTitle"].asString)
        val apply = TestServer.server.calls().last { it.startsWith("invoice/invoiceApply") }
        // The company choice sends titleType "1" and an empty passenger list, even though a
        // passenger row was added earlier.
        assertTrue(apply, apply.contains("\"titleType\":\"1\"") && apply.contains("\"passengersList\":[]"))
    }
}
