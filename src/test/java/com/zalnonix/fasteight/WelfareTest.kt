/*
 * Robolectric tests that drive the app from the Mine tab into the welfare centre, the user's
 * coupon list and a welfare activity's detail page, with TestServer as the backend whose call log
 * and stored data the asserts read. openWelfare opens the Mine tab with a token, taps the row
 * holding "我的福利" and returns the WelfareAct that tap started. openActivity builds on it by waiting
 * for the three-item list and tapping one row. Each test then moves between screens with tap and
 * next, waits with waitUntil for results that arrive later, and checks texts, toasts, button
 * images and the next started activity.
 */
package com.zalnonix.fasteight

import android.widget.ImageView
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.VipWelfareFlow.next
import com.zalnonix.fasteight.VipWelfareFlow.openMineTab
import com.zalnonix.fasteight.VipWelfareFlow.rowOf
import com.zalnonix.fasteight.VipWelfareFlow.tap
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.home.selectdate.SelectDateAct
import com.zalnonix.fasteight.app.login.LoginAct
import com.zalnonix.fasteight.app.mine.welfare.MyWelfareAct
import com.zalnonix.fasteight.app.mine.welfare.WelfareAct
import com.zalnonix.fasteight.app.mine.welfare.details.WelfareDetailsAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The welfare centre, my coupons and one activity (issue 8, jobs 3-5). */
@RunWith(RobolectricTestRunner::class)
class WelfareTest {
    @After
    fun closeAll() = closeWindows()

    /**
     * The default token is the one that centreListsTheCityActivitiesAfterTheServerLoginCheck
     * expects to find in the server's isLogin call.
     */
    private fun openWelfare(token: String = "test-token"): Pair<MainAct, WelfareAct> {
        val main = openMineTab(token, 1)
        waitUntil { findText("我的福利") != null }
        tap(rowOf(findText("我的福利")!!))
        return main to next(main, WelfareAct::class.java)
    }

    private fun openActivity(position: Int): WelfareDetailsAct {
        val welfare = openWelfare().second
        // All three rows must be bound before the tap, because getChildAt counts laid-out child
        // views. So position matches the adapter position only while the list is unscrolled at its
        // top.
        waitUntil { welfare.mBinding.contentView.adapter?.itemCount == 3 }
        tap(welfare.mBinding.contentView.getChildAt(position))
        return next(welfare, WelfareDetailsAct::class.java)
    }

    /**
     * Gives the resource id that the join button's drawable was loaded from, read through
     * Robolectric's shadow, or null when the view has no drawable. Tests compare it with the start
     * and end images to tell the button's state.
     */
    private fun button(act: WelfareDetailsAct) = (act.mBinding.ivBt as ImageView).drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun centreListsTheCityActivitiesAfterTheServerLoginCheck() {
        val welfare = openWelfare().second
        waitUntil { welfare.mBinding.contentView.adapter?.itemCount == 3 }
        val calls = TestServer.server.calls()
        // The login check must reach the server with the token that openWelfare passed in.
        assertTrue(calls.any { it == "kbAccessSystemAuthApi/isLogin [\"test-token\"]" })
        assertTrue(calls.any { it == "kbMarketingActivityAuthApi/welfareCenterActivityList [\"340100\"]" })
    }

    @Test
    fun aSessionTheServerNoLongerKnowsIsSentToLogIn() {
        val main = openMineTab("test-token", 1)
        waitUntil { findText("我的福利") != null }
        // The stored token is swapped only after the Mine tab has loaded. That way the tab opens
        // with a valid session, and only the steps after the tap send the unknown token.
        MMKV.mmkvWithID("login_user").putString("login_user_token", "expired-token")
        tap(rowOf(findText("我的福利")!!))
        next(main, WelfareAct::class.java)
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginAct::class.java.name }
        // The app must also drop the stored token, so the key reads back as null.
        assertNull(MMKV.mmkvWithID("login_user").decodeString("login_user_token"))
    }

    @Test
    fun myCouponsListAndUseOpensTheLinesDatePick() {
        val welfare = openWelfare().second
        tap(welfare.mBinding.title)
        val mine = next(welfare, MyWelfareAct::class.java)
        waitUntil { findText("合肥—安庆") != null }
        assertNotNull(findText("折扣券"))
        assertNotNull(findText("8"))
        tap(findText("去使用")!!)
        // The test waits until the coupon list has a started activity queued, and only then lets
        // next read it.
        waitUntil { shadowOf(mine).peekNextStartedActivity() != null }
        val date = next(mine, SelectDateAct::class.java)
        // The date page must receive the coupon's line: its end city and its id.
        assertEquals("安庆市", date.mData!!.endCityName)
        assertEquals(102L, date.mData!!.id)
    }

    @Test
    fun joinWithoutInvitesThenReceiveTheCouponsAndUseThem() {
        val act = openActivity(1)
        waitUntil { act.mBinding.tvPersonAll.text == "邀请0人可得优惠券" }
        // Both the coupon type and the start image must show before the tap, so that the tap lands
        // on a fully loaded page that can still be joined.
        waitUntil { findText("立减券") != null && button(act) == R.mipmap.icon_welfare_details_start }
        assertEquals("当前剩余20份", act.mBinding.tvCount.text.toString())
        tap(act.mBinding.ivBt)
        waitUntil { ShadowToast.getTextOfLatestToast() == "参与活动成功" }
        // After joining, the same button switches to the end image. A second tap then claims the
        // coupon.
        waitUntil { button(act) == R.mipmap.icon_welfare_details_end }
        tap(act.mBinding.ivBt)
        waitUntil { findText("恭喜获得优惠券") != null }
        // the received coupon is now among my coupons
        assertTrue(TestServer.server.data().collection("myCoupons").any { it.asJsonObject["marketingId"].asInt == 2 })
        tap(findText("立即使用")!!)
        waitUntil { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals("芜湖市", next(act, SelectDateAct::class.java).mData!!.endCityName)
    }

    @Test
    fun joinWithInvitesSharesAndShowsTheHelpProgress() {
        val act = openActivity(0)
        waitUntil { act.mBinding.tvPersonNum.text == "0/3" }
        tap(act.mBinding.ivBt)
        // The toast asks for WeChat to be installed, so the share step stops at this point.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先安装微信" }
        // back on the activity later: one friend has helped so far
        val again = Robolectric.buildActivity(WelfareDetailsAct::class.java, act.intent).setup().get()
        waitUntil { again.mBinding.tvPersonNum.text == "1/3" }
        // With helpers still missing, the button shows the start image again.
        assertEquals(R.mipmap.icon_welfare_details_start, button(again))
    }

    @Test
    fun aSoldOutActivityRefusesToJoin() {
        val act = openActivity(2)
        waitUntil { findText("手慢了，优惠券已被领完") != null }
        waitUntil { act.mBinding.tvPersonNum.text == "0/2" }
        tap(act.mBinding.ivBt)
        // The tap must not reach the server: the log may hold no participateActivity call with
        // argument 3.
        assertTrue(TestServer.server.calls().none { it.startsWith("kbMarketingActivityAuthApi/participateActivity [3]") })
    }
}
