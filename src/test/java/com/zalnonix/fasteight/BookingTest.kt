package com.zalnonix.fasteight

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.home.HomeFrag
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.order.CreateOrderAct
import com.zalnonix.fasteight.app.order.OrderPaySuccessAct
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.mine.help.VerifiedAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Booking: trips of a route from the home tab, the order form, payment (unpaid unless a test pays). */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    /** Puts back the orders and members that a test changed ([keepCollections]). */
    @After
    fun closeAll() = closeActivities()

    private val server get() = TestServer.server.data()

    @Before
    fun login() {
        keepCollections("orders", "members")
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        MMKV.defaultMMKV().putBoolean("is_red_user_agreement", true)
        MMKV.mmkvWithID("login_user").apply {
            putString("login_user_token", "test-token")
            putString("login_user_data", "{\"language\":\"cn\",\"phone\":\"13800138000\",\"id\":1}")
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun started(from: android.app.Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun row(rv: RecyclerView, pos: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Home tab: from 合肥 to 芜湖 tomorrow, search: the trips of that route. */
    private fun openTrips(): LineAct {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFrag && it.isVisible } }
        val home = main.supportFragmentManager.fragments.first { it is HomeFrag } as HomeFrag
        home.mStartData = StartEndCityDTO(cityName = "合肥市", cityCode = "340100")
        home.mEndData = StartEndCityDTO(cityName = "芜湖市", cityCode = "340200")
        home.mDate = System.currentTimeMillis() + 86_400_000L
        home.mBinding.btn.performClick()
        val next = started(main)
        assertEquals(LineAct::class.java.name, next.component!!.className)
        val line = Robolectric.buildActivity(LineAct::class.java, next).setup().get()
        waitUntil { line.lists.size == 3 }
        return line
    }

    /** Book the 13:00 trip: permission, operation hint, log-in check, then the order form with its trip loaded. */
    private fun openOrderForm(): CreateOrderAct {
        val line = openTrips()
        row(line.mBinding.rv, 1).findViewById<View>(R.id.buy).performClick()
        val next = started(line)
        assertEquals(CreateOrderAct::class.java.name, next.component!!.className)
        assertTrue(TestServer.server.calls().any { it.startsWith("kbSpeciaLineApi/getKbSpecialLineOperationByLineId [\"101\"]") })
        val form = Robolectric.buildActivity(CreateOrderAct::class.java, next).setup().get()
        waitUntil { form.mData != null && form.mContactList.isNotEmpty() }
        return form
    }

    private fun choosePassenger(form: CreateOrderAct) {
        form.mBinding.add.performClick()
        row(form.mAddContactBinding!!.rv, 0).performClick()
        form.mAddContactBinding!!.sure.performClick()
        assertEquals(listOf("张三"), form.mSelectContactList.map { it.commonName })
    }

    private fun certified(status: String) =
        server.putCollection("members", "[{\"id\":1,\"certificationStatus\":\"$status\",\"realName\":\"张三\"}]")

    @Test
    fun tripsAreListedFilteredAndOfferedForWaitlist() {
        val line = openTrips()
        assertEquals(listOf("08:30", "13:00", "17:30"), line.lists.map { it.startTime })
        // boarding point filter: only the trips that stop at 合肥南站
        waitUntil { line.startPoints.isNotEmpty() }
        line.mBinding.tvPosition.performClick()
        val pop = line.mPointPop!!.mPopRecommendLinePointFilterBinding
        row(pop.xrv, 0).findViewById<View>(R.id.tvContent).performClick()
        pop.btnNext.performClick()
        waitUntil { line.lists.size == 1 }
        assertTrue(TestServer.server.calls().last { it.startsWith("productApi/getSpecialLineScheduleListByOdCode") }.contains("\"startPointName\":\"合肥南站北广场\""))
        // the waitlist (候补) pop lists the trips to wait for
        line.mBinding.tvAlternate.performClick()
        waitUntil { findText("候补车票") != null }
    }

    @Test
    fun orderIsCreatedAndLeftUnpaidByAlipay() {
        certified("1")
        try {
            val form = openOrderForm()
            assertEquals("合肥南站", form.mStartPoint!!.locationName)
            choosePassenger(form)
            form.mBinding.buy.performClick()
            waitUntil { form.payPop?.isShowing == true }
            val order = server.collection("orders").last().asJsonObject
            assertEquals(form.mOrderId, order.get("id").asString)
            assertEquals(5002L, order.get("tripId").asLong)
            form.payPop!!.contentView.findViewById<View>(R.id.rl_alipay).performClick()
            form.payPop!!.contentView.findViewById<View>(R.id.btn).performClick()
            // the ChinaUMS stand-in answers unpaid: the order is cancelled and its details open
            val next = started(form)
            assertEquals(OrderDetailsAct::class.java.name, next.component!!.className)
            assertEquals("07", server.collection("orders").last().asJsonObject.get("state").asString)
        } finally {
            certified("0")
        }
    }

    @Test
    fun paidOrderGoesOnToTheSuccessPage() {
        certified("1")
        try {
            val form = openOrderForm()
            choosePassenger(form)
            form.mBinding.buy.performClick()
            waitUntil { form.payPop?.isShowing == true }
            form.payPop!!.contentView.findViewById<View>(R.id.rl_alipay).performClick()
            UnifyPayPlugin.nextResult = UnifyPayPlugin.CODE_SUCCESS
            form.payPop!!.contentView.findViewById<View>(R.id.btn).performClick()
            val next = started(form)
            assertEquals(OrderPaySuccessAct::class.java.name, next.component!!.className)
            assertEquals(form.mOrderId.toLong(), next.getLongExtra("orderId", 0))
        } finally {
            certified("0")
        }
    }

    @Test
    fun formRefusesMissingPassengerAndAsksForRealName() {
        val form = openOrderForm()
        form.mBinding.buy.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先添加乘客" }
        choosePassenger(form)
        Thread.sleep(1000) // the buy button takes one tap a second
        form.mBinding.buy.performClick()
        waitUntil { findText("请务必完成实名认证后购票") != null }
        (findText("去实名")!!).performClick()
        assertEquals(VerifiedAct::class.java.name, started(form).component!!.className)
    }
}
