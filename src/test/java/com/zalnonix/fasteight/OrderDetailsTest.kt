package com.zalnonix.fasteight

import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import com.zalnonix.fasteight.OrderKit.tap
import com.zalnonix.fasteight.OrderKit.waitText
import com.zalnonix.fasteight.app.mine.help.HelpCenterAct
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.invoice.InvoiceAct
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Job 2 (order details), job 3 (rate a trip) and job 7 (invoice), reached from the trips tab. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    @Before
    fun login() = OrderKit.login()

    @After
    fun close() = OrderKit.closeAll()

    private fun openDetails(title: String, tab: Int = 0): OrderDetailsAct {
        val (main, frag) = OrderKit.openTrips()
        if (tab != 0) frag.mBinding.tab.getTabAt(tab)!!.select()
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
        act.mBinding.llSeat.performClick(); OrderKit.popView<View>(act, R.id.rv_title)   // new-platform order: passenger pop
        act.mBinding.price.performClick(); waitText("90 元")
        act.mBinding.ivWeather.performClick(); waitText("芜湖市")
        act.mBinding.code.performClick(); waitText("下一步")
        act.mBinding.sure.performClick()
        assertEquals("行程中", act.mBinding.sure.text.toString())
        act.mBinding.call.performClick()
        assertEquals("tel:13900001111", shadowOf(act).nextStartedActivity.dataString)
        tap("安全中心")
        OrderKit.next(act, HelpCenterAct::class.java)
    }

    @Test
    fun statusPollingStopsOnceTheTripHasEnded() {
        val entry = "intercitySpecialLineApi/getLineStatusByTripId"
        val running = JsonParser.parseString(File("stubs/server/data/trips.json").readText()).asJsonObject["endpoints"].asJsonObject[entry].toString()
        val polls = { TestServer.server.calls().count { it.startsWith(entry) } }
        val act = openDetails("合肥—芜湖")
        waitUntil { polls() > 0 }
        val orders = TestServer.server.data().collection("orders")
        orders.map { it.asJsonObject }.first { it["id"].asLong == 9001L }.addProperty("orderStatus", 4)
        TestServer.server.data().putCollection("orders", orders.toString())
        TestServer.server.data().putEntry(entry, running.replace("\"orderStatus\":2", "\"orderStatus\":4"))
        try {
            val tick = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            waitUntil(20000) { tick(); act.mBinding.appraiseNow.isShown }   // the trip has ended: rate it
            val seen = polls()
            repeat(30) { tick(); Thread.sleep(20) }
            waitUntil { true }
            assertEquals(seen, polls())
        } finally {
            TestServer.server.data().putEntry(entry, running)
        }
    }

    @Test
    fun rateACompletedTripWithStarsTagsAndText() {
        val act = openDetails("长沙—株洲", 1)
        waitUntil { act.mBinding.appraiseNow.isShown }
        act.mBinding.appraiseNow.performClick()
        val star = OrderKit.popView<MaterialRatingBar>(act, R.id.star)
        star.rating = 5f
        star.secondaryProgress = star.progress   // the bar reports a rating change when it redraws
        waitText("车内整洁")
        tap("公开评价")
        assertEquals("请至少选择一个评价类型", toastText())
        tap("准时发车")
        OrderKit.popView<android.widget.EditText>(act, R.id.et).setText("司机很好")
        OrderKit.pause()
        tap("公开评价")
        waitUntil { OrderKit.order(9002)["serviceScore"]?.asString == "5" }
        assertEquals("1", OrderKit.order(9002)["evaluateId"].asString)
        assertEquals("司机很好", OrderKit.order(9002)["evaluateContent"].asString)
        waitUntil { act.mBinding.llOverAppraise.isShown }
        assertEquals(5f, act.mBinding.star.rating)
    }

    @Test
    fun invoiceRefusesABadMailThenApplies() {
        val act = openDetails("长沙—株洲", 1)
        waitUntil { act.mBinding.invoiceNow.isShown }
        act.mBinding.invoiceNow.performClick()
        val inv = OrderKit.next(act, InvoiceAct::class.java)
        assertEquals("90", inv.mBinding.et7.text.toString())
        inv.mBinding.et1.setText("合肥某某科技有限公司")
        inv.mBinding.et3.setText("13800138000")
        inv.mBinding.et4.performClick(); tap("确定")
        assertTrue(inv.mBinding.et4.text.startsWith("安徽省"))
        inv.mBinding.et5.setText("包河大道1号")
        inv.mBinding.et8.setText("张三")
        inv.mBinding.et9.setText("zhangsan@")
        inv.mBinding.sure.performClick()
        assertEquals("请填写正确的电子邮箱", toastText())
        assertTrue(TestServer.server.calls().none { it.startsWith("invoice/invoiceApply") })
        inv.mBinding.et9.setText("zhangsan@example.com")
        OrderKit.pause()
        inv.mBinding.sure.performClick()
        waitUntil { inv.isFinishing }
        assertEquals(1, OrderKit.order(9002)["invoiceStatus"].asInt)
        assertEquals("合肥某某科技有限公司", OrderKit.order(9002)["invoiceTitle"].asString)
        act.mBinding.invoiceNow.performClick()
        assertEquals("该订单已申请开票", toastText())
        assertNull(shadowOf(act).nextStartedActivity)
    }
}
