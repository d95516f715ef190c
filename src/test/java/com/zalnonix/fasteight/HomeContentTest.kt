/*
 * Shared helpers and tests for what the home tab shows and where its parts lead. The helpers find
 * a shown clickable view, find a Banner's current page, and write a login session into MMKV. Each
 * test opens MainAct's home tab and taps the notice ticker, the banners, the menu grid, the
 * fast-line banner or the must-play list. It then checks the next started intent, a toast or a
 * dialog text against TestServer's canned answers. Tests that depend on a city call
 * City.updataGlobalCity before openHome, so the home tab loads that city's data.
 */
package com.zalnonix.fasteight

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.bean.CityData
import com.zalnonix.fasteight.app.home.SelectStartEndAct
import com.zalnonix.fasteight.app.home.all.HomeAllFucAct
import com.zalnonix.fasteight.app.home.notice.NoticeListAct
import com.zalnonix.fasteight.app.home.theme.charter.CharterBusAct
import com.zalnonix.fasteight.app.home.theme.routeindex.RouteIndexAct
import com.zalnonix.fasteight.app.mine.collect.CollectListAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.web.WebNoticeAct
import com.zalnonix.fasteight.BookingFlow.openStops
import com.zalnonix.fasteight.BookingFlow.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The first shown view under [root] of type [T] that reacts to a click. */
internal fun shownClickable(root: View, type: Class<out View> = ImageView::class.java): View? {
    // Walks the tree depth-first, checking a view before its children, so the root itself is
    // returned when it matches.
    if (type.isInstance(root) && root.isShown && root.hasOnClickListeners()) return root
    // Children are searched in index order, and the first match in an earlier subtree wins.
    if (root is ViewGroup) for (i in 0 until root.childCount) shownClickable(root.getChildAt(i), type)?.let { return it }
    return null
}

/** The page a Banner shows now. */
internal fun currentPage(banner: Banner<*, *>): View {
    // ViewPager2 keeps its pages in a RecyclerView that is its first child.
    val rv = banner.viewPager2.getChildAt(0) as RecyclerView
    // Fails with a NullPointerException if the current page has no laid-out holder.
    return rv.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView
}

/**
 * Stores a token and a user record in the login_user MMKV store, which the tests treat as a
 * logged-in session.
 */
internal fun logIn() {
    MMKV.mmkvWithID("login_user").apply {
        putString("login_user_token", "test-token")
        putString("login_user_data", "{\"language\":\"cn\",\"phone\":\"13800000000\"}")
    }
}

/** Job 4 and 5: what the home tab shows and where each part leads. */
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {
    @After
    fun closeAll() = closeWindows()

    @Test
    fun noticeTickerOpensTheListAndTheNotice() {
        val (main, home) = openHome()
        waitUntil { home.mBinding.verticalBanner.adapter != null }
        // Taps the notice title on the ticker page that is showing now.
        userTapText("关于春运期间加开班次的公告", currentPage(home.mBinding.verticalBanner))
        // the ticker opens the notice over the list of all notices
        assertEquals("关于春运期间加开班次的公告", nextIntent(main, WebNoticeAct::class.java).getStringExtra("title"))
        val list = next(main, NoticeListAct::class.java)
        // Index 1 is the second notice of the list.
        assertEquals("实名制乘车提醒", list.mNoticeList[1].noticeTitle)
        userTapText("查看详情", list.mBinding.contentView)
        // A notice's 查看详情 opens WebNoticeAct with a url extra.
        assertNotNull(nextIntent(list, WebNoticeAct::class.java).getStringExtra("url"))
    }

    @Test
    fun topBannerNoticeAdOpensTheNotice() {
        val (main, home) = openHome()
        waitUntil { home.mBinding.topBanner.adapter != null }
        // the second ad of the home banner points at notice 2
        home.mBinding.topBanner.setCurrentItem(home.mBinding.topBanner.currentItem + 1, false)
        waitUntil { true }
        userTap(currentPage(home.mBinding.topBanner))
        // The ad's notice is fetched by id before the notice screen is started, so the test waits
        // for that call first.
        waitUntil { TestServer.server.calls().any { it.startsWith("noticeApi/getNoticeVoById") } }
        assertEquals("实名制乘车提醒", nextIntent(main, WebNoticeAct::class.java).getStringExtra("title"))
    }

    @Test
    fun menuGridOpensZonesAllServicesAndTellsComingSoon() {
        val (main, home) = openHome()
        userTapText("机场专线", home.mBinding.rvMenus)
        // 机场专线 opens the zone page with type 3.
        assertEquals(3, nextIntent(main, RouteIndexAct::class.java).getIntExtra("type", 0))
        userTapText("敬请期待", home.mBinding.rvMenus)
        assertEquals("更多服务即将上线", ShadowToast.getTextOfLatestToast())
        userTapText("全部", home.mBinding.rvMenus)
        val all = next(main, HomeAllFucAct::class.java)
        waitUntil { findText("更多服务", all.mBinding.xrv) != null }
        userTapText("快巴包车", all.mBinding.xrv)
        nextIntent(all, CharterBusAct::class.java)
        // the intercity switch makes the start open the intercity picker
        userTap(home.mBinding.tvRight)
        userTap(home.mBinding.start)
        // With the intercity switch on, the start picker gets type 151. Without it,
        // HomeSearchTest's pickStartAndEnd sees type 11.
        assertEquals(151, nextIntent(main, SelectStartEndAct::class.java).getIntExtra("type", 0))
    }

    @Test
    fun fastLinesAndFavouritesNeedLogin() {
        val (main, home) = openHome()
        // The fast-line section must be shown and must list 合肥—芜湖 before it can be tapped.
        waitUntil { home.mBinding.clRv1.isShown && findText("合肥—芜湖", home.mBinding.fastBanner) != null }
        clickFastLine(home.mBinding.fastBanner, "合肥—芜湖")
        // Logged out, the tap brings up a login prompt instead of the line screen.
        waitUntil { findText("您还未登录，请先登录哦") != null }

        logIn()
        pause()
        clickFastLine(home.mBinding.fastBanner, "合肥—芜湖")
        val line = nextIntent(main, LineAct::class.java)
        // The line screen receives the start city code and the end city name of the tapped line.
        assertEquals("340100", line.getStringExtra("startCode"))
        assertEquals("芜湖市", line.getStringExtra("endCityName"))
        userTap(home.mBinding.collect)
        nextIntent(main, CollectListAct::class.java)
    }

    @Test
    fun fastTrainListsItsLinesTripsAndPointsThenTheBackLinesTrips() {
        val line = fastTrainTrips()
        // the boarding points of both lines
        userTap(line.mBinding.tvPosition)
        // The point filter popup exists only after tvPosition has been tapped.
        val pop = line.mPointPop!!.mPopRecommendLinePointFilterBinding
        waitUntil { findText("长沙火车站", pop.xrv) != null && findText("长沙西站", pop.xrv) != null }
        userTap(pop.flClose)
        // the swap turns to the back line (203) from 株洲
        userTap(line.mBinding.turn)
        // The swap shows the back line, which has a single 14:00 trip.
        waitUntil { line.lists.map { it.startTime } == listOf("14:00") }
        assertEquals("株洲市", line.mBinding.tvStartCity.text.toString())
    }

    /** The point filter keeps the trips that board at the point chosen; a trip's stops show each stop's own time. */
    @Test
    fun fastTrainPointFilterKeepsTheTripsBoardingThereAndItsStopsShowTheirTimes() {
        val line = fastTrainTrips()
        userTap(line.mBinding.tvPosition)
        val pop = line.mPointPop!!.mPopRecommendLinePointFilterBinding
        userTapText("长沙西站", pop.xrv)
        userTap(pop.btnNext)
        // Of the trips at 08:00 and 08:30, only the 08:30 trip boards at 长沙西站.
        waitUntil { line.lists.map { it.startTime } == listOf("08:30") }
        val stops = openStops(line)
        assertEquals("预计08:30出发", row(stops, 0).findViewById<TextView>(R.id.desc).text.toString())
        assertEquals("预计09:30到达", row(stops, 1).findViewById<TextView>(R.id.desc).text.toString())
    }

    /** 长沙市's home, 长株 极速班, tomorrow: the trips of its two lines (201, 501). */
    private fun fastTrainTrips(): LineAct {
        // The city is set before the home tab opens, so the fast banner loads 长沙市's lines.
        City.updataGlobalCity(CityData(name = "长沙市", adcode = "430100"))
        // Logged in beforehand, so tapping a fast line opens the line screen rather than the login
        // prompt.
        logIn()
        val (main, home) = openHome()
        waitUntil { findText("长株 极速班", home.mBinding.fastBanner) != null }
        clickFastLine(home.mBinding.fastBanner, "长株 极速班")
        val line = next(main, LineAct::class.java)
        tomorrowsTrips(line)
        waitUntil { line.lists.map { it.startTime } == listOf("08:00", "08:30") }
        return line
    }

    @Test
    fun mustPlayItemAsksToOpenTheMiniProgram() {
        // The city is pinned to 合肥市, so rv2 shows the 合肥市必玩 module.
        City.updataGlobalCity(CityData(name = "合肥市", adcode = "340100"))
        val (_, home) = openHome()
        waitUntil { findText("合肥市必玩", home.mBinding.rv2) != null }
        userTapText("巢湖环湖骑行", home.mBinding.rv2)
        waitUntil { findText("即将前往\"神游出行\"小程序") != null }
    }

    /**
     * The line's name text is not the click target. The tap goes to the first shown clickable
     * ImageView under the text's parent.
     */
    private fun clickFastLine(banner: View, name: String) {
        (findText(name, banner)!!.parent as ViewGroup).let { userTap(shownClickable(it)!!) }
    }
}
