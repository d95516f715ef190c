package com.zalnonix.fasteight

import com.zalnonix.fasteight.BookingFlow.openTrips
import com.zalnonix.fasteight.BookingFlow.row
import com.zalnonix.fasteight.BookingFlow.started
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.home.HomeFrag
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.order.GiftDetailsAct
import com.zalnonix.fasteight.app.order.MyPoint
import com.zalnonix.fasteight.app.order.OrderPaySuccessAct
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.hotel.HolelListAct2
import com.zalnonix.fasteight.app.order.hotel.HotelDetailAct
import com.zalnonix.fasteight.app.order.hotel.HotelListAct
import com.zalnonix.fasteight.app.order.line.LineAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** After a paid order: the success page, the gift, the destination hotels (also offered when a line takes no orders). */
@RunWith(RobolectricTestRunner::class)
class BookingPaidTest {
    private val server get() = TestServer.server.data()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        TestServer.server
        BookingFlow.logIn()
        startProviders()
        keepCollections("orders", "lineOperations")
    }

    @After
    fun closeAll() = closeActivities()

    /** The shown view [id] in the topmost window that has one (a popup over the screen); walks the children itself. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> inPopup(id: Int): T {
        fun find(v: View): View? = if (v.id == id && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = null
        waitUntil { v = windowRoots().reversed().firstNotNullOfOrNull { find(it) }; v != null }
        return v as T
    }

    /** The hotel names a list shows (each row bound apart: a row may be taller than the screen). */
    @Suppress("UNCHECKED_CAST")
    private fun names(rv: RecyclerView): List<String> {
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until a.itemCount).map { i ->
            val h = a.onCreateViewHolder(rv, a.getItemViewType(i))
            a.onBindViewHolder(h, i)
            h.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
    }

    /** Order 9101 of line 102 (合肥—安庆, run by an operator), paid: the order form opens the success page with the
     *  extras of its PaySuccessAction. */
    private fun openPaidOrder(): OrderPaySuccessAct {
        val all = server.collection("orders")
        all.add(JsonParser.parseString("{\"id\":9101,\"orderNo\":\"KB9101\",\"splineId\":102,\"splineType\":2,\"splineName\":\"合肥—安庆\"," +
            "\"operatePhone\":\"0556-5550000\",\"payStatus\":1,\"state\":\"02\",\"listStatus\":\"0\",\"memberId\":1}"))
        server.putCollection("orders", all.toString())
        val intent = Intent(app, OrderPaySuccessAct::class.java).putExtra("orderId", 9101L).putExtra("lineId", 102L)
            .putExtra("isAlternate", 0).putExtra("endCityName", "安庆市")
            .putExtra("mypoint", MyPoint(cityCode = "340800", latitude = 30.51, longitude = 117.05))
        return Robolectric.buildActivity(OrderPaySuccessAct::class.java, intent).setup().get()
    }

    @Test
    fun paidOrderShowsTheGiftGuideFavouritesTheLineListsHotelsCallsTheOperatorAndOpensTheDetails() {
        val page = openPaidOrder()
        // the gift guide pops up; its left button closes it
        userTap(inPopup<View>(R.id.left))
        // the line is no favourite yet: the hint shows; add it, then remove it again
        waitUntil { page.mBinding.llHint.isShown && page.mBinding.collectStatus.text.toString() == "收藏路线 " }
        userTap(page.mBinding.collect)
        waitUntil { page.mBinding.collectStatus.text.toString() == "已收藏" }
        val favourite = server.collection("favourites").last().asJsonObject
        assertEquals(102, favourite.get("splineId").asInt)
        assertEquals("安庆汽车站", favourite.getAsJsonObject("kbSpecialLineDTO").get("endName").asString)
        OrderKit.pause()
        userTap(page.mBinding.collect)
        waitUntil { page.mBinding.collectStatus.text.toString() == "收藏路线 " }
        assertTrue(server.collection("favourites").none { it.asJsonObject.get("splineId").asInt == 102 })
        // the hotels at the destination, and more of them
        waitUntil { page.mBinding.hotelview.isShown }
        assertEquals(listOf("安庆江景酒店", "安庆高铁站宾馆"), names(page.mBinding.rv2))
        userTap(page.mBinding.destMore)
        val more = started(page)
        assertEquals(HotelListAct::class.java.name, more.component!!.className)
        // the operator of an operator-run line can be called
        waitUntil { page.mBinding.ivPhone.isShown }
        userTap(page.mBinding.ivPhone)
        val dial = started(page)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0556-5550000", dial.data.toString())
        // the order's details; the page closes
        userTap(page.mBinding.gotoOrderDetails)
        val details = started(page)
        assertEquals(OrderDetailsAct::class.java.name, details.component!!.className)
        assertEquals(9101L, details.getLongExtra("id", 0))
        assertTrue(page.isFinishing)
    }

    @Test
    fun giftDetailsShowTheGiftAndAZeroPriceOnlyForAVip() {
        val page = openPaidOrder()
        userTap(inPopup<View>(R.id.right))
        val next = started(page)
        assertEquals(GiftDetailsAct::class.java.name, next.component!!.className)
        val gift = Robolectric.buildActivity(GiftDetailsAct::class.java, next).setup().get()
        waitUntil { gift.mBinding.tvGiftName.text.toString() == "芜湖特产礼盒" }
        assertEquals("39.9", gift.mBinding.tvGiftPrice.text.toString())
        assertFalse(gift.mBinding.tvGiftOldPrice.isShown)
        assertEquals("下车时向司机出示订单领取", gift.mBinding.desc.text.toString())
        // a zero-buy gift costs a VIP nothing
        MMKV.mmkvWithID("login_user").putBoolean("login_user_vip", true)
        try {
            val vip = Robolectric.buildActivity(GiftDetailsAct::class.java, next).setup().get()
            waitUntil { vip.mBinding.tvGiftPrice.text.toString() == "0" }
            assertTrue(vip.mBinding.tvGiftOldPrice.isShown)
            assertEquals("原价:¥39.9", vip.mBinding.tvGiftOldPrice.text.toString())
        } finally {
            MMKV.mmkvWithID("login_user").removeValueForKey("login_user_vip")
        }
    }

    @Test
    fun aLineTakingNoOrdersOffersTheDestinationHotelsToSortFilterAndDriveTo() {
        server.putCollection("lineOperations", "[{\"lineId\":101,\"operationStatus\":1,\"operationTips\":\"<p>本线路暂停售票</p>\",\"operationTipsImg\":\"\"}]")
        val line = openTrips()
        userTap(row(line.mBinding.rv, 2).findViewById<View>(R.id.buy)) // the 17:30 custom-time trip
        userTap(inPopup<View>(R.id.textsee))
        val next = started(line)
        assertEquals(HolelListAct2::class.java.name, next.component!!.className)
        val preview = Robolectric.buildActivity(HolelListAct2::class.java, next).setup().get()
        waitUntil { preview.mBinding.hotelview.isShown }
        assertEquals("芜湖市·酒店/民宿", preview.mBinding.tvname.text.toString())
        assertEquals(listOf("芜湖滨江酒店", "镜湖快捷酒店", "鸠江民宿"), names(preview.mBinding.rv2))
        // more, to sort and narrow to an area
        userTap(preview.mBinding.destMore)
        val list = Robolectric.buildActivity(HotelListAct::class.java, started(preview)).setup().get()
        waitUntil { list.hotelList.size == 3 && list.areaList.size == 2 }
        // sort by stars, low to high
        userTap(list.mBinding.starscreen)
        userTap(row(inPopup(R.id.xrv), 2))
        waitUntil { list.hotelList.map { it.name } == listOf("鸠江民宿", "镜湖快捷酒店", "芜湖滨江酒店") }
        assertEquals("星级 低-高", list.mBinding.starscreen.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the pop slides away
        // an area of the city
        userTap(list.mBinding.distancecreen)
        userTap(row(inPopup(R.id.xrv), 0))
        waitUntil { list.hotelList.map { it.name } == listOf("镜湖快捷酒店", "芜湖滨江酒店") }
        assertEquals("镜湖区", list.mBinding.distancecreen.text.toString())
        // by name
        list.mBinding.edHotelname.setText("滨江")
        userTap(list.mBinding.search)
        waitUntil { list.hotelList.map { it.name } == listOf("芜湖滨江酒店") }
        list.mBinding.edHotelname.setText("无此酒店") // none: the empty state
        Thread.sleep(1000) // the search button takes one tap a second
        userTap(list.mBinding.search)
        waitUntil { findText("暂无数据", list.window.decorView)?.isShown == true }
        list.mBinding.edHotelname.setText("滨江")
        Thread.sleep(1000)
        userTap(list.mBinding.search)
        waitUntil { list.hotelList.map { it.name } == listOf("芜湖滨江酒店") }
        // a hotel's details and the way there (AMap's navigation page, stubs/device)
        userTap(row(list.mBinding.xrv, 0).findViewById<View>(R.id.dest_more))
        val detail = Robolectric.buildActivity(HotelDetailAct::class.java, started(list)).setup().get()
        waitUntil { detail.mBinding.tvTitle.text.toString() == "芜湖滨江酒店" }
        assertEquals("芜湖市镜湖区滨江路8号", detail.mBinding.address.text.toString())
        shadowOf(app).checkActivities(true) // the manifest declares the page, or the start fails as on a phone
        userTap(detail.mBinding.destMore)
        val navi = started(detail)
        assertEquals(com.amap.api.navi.AmapRouteActivity::class.java.name, navi.component!!.className)
        val end = navi.getBundleExtra("data")!!.getParcelable<com.amap.api.navi.model.NaviPoi>("end_poi")!!
        assertEquals(31.35, end.coordinate.latitude, 1e-6)
    }

    @Test
    fun hotelsOfThePaidOrdersDestinationFilterByDistance() {
        val page = openPaidOrder()
        waitUntil { page.mBinding.hotelview.isShown }
        userTap(page.mBinding.destMore)
        val list = Robolectric.buildActivity(HotelListAct::class.java, started(page)).setup().get()
        waitUntil { list.hotelList.size == 2 }
        // no county chosen before: the distance filter instead of the areas; within 3 km of the trip's end
        userTap(list.mBinding.distancecreen)
        userTap(row(inPopup(R.id.xrv), 3))
        waitUntil { list.hotelList.map { it.name } == listOf("安庆江景酒店") }
        assertEquals("3公里内", list.mBinding.distancecreen.text.toString())
    }
}
