package com.zalnonix.fasteight

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.SelectStartEndAct
import com.zalnonix.fasteight.app.home.all.HomeAllFucAct
import com.zalnonix.fasteight.app.home.bean.CityData
import com.zalnonix.fasteight.app.home.theme.charter.CharterBusAct
import com.zalnonix.fasteight.app.home.theme.routeindex.RouteIndexAct
import com.zalnonix.fasteight.app.order.CreateOrderNewAct
import com.zalnonix.fasteight.app.order.line.ChooseLineAct
import com.zalnonix.fasteight.app.order.line.LineAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 6: the theme zones the home menu opens, down to a zone's lines and the line screen. */
@RunWith(RobolectricTestRunner::class)
class HomeThemeTest {
    @After
    fun closeAll() = closeWindows()

    /** The home menu's zone [menu] (机场专线, 景区直达): its page. */
    private fun openZone(menu: String): RouteIndexAct {
        val (main, home) = openHome()
        userTapText(menu, home.mBinding.rvMenus)
        return next(main, RouteIndexAct::class.java)
    }

    /** 从哪里出发 on the zone page opens the start picker [type]; [start] tapped there is the page's start once it is back. */
    private fun pickStart(zone: RouteIndexAct, type: Int, start: String) {
        userTap(zone.mBinding.tvChooseStart)
        val picker = next(zone, SelectStartEndAct::class.java)
        assertEquals(type, picker.mType)
        userTapText(start, picker.mBinding.right)
        assertEquals(true, picker.isFinishing)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(zone) // back from the picker
        assertEquals("从 $start 出发", zone.mBinding.startName.text.toString())
    }

    /** 选择 on the zone's line list: the line screen's intent, once tomorrow's trips of that line show [times]. */
    private fun chooseListsTrips(lines: ChooseLineAct, vararg times: String): Intent {
        userTapText("选择", lines.mBinding.contentView)
        val line = nextIntent(lines, LineAct::class.java)
        val trips = Robolectric.buildActivity(LineAct::class.java, line).setup().get()
        tomorrowsTrips(trips)
        waitUntil { trips.lists.map { it.startTime } == times.toList() }
        return line
    }

    @Test
    fun airportZonePicksAStartThenAnAirportAndListsItsLines() {
        val zone = openZone("机场专线")
        assertEquals("送我到机场", zone.mBinding.tvLeftText.text.toString())
        userTap(zone.mBinding.tvChooseEnd)
        assertEquals("请先选择起点", ShadowToast.getTextOfLatestToast())
        pickStart(zone, 121, "蜀山区")
        userTapText("合肥新桥国际机场", zone.mBinding.xrvCity)
        val lines = next(zone, ChooseLineAct::class.java)
        assertEquals("机场专线", lines.mBinding.tvLineTitle.text.toString())
        val line = chooseListsTrips(lines, "09:00")
        assertEquals("340104", line.getStringExtra("startAreaCode"))
        assertEquals("合肥新桥国际机场", line.getStringExtra("endAreaName"))
        assertEquals(301L, line.getLongExtra("lineId", 0))
    }

    /** 机场专线, 到机场接我: the user starts at 合肥新桥国际机场, taps 蜀山区 among the districts reached from it, and sees
     *  the line from the airport; its 选择 lists the line's trips. */
    @Test
    fun airportPickUpStartsAtTheAirportAndListsTheLineIntoTown() {
        val zone = openZone("机场专线")
        userTap(zone.mBinding.tvRightText)
        pickStart(zone, 122, "合肥新桥国际机场")
        userTapText("蜀山区", zone.mBinding.xrvCity)
        val lines = next(zone, ChooseLineAct::class.java)
        waitUntil { findText("合肥新桥国际机场", lines.mBinding.contentView) != null }
        assertEquals(303L, chooseListsTrips(lines, "11:30").getLongExtra("lineId", 0))
    }

    /** 景区直达 in 合肥市: the zone page lists the city's scenic spots, and a spot asks to open the 神游出行 mini-program. */
    @Test
    fun scenicZoneListsTheCitysScenicSpotsAndASpotAsksForTheMiniProgram() {
        City.updataGlobalCity(CityData(name = "合肥市", adcode = "340100"))
        val zone = openZone("景区直达")
        waitUntil { zone.mBinding.rv.adapter?.itemCount == 3 }
        assertNotNull(findText("大蜀山国家森林公园", zone.mBinding.rv))
        userTapText("三河古镇", zone.mBinding.rv)
        waitUntil { findText("即将前往\"神游出行\"小程序") != null }
        pause() // the home's start/end pulse waits 850 ms on a timer of its own: the home stays until it has run
    }

    /** 全部 → 高铁专线, 送我到高铁站: from 蜀山区 the page lists 合肥南站, which lists the rail line there; its 选择 lists
     *  the line's trips. */
    @Test
    fun allServicesRailZoneTakesACountyToTheStationAndListsTheLinesTrips() {
        val (main, home) = openHome()
        userTapText("全部", home.mBinding.rvMenus)
        val all = next(main, HomeAllFucAct::class.java)
        userTapText("高铁专线", all.mBinding.xrv)
        val zone = next(all, RouteIndexAct::class.java)
        assertEquals("送我到高铁站", zone.mBinding.tvLeftText.text.toString())
        pickStart(zone, 141, "蜀山区")
        userTapText("合肥南站", zone.mBinding.xrvCity)
        val lines = next(zone, ChooseLineAct::class.java)
        assertEquals("高铁路线", lines.mBinding.tvLineTitle.text.toString())
        assertEquals(601L, chooseListsTrips(lines, "07:00").getLongExtra("lineId", 0))
    }

    @Test
    fun scenicZoneLineBannerListsThatLinesTrips() {
        val zone = openZone("景区直达")
        waitUntil { zone.mBinding.topBanner.adapter != null }
        // the zone's banner names line 103 (合肥—黄山)
        userTap(currentPage(zone.mBinding.topBanner))
        val line = next(zone, LineAct::class.java)
        assertEquals(103L, line.lineId)
        tomorrowsTrips(line)
        waitUntil { line.lists.map { it.startTime } == listOf("10:00") }
    }

    @Test
    fun charterNeedsStartEndTimeAndCarThenListsCharterLines() {
        val (main, home) = openHome()
        userTapText("快巴包车", home.mBinding.rvMenus)
        val charter = next(main, CharterBusAct::class.java)
        userTap(charter.mBinding.btnNext)
        assertEquals("请选择起点", ShadowToast.getTextOfLatestToast())
        userTap(charter.mBinding.ryStart)
        userTapText("蜀山区", next(charter, SelectStartEndAct::class.java).mBinding.right)
        assertEquals("从蜀山区 出发", charter.mBinding.startName.text.toString())
        userTap(charter.mBinding.ryEnd)
        val end = next(charter, SelectStartEndAct::class.java)
        assertEquals(136, end.mType)
        userTapText("镜湖区", end.mBinding.right)
        assertEquals("到镜湖区 ", charter.mBinding.endName.text.toString())
        userTap(charter.mBinding.btnNext)
        assertEquals("请选择包车时间", ShadowToast.getTextOfLatestToast())
        userTap(charter.mBinding.ryCarTime)
        userTapText("确定")
        waitUntil { charter.ctime > 0 }
        userTap(charter.mBinding.ryCarType)
        userTapText("确定", charter.mPopCharterChooseCarBinding!!.root)
        assertEquals("7座车型（最多6人）", charter.mBinding.tvCarType.text.toString())
        userTap(charter.mBinding.btnNext)
        val lines = next(charter, ChooseLineAct::class.java)
        assertEquals(7, lines.mNum)
        waitUntil { findText("镜湖区", lines.mBinding.contentView) != null }
        // the charter price is the fee of a seat (120) times the passenger seats (6)
        assertEquals(true, lines.findViewById<android.widget.TextView>(R.id.price).text.contains("720"))
        userTapText("选择", lines.mBinding.contentView)
        val line = nextIntent(lines, LineAct::class.java)
        assertEquals(charter.ctime, line.getLongExtra("time", 0))
        // the charter line's trip: its car opens the order form with 包车 ticked, priced for the car's 6 seats at 120
        BookingFlow.logIn()
        val trips = org.robolectric.Robolectric.buildActivity(LineAct::class.java, line).setup().get()
        tomorrowsTrips(trips)
        waitUntil { trips.lists.map { it.startTime } == listOf("08:00") }
        BookingFlow.tapCar(trips)
        val form = org.robolectric.Robolectric.buildActivity(CreateOrderNewAct::class.java, BookingFlow.started(trips)).setup().get()
        waitUntil { form.mData != null }
        assertEquals(true, form.mBinding.checkbox.isChecked)
        waitUntil { form.mBinding.price.text.toString() == "720" }
        assertTrue(TestServer.server.calls().last { it.startsWith("kbOrderPricingApi/pricing") }.contains("\"charterCarFlag\":true"))
    }

    /** 长沙市's home, then 热门精选: its hot lines. */
    private fun changshaHotLines(): ChooseLineAct {
        City.updataGlobalCity(CityData(name = "长沙市", adcode = "430100"))
        val (main, home) = openHome()
        userTapText("热门精选", home.mBinding.rvMenus)
        return next(main, ChooseLineAct::class.java)
    }

    @Test
    fun zoneLineStopsWordShowsTheLinesStops() {
        val lines = changshaHotLines()
        userTapText("专线直达", lines.mBinding.contentView)
        waitUntil { findText("线路停靠站") != null }
        val stops = popupView<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        waitUntil { stops.adapter?.itemCount == 2 }
        assertTrue(TestServer.server.calls().last { it.startsWith("productApi/getKbSpecialLinePointByLineId") }.endsWith("[501]"))
        assertEquals(listOf("长沙西站", "株洲西站"), (0..1).map { (BookingFlow.row(stops, it).findViewById<android.widget.TextView>(R.id.name)).text.toString() })
        org.robolectric.Shadows.shadowOf(lines.application).grantPermissions(*com.zalnonix.fasteight.ext.PermissionCode.LOCATION)
        userTap(BookingFlow.row(stops, 1).findViewById(R.id.navi))
        waitUntil { findText("是否导航到指定地点？") != null }
    }

    @Test
    fun popularRoutesListTheCitysHotLinesOrSaySoonWhenNone() {
        val lines = changshaHotLines()
        waitUntil { findText("岳麓区", lines.mBinding.contentView) != null }
        // 长沙—株洲 lists its trips
        userTapText("选择", lines.mBinding.contentView)
        val trips = org.robolectric.Robolectric.buildActivity(LineAct::class.java, nextIntent(lines, LineAct::class.java)).setup().get()
        tomorrowsTrips(trips)
        waitUntil { trips.lists.map { it.startTime } == listOf("08:30") }
        City.updataGlobalCity(CityData(name = "株洲市", adcode = "430200"))
        val none = org.robolectric.Robolectric.buildActivity(ChooseLineAct::class.java,
            android.content.Intent().putExtra("type", 4)).setup().get()
        waitUntil { findText("定制客运热门线路 【 即将来啦 】～\n\n\n上门接，送到家！跨城出行选快巴～") != null }
        none.finish()
    }
}
