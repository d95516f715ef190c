/*
 * Walks through booking under Robolectric against TestServer. BookingFlow writes a logged-in user
 * 1 into MMKV, opens MainAct's home tab, searches 合肥 to 芜湖 for tomorrow and builds the LineAct
 * that search starts. Each test then goes on from there through the trips' filters, the stops pop,
 * the order form with its passenger and seat pops, server pricing, the pay pop and the paid page.
 * Activities are not launched by the system: started() reads each started intent from the shadow
 * and the test builds the next screen from it, and results go back by hand with receiveResult.
 * Server data that a test changes is put back through keepCollections or finally blocks, and
 * certified sets user 1's real-name status, with "0" put back at the end.
 */
package com.zalnonix.fasteight

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.BookingFlow.openStops
import com.zalnonix.fasteight.BookingFlow.openTrips
import com.zalnonix.fasteight.BookingFlow.row
import com.zalnonix.fasteight.BookingFlow.started
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.home.HomeFrag
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.order.CreateOrderNewAct
import com.zalnonix.fasteight.app.order.OrderPaySuccessAct
import com.zalnonix.fasteight.app.mine.contact.ContactEditAct
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.hotel.HolelListAct2
import com.zalnonix.fasteight.app.order.point.SearchOrderPointAct
import com.zalnonix.fasteight.app.order.point.SelectOrderPointAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.mine.help.VerifiedAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The booking tests' shared steps. */
internal object BookingFlow {
    /** The test user logged in, the agreement read and location allowed. */
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV must be initialized before any of its stores is written.
        MMKV.initialize(app)
        MMKV.defaultMMKV().putBoolean("is_red_user_agreement", true)
        // Writes a token and user 1's JSON into the "login_user" store; the phone is the
        // memberPhone that the waitlist test expects on its order.
        MMKV.mmkvWithID("login_user").apply {
            putString("login_user_token", "test-token")
            putString("login_user_data", "{\"language\":\"cn\",\"phone\":\"13800138000\",\"id\":1}")
        }
        // Location is granted up front, so the permission step of booking (see openOrderForm)
        // finds it already given.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun started(from: android.app.Activity): Intent {
        var next: Intent? = null
        // getNextStartedActivity removes the intent it returns, so the intent is kept on the first
        // hit and each started intent is handed out once.
        waitUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** 订 on car [car] of the trips screen's first trip (its cars unfold first). */
    fun tapCar(line: LineAct, car: Int = 0) {
        // Tapping flFrom unfolds the trip's cars; the inner list must hold more than car rows
        // before row car can be tapped.
        userTap(row(line.mBinding.rv, 0).findViewById<View>(R.id.flFrom))
        waitUntil { (row(line.mBinding.rv, 0).findViewById<RecyclerView>(R.id.xrv).adapter?.itemCount ?: 0) > car }
        // A row of the nested car list, found through row as well, so it is scrolled into view and
        // laid out before its ivIcon is tapped.
        userTap(row(row(line.mBinding.rv, 0).findViewById(R.id.xrv), car).findViewById<View>(R.id.ivIcon))
    }

    /** The stops pop of the trips screen's first trip: its list. */
    fun openStops(line: LineAct): RecyclerView {
        userTap(row(line.mBinding.rv, 0).findViewById<View>(R.id.point_count))
        waitUntil { findText("班次停靠站") != null }
        // The pop's title is awaited first, so the rv found belongs to the opened pop.
        return popupView<RecyclerView>(R.id.rv)!!
    }

    /** The row [pos] of a list, scrolled to as a user scrolls. */
    fun row(rv: RecyclerView, pos: Int): View {
        var v: View? = null
        // Each pass takes the holder at pos only if it is shown and has a height; otherwise it
        // scrolls there and tries again. This way rows that start off screen can still be reached.
        waitUntil { v = rv.findViewHolderForAdapterPosition(pos)?.itemView?.takeIf { it.isShown && it.height > 0 }; if (v == null) rv.scrollToPosition(pos); v != null }
        return v!!
    }

    /** Home tab: from 合肥 to 芜湖 tomorrow, search: the trips of that route. */
    fun openTrips(): LineAct {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFrag && it.isVisible } }
        val home = main.supportFragmentManager.fragments.first { it is HomeFrag } as HomeFrag
        // The route is set straight on the fragment's fields instead of through its city pickers.
        home.mStartData = StartEndCityDTO(cityName = "合肥市", cityCode = "340100")
        home.mEndData = StartEndCityDTO(cityName = "芜湖市", cityCode = "340200")
        // 86,400,000 ms is one day, so the date is this time tomorrow.
        home.mDate = System.currentTimeMillis() + 86_400_000L
        userTap(home.mBinding.btn)
        val next = started(main)
        assertEquals(LineAct::class.java.name, next.component!!.className)
        val line = Robolectric.buildActivity(LineAct::class.java, next).setup().get()
        // The route has three trips on the server; waiting for all three means tests read a fully
        // loaded list.
        waitUntil { line.lists.size == 3 }
        return line
    }
}

/** Booking: trips of a route from the home tab, the order form, payment (unpaid unless a test pays). */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    /** Puts back the orders, waitlist orders and users that a test changed ([keepCollections]). */
    @After
    fun closeAll() = closeActivities()

    /**
     * A getter, so every use reads TestServer's current data.
     */
    private val server get() = TestServer.server.data()

    @Before
    fun login() {
        keepCollections("orders", "orderSubstitutes", "users")
        BookingFlow.logIn()
    }

    /** 订 on the car of the 08:30 trip (its cars unfold first). */
    private fun bookFirstTrip(): LineAct {
        val line = openTrips()
        BookingFlow.tapCar(line)
        return line
    }

    /** Book the 08:30 trip: permission, operation hint, log-in check, then the order form with its trip loaded. */
    private fun openOrderForm(): ActivityController<CreateOrderNewAct> {
        val line = bookFirstTrip()
        val next = started(line)
        assertEquals(CreateOrderNewAct::class.java.name, next.component!!.className)
        assertTrue(TestServer.server.calls().any { it.startsWith("kbSpeciaLineApi/getKbSpecialLineOperationByLineId [\"101\"]") })
        val ctl = Robolectric.buildActivity(CreateOrderNewAct::class.java, next).setup()
        // The form is ready only once both the trip (mData) and the contact list have arrived.
        waitUntil { ctl.get().mData != null && ctl.get().mContactList.isNotEmpty() }
        return ctl
    }

    private fun choosePassenger(form: CreateOrderNewAct) {
        userTapText("添加乘客", form.window.decorView)
        // Row 0 of the contact pop is 张三; the assert checks he is the only one selected.
        userTap(row(form.mAddContactBinding!!.rv, 0))
        userTap(form.mAddContactBinding!!.sure)
        assertEquals(listOf("张三"), form.mSelectContactList.map { it.commonName })
    }

    /** 张三 from the contact list, then a free seat in the seat pop that follows; the server prices the order. */
    private fun choosePassengerAndSeat(form: CreateOrderNewAct) {
        choosePassenger(form)
        waitUntil { form.mSelectSeatPop?.isShowing == true }
        // Picks the first seat of type 2, taken as a free seat, from the seat pop that opens after
        // a passenger is chosen.
        userTap(row(form.mSelectSeatBinding!!.rv, form.mSeatDatas.indexOfFirst { it.type == 2 }))
        userTap(form.mSelectSeatBinding!!.sure)
        assertEquals(1, form.mSelectSeatData.size)
        // 45 is shown only after the server has priced one seat.
        waitUntil { form.mBinding.price.text.toString() == "45" }
        // The last pricing request must name the chosen seat; for position 3 it would contain
        // "seats":[3].
        assertTrue(TestServer.server.calls().last { it.startsWith("kbOrderPricingApi/pricing") }.contains("\"seats\":[" + form.mSelectSeatData[0].position + "]"))
    }

    /** Order created, the pay pop open: pays by [way] (a PayPop row), which the stand-in leaves unpaid. */
    private fun buyAndPay(form: CreateOrderNewAct, way: Int, buy: View? = form.mBinding.buy) {
        // buy defaults to the form's button; a caller can pass another one, such as the unpaid
        // prompt's 去支付.
        userTap(buy!!)
        waitUntil { form.payPop?.isShowing == true }
        // way is the id of a row inside PayPop's content view.
        val row = form.payPop!!.contentView.findViewById<android.view.ViewGroup>(way)
        userTap(row) // the row around the way's label and box
        // single() fails unless the row holds exactly one CheckBox, and that box must be ticked
        // after the tap.
        assertTrue((0 until row.childCount).map(row::getChildAt).filterIsInstance<android.widget.CheckBox>().single().isChecked)
        // btn confirms the pay pop with the chosen way.
        userTap(form.payPop!!.contentView.findViewById<View>(R.id.btn))
    }

    /**
     * Sets user 1's certificationStatus on the server; the tests use "1" before buying and put "0"
     * back in finally.
     */
    private fun certified(status: String) = changeUser(1, "{\"certificationStatus\":\"$status\",\"realName\":\"张三\"}")

    @Test
    fun tripsAreListedFilteredAndOfferedForWaitlist() {
        val line = openTrips()
        // The trips come back in the server's departure order.
        assertEquals(listOf("08:30", "13:00", "17:30"), line.lists.map { it.startTime })
        // the coupon banner opens the pop of the route's coupons
        waitUntil { line.mBinding.rlActivity.hasOnClickListeners() }
        userTap(line.mBinding.rlActivity)
        waitUntil { line.mCouponPop?.isShowing == true }
        line.mCouponPop!!.dismiss()
        // departure time filter: 17:00-24:00 keeps the 17:30 trip; cleared, all come back
        val times = line.mPopRecommendLineTimeFilterBinding!!
        userTap(line.mBinding.tvFilterTime)
        // Row 4 of the time filter is the 17:00-24:00 slot.
        userTap(row(times.xrv, 4).findViewById<View>(R.id.tvContent))
        userTap(times.btnNext)
        waitUntil { line.lists.map { it.startTime } == listOf("17:30") }
        userTap(line.mBinding.tvFilterTime)
        userTap(times.btnClear)
        userTap(times.btnNext)
        waitUntil { line.lists.size == 3 }
        // boarding point filter: only the trips that stop at 合肥南站 (the 13:00 one boards at 合肥汽车站 only)
        waitUntil { line.startPoints.isNotEmpty() }
        userTap(line.mBinding.tvPosition)
        val pop = line.mPointPop!!.mPopRecommendLinePointFilterBinding
        userTap(row(pop.xrv, 0).findViewById<View>(R.id.tvContent))
        userTap(pop.btnNext)
        waitUntil { line.lists.map { it.startTime } == listOf("08:30", "17:30") }
        // The filter is sent to the server: the last schedule request carries the boarding point's
        // name.
        assertTrue(TestServer.server.calls().last { it.startsWith("productApi/getSpecialLineScheduleListByOdCode") }.contains("\"startPointName\":\"合肥南站北广场\""))
        // the waitlist (候补) pop lists the trips to wait for
        userTap(line.mBinding.tvAlternate)
        waitUntil { findText("选择候补班次，当对应班次有退票时，系统自动兑现车票") != null }
    }

    /** 上/下车点: an alighting point picked alone is asked for; after a boarding point's ends came, 清空 brings the route's back. */
    @Test
    fun pointFilterSendsAnEndPickedAloneAndClearBringsTheEndsBack() {
        val line = openTrips()
        waitUntil { line.startPoints.isNotEmpty() }
        userTap(line.mBinding.tvPosition)
        val pop = line.mPointPop!!.mPopRecommendLinePointFilterBinding
        // xrv2 lists the alighting points; row 1 is the 芜湖站东广场 that the next wait expects in the
        // request.
        userTap(row(pop.xrv2, 1).findViewById<View>(R.id.tvContent))
        userTap(pop.btnNext)
        waitUntil { TestServer.server.calls().last { it.startsWith("productApi/getSpecialLineScheduleListByOdCode") }.contains("\"endPointName\":\"芜湖站东广场\"") }
        val data = TestServer.server.data()
        val ends = data.collection("lineEndPoints")
        // Trims lineEndPoints to its first entry so that a boarding point's ends come back as one;
        // finally restores the full list.
        data.putCollection("lineEndPoints", "[" + ends[0] + "]") // 合肥南站's lines reach 芜湖汽车站 only
        try {
            userTap(line.mBinding.tvPosition)
            userTap(row(pop.xrv, 0).findViewById<View>(R.id.tvContent))
            // After a boarding point is picked, the end list narrows to the server's single entry.
            waitUntil { pop.xrv2.adapter!!.itemCount == 1 }
            userTap(pop.btnClear)
            // 清空 puts back the route's two ends, both in the pop's data and in its list.
            assertEquals(listOf("芜湖汽车站", "芜湖火车站"), line.mPointPop!!.xrvEndPoints.map { it.locationName })
            assertEquals(2, pop.xrv2.adapter!!.itemCount)
        } finally {
            data.putCollection("lineEndPoints", ends.toString())
        }
    }

    /** 人数车型: 清空 puts the passenger count back to one, and the trips are asked for one passenger. */
    @Test
    fun seatFilterClearGoesBackToOnePassenger() {
        val line = openTrips()
        userTap(line.mBinding.tvNumCar)
        // ivAdd raises the count to 2, so that 清空 has something to put back.
        userTap(popupView<View>(R.id.ivAdd)!!)
        userTap(popupView<View>(R.id.btnClear)!!)
        assertEquals("1", popupView<TextView>(R.id.tvNum)!!.text.toString())
        userTap(popupView<View>(R.id.btnNext)!!)
        // The regex needs a comma or brace after 1, so a count of 10 or 12 would not match.
        waitUntil { TestServer.server.calls().last { it.startsWith("productApi/getSpecialLineScheduleListByOdCode") }.contains(Regex("\"passengerNum\":1[,}]")) }
    }

    @Test
    fun tripStopsPopOffersNavigationAndClosesWithNext() {
        val line = openTrips()
        openStops(line)
        // btnNext closes the pop; the wait ends when its title has gone.
        userTap(popupView<View>(R.id.btnNext)!!)
        waitUntil { findText("班次停靠站") == null }
        OrderKit.pause()
        val stops = openStops(line)
        // The navi button of the last stop asks whether to navigate there.
        userTap(row(stops, stops.adapter!!.itemCount - 1).findViewById<View>(R.id.navi))
        waitUntil { findText("是否导航到指定地点？") != null }
    }

    @Test
    fun stopHintMarkShowsThePointsTransfers() {
        val stops = openStops(openTrips())
        // Row 1's tip mark is hidden, while row 0's is shown and can be tapped.
        assertFalse(row(stops, 1).findViewById<View>(R.id.iv_tips).isShown)
        userTap(row(stops, 0).findViewById<View>(R.id.iv_tips))
        waitUntil { findText("地铁1号线、4号线 合肥南站 C口") != null }
        assertNotNull(findText("11路、129路 合肥南站北广场站"))
        // The stop details are asked for point "1", the last argument of the request.
        assertTrue(TestServer.server.calls().last { it.startsWith("kbSpeciaLineApi/linePointDetail") }.endsWith("[\"1\"]"))
    }

    @Test
    fun lineNotBookableOffersTheDestinationHotels() {
        keepCollections("lineOperations")
        server.putCollection("lineOperations", "[{\"lineId\":101,\"operationStatus\":1,\"operationTips\":\"<p>停运</p>\",\"operationTipsImg\":\"\"}]")
        val line = bookFirstTrip()
        waitUntil { findText("点击可查看【芜湖市】酒店/民宿") != null }
        userTap(findText("点击可查看【芜湖市】酒店/民宿")!!)
        assertEquals(HolelListAct2::class.java.name, started(line).component!!.className)
    }

    @Test
    fun formAsksForRealNameAndRefusesMissingPassenger() {
        // try/finally puts certification back to "0" even if an assert fails; this test starts
        // uncertified.
        try {
            val form = openOrderForm().get()
            userTap(form.mBinding.buy)
            waitUntil { findText("请务必完成实名认证后购票") != null }
            userTap(findText("去实名")!!)
            val next = started(form)
            assertEquals(VerifiedAct::class.java.name, next.component!!.className)
            val verified = Robolectric.buildActivity(VerifiedAct::class.java, next).setup().get()
            verified.mBinding.etName.setText("张三")
            verified.mBinding.etId.setText("340104199001011234")
            userTap(verified.mBinding.btn)
            // Waits until the form has picked up the certified status after VerifiedAct submitted.
            waitUntil { form.mHelpMemberTation?.certificationStatus == "1" }
            Thread.sleep(1000) // the buy button takes one tap a second
            userTap(form.mBinding.buy)
            // With no passenger, buying stops at this toast, and so does choosing a seat.
            waitUntil { ShadowToast.getTextOfLatestToast() == "请先添加乘客" }
            userTap(form.mBinding.selectSeat)
            assertEquals("请先添加乘客", ShadowToast.getTextOfLatestToast())
            // adding a passenger opens the contact form
            userTapText("添加乘客", form.window.decorView)
            // add in the contact pop leads to the contact form instead of picking an existing
            // contact.
            userTap(form.mAddContactBinding!!.add)
            assertEquals(ContactEditAct::class.java.name, started(form).component!!.className)
        } finally {
            certified("0")
        }
    }

    @Test
    fun orderIsCreatedWithPointsPassengerSeatAndServerPriceAndLeftUnpaid() {
        // Certified first, so buy goes straight on to the pay pop.
        certified("1")
        try {
            val ctl = openOrderForm()
            val form = ctl.get()
            // boarding point: the second stop of the trip, picked on the point screen
            userTap(form.mBinding.reStartName)
            val pick = started(form)
            assertEquals(SelectOrderPointAct::class.java.name, pick.component!!.className)
            val points = Robolectric.buildActivity(SelectOrderPointAct::class.java, pick).setup().get()
            // a place found by keyword, from the point screen's search button (its map's centre marker is in)
            waitUntil { points.mCenterMarker != null }
            userTap(points.mBinding.search)
            val search = Robolectric.buildActivity(SearchOrderPointAct::class.java, started(points)).setup().get()
            search.mBinding.edtWhere.setText("广场")
            waitUntil { "万达广场(包河店)" in search.mSearchResult.map { it.title } }
            // Every result must contain the keyword, not just the one awaited.
            assertTrue(search.mSearchResult.all { it.title.contains("广场") })
            userTap(row(search.mBinding.rvSearch, 0))
            // Choosing a result closes the search screen.
            assertTrue(search.isFinishing)
            userTap(row(points.mBinding.rv, 1))
            userTap(points.mBinding.sure)
            // The point screen's result is handed to the form by hand, using the intent
            // SelectOrderPointAct set.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(points).resultIntent)
            // Row 1 of the point list is 合肥汽车站, the trip's second stop.
            assertEquals("合肥汽车站", form.mStartPoint!!.locationName)
            choosePassengerAndSeat(form)
            // the server's price in its details pop
            userTap(form.mBinding.arrow)
            // The details pop shows one line per fare: price × count.
            waitUntil { findText("成人靠窗 45元*1") != null }
            buyAndPay(form, R.id.rl_alipay)
            // The created order is the last one in the server's orders; mOrderId is a string, so
            // it is compared with the id as a string.
            val order = server.collection("orders").last().asJsonObject
            assertEquals(form.mOrderId, order.get("id").asString)
            assertEquals(5001L, order.get("tripId").asLong)
            // startPoint 2 is the 合肥汽车站 picked above, and memberSeat is the chosen seat's position
            // as text.
            assertEquals(2L, order.get("startPoint").asLong)
            assertEquals(45.0, order.get("memberPrice").asDouble, 0.0)
            assertEquals(form.mSelectSeatData[0].position.toString(), order.get("memberSeat").asString)
            // ChinaUMS answers unpaid; back on the form the pay-status check shows the order unpaid
            waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败！" }
            // Pausing and resuming imitates coming back from the payment app, which makes the form
            // check the pay status.
            ctl.pause().resume()
            waitUntil { findText("您的订单还未支付") != null }
            // cancelling it opens the cancelled order's details
            userTap(findText("取消订单")!!)
            assertEquals(OrderDetailsAct::class.java.name, started(form).component!!.className)
            assertEquals("07", server.collection("orders").last().asJsonObject.get("state").asString)
        } finally {
            certified("0")
        }
    }

    @Test
    fun weChatThenBalanceLeaveTheOrderUnpaid() {
        certified("1")
        // The white flag makes the form offer the balance row; finally sets it back to false.
        server.putEntry("personalCenter/getWhiteFlag", "{\"auth\":true,\"data\":true}") // the balance row is for listed users
        try {
            val ctl = openOrderForm()
            val form = ctl.get()
            choosePassengerAndSeat(form)
            // A lambda, so each call filters the calls recorded so far.
            val prePays = { TestServer.server.calls().filter { it.startsWith("intercitySpecialLineApi/orderPrePay") } }
            buyAndPay(form, R.id.rl_wechat) // no WeChat on this phone: its mini program is not opened, nothing is paid
            ctl.pause().resume()
            waitUntil { findText("您的订单还未支付") != null }
            // The WeChat path sent no pre-pay request.
            assertTrue(prePays().isEmpty())
            OrderKit.pause() // the pay button takes one tap a second
            // windowRoots().last() is the topmost window, the unpaid prompt, whose 去支付 opens the
            // pay pop again.
            buyAndPay(form, R.id.rl_balance, findText("去支付", windowRoots().last())) // the prompt's, not the form's
            // Exactly one pre-pay request, and it carries paymentType "1" for the balance.
            waitUntil { prePays().size == 1 && prePays()[0].contains("\"paymentType\":\"1\"") }
            ctl.pause().resume()
            waitUntil { findText("您的订单还未支付") != null }
        } finally {
            certified("0")
            server.putEntry("personalCenter/getWhiteFlag", "{\"auth\":true,\"data\":false}")
        }
    }

    @Test
    fun tickingAChosenPassengerUnticksHimAndPricesAgain() {
        certified("1")
        try {
            val form = openOrderForm().get()
            choosePassenger(form)
            waitUntil { form.mBinding.price.text.toString() == "45" }
            val pricing = { TestServer.server.calls().filter { it.startsWith("kbOrderPricingApi/pricing") } }
            val priced = pricing().size
            // Ticking the already chosen passenger in the form's own list removes him from the
            // selection and unticks him in mContactList.
            userTap(row(form.mBinding.contentView, 0).findViewById<View>(R.id.cb))
            assertTrue(form.mSelectContactList.isEmpty() && !form.mContactList[0].isCheck)
            // A new pricing request is detected by its count rising above the one taken before the
            // tap.
            waitUntil { pricing().size > priced }
            // With nobody chosen, the request asks for 0 order members.
            assertTrue(pricing().last().contains("\"orderMembers\":0"))
        } finally {
            certified("0")
        }
    }

    @Test
    fun orderPaidByTheTestGoesOnToTheSuccessPage() {
        certified("1")
        try {
            val ctl = openOrderForm()
            val form = ctl.get()
            choosePassengerAndSeat(form)
            buyAndPay(form, R.id.rl_ysfpay)
            // The pay-status answer is switched to paid only after the pre-pay request has been
            // sent.
            waitUntil { TestServer.server.calls().any { it.startsWith("intercitySpecialLineApi/orderPrePay") } }
            server.putEntry("intercitySpecialLineApi/getOrderPayStatusById", "{\"auth\":true,\"data\":true}")
            // On resume the form reads paid and starts OrderPaySuccessAct with the order's id.
            ctl.pause().resume()
            val next = started(form)
            assertEquals(OrderPaySuccessAct::class.java.name, next.component!!.className)
            assertEquals(form.mOrderId.toLong(), next.getLongExtra("orderId", 0))
            // the created order reads back on the paid page and in the trips tab
            val paid = Robolectric.buildActivity(OrderPaySuccessAct::class.java, next).setup().get()
            // The paid page loads the order's number as "KB" followed by the order id.
            waitUntil { paid.mViewModel.getServicePhoneData.value?.orderNo == "KB" + form.mOrderId }
            assertEquals(101, paid.mViewModel.getServicePhoneData.value!!.splineId)
            assertEquals("合肥—芜湖", paid.mViewModel.getServicePhoneData.value!!.splineName)
            // second is the trips screen, whose order list must come to include the new order.
            val trips = OrderKit.openTrips().second
            waitUntil { trips.mViewModel.getOrderList.value.orEmpty().any { it.id == form.mOrderId.toLong() } }
        } finally {
            server.putEntry("intercitySpecialLineApi/getOrderPayStatusById", "{\"auth\":true,\"data\":false}")
            certified("0")
        }
    }

    @Test
    fun priceFollowsThePassengersSeatsAndCoupon() {
        val form = openOrderForm().get()
        choosePassengerAndSeat(form)
        // 李四 as well, with a second seat: twice the trip's price
        OrderKit.pause()
        userTapText("添加乘客", form.window.decorView)
        userTap(row(form.mAddContactBinding!!.rv, 1))
        userTap(form.mAddContactBinding!!.sure)
        waitUntil { form.mSelectSeatPop?.isShowing == true }
        // Takes the first two seats of type 2, one for each passenger.
        form.mSeatDatas.withIndex().filter { it.value.type == 2 }.take(2).forEach { userTap(row(form.mSelectSeatBinding!!.rv, it.index)) }
        OrderKit.pause()
        userTap(form.mSelectSeatBinding!!.sure)
        // Two seats at 45 each make 90.
        waitUntil { form.mSelectSeatData.size == 2 && form.mBinding.price.text.toString() == "90" }
        // the user's coupon of this line takes 5 off
        waitUntil { form.mBinding.coupon.text.toString() == "1张" }
        userTap(form.mBinding.coupon)
        userTapText("立减券")
        userTapText("确定", findText("立减券")!!.rootView)
        // The line's 立减券 takes 5 off: 90 − 5 = 85.
        waitUntil { form.mBinding.price.text.toString() == "85" }
    }

    @Test
    fun waitlistOrderIsCreatedFromTheWaitlistPop() {
        certified("1")
        try {
            val line = openTrips()
            userTap(line.mBinding.tvAlternate)
            val key = "选择候补班次，当对应班次有退票时，系统自动兑现车票"
            waitUntil { findText(key) != null }
            // Finds a view by id anywhere under v, with no check that it is shown.
            fun byId(v: View, id: Int): View? = if (v.id == id) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { byId(g.getChildAt(it), id) } }
            // Row 0 of the waitlist pop's list is the 08:30 trip; its flFrom is tapped.
            userTap(byId(row(byId(findText(key)!!.rootView, R.id.content_view) as RecyclerView, 0), R.id.flFrom)!!)
            // its confirm pop: the trip's time, 确定 (right)
            val confirm = { windowRoots().firstOrNull { it.javaClass.name.startsWith("razerdp") && findText(key, it) == null && findText("08:30", it) != null } }
            waitUntil { confirm() != null }
            userTapText("确定", confirm())
            val next = started(line)
            assertEquals(CreateOrderNewAct::class.java.name, next.component!!.className)
            // The form is started in waitlist mode.
            assertTrue(next.getBooleanExtra("isAlternate", false))
            val form = Robolectric.buildActivity(CreateOrderNewAct::class.java, next).setup().get()
            waitUntil { form.mData != null && form.mContactList.isNotEmpty() }
            choosePassenger(form)
            waitUntil { form.mBinding.price.text.toString() == "45" }
            userTap(form.mBinding.buy)
            waitUntil { form.payPop?.isShowing == true }
            // A waitlist order is stored in orderSubstitutes, not in orders.
            val order = server.collection("orderSubstitutes").last().asJsonObject
            assertEquals(form.mOrderId, order.get("id").asString)
            assertEquals("13800138000", order.get("memberPhone").asString)
        } finally {
            certified("0")
        }
    }
}
