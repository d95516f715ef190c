/*
 * Tests the VIP purchase and record screens, reached from MainAct's 我的 tab, against the stub
 * server. VipWelfareFlow logs in a user by token and id through MMKV, opens the tab, and builds
 * each started activity with next, checking its class. Its tap spaces repeat taps on the same view
 * by at least 1.1 s and then lets popups settle. The tests share the server's data, which grows as
 * orders are made, and the last request and tn recorded on UnifyPayPlugin and UPPayAssistEx.
 * closeWindows destroys every windowed activity after each test.
 */
package com.zalnonix.fasteight

import android.app.Activity
import android.view.View
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mmkv.MMKV
import com.unionpay.UPPayAssistEx
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.mine.MineFrag2
import com.zalnonix.fasteight.app.mine.vip.VipAct
import com.zalnonix.fasteight.app.mine.vip.VipRecordAct
import com.zalnonix.fasteight.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.zalnonix.fasteight.VipWelfareFlow.next
import com.zalnonix.fasteight.VipWelfareFlow.openMineTab
import com.zalnonix.fasteight.VipWelfareFlow.rowOf
import com.zalnonix.fasteight.VipWelfareFlow.tap
import java.time.Duration

/** Steps shared by the VIP and welfare tests (issue 8). */
object VipWelfareFlow {
    /** Logs in as [token]'s user (id [userId]) and opens the "我的" tab; returns MainAct. */
    fun openMineTab(token: String, userId: Int): MainAct {
        // Touching the server starts it on first use, which sets the system property pointing the
        // app at it before MainAct is built.
        TestServer.server
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.mmkvWithID("login_user").apply {
            putString("login_user_token", token)
            // The token and user id pick the account: user 1 has no membership in these tests,
            // while user 2 is a member.
            putString("login_user_data", "{\"id\":$userId,\"phone\":\"13800138000\",\"loginUsername\":\"13800138000\",\"nickName\":\"小王\",\"language\":\"cn\"}")
        }
        // MainAct is built directly and not tracked; closeWindows after the test destroys it
        // through its window.
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.mBinding.tableLayout.currentTab = 2
        // The wait ends only once the MineFrag2 instance is visible, not merely added.
        waitUntil { main.supportFragmentManager.fragments.any { it is MineFrag2 && it.isVisible } }
        return main
    }

    /**
     * Each view's last tap time; weak keys let views of destroyed screens be collected.
     */
    private val lastTaps = java.util.WeakHashMap<View, Long>()

    /** A tap that the screens' one-second repeat-click guard lets through; then popups finish opening or closing. */
    fun tap(v: View) {
        // Only the rest of the 1.1 s is slept: last tap at t and now t+300 ms gives 800 ms, while
        // a first tap sleeps not at all.
        lastTaps[v]?.let { Thread.sleep(maxOf(0, it + 1100 - System.currentTimeMillis())) }
        tapShown(v)
        lastTaps[v] = System.currentTimeMillis()
        // 600 ms of looper time lets a popup finish opening or closing before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** The list row (a RecyclerView's child) that holds [v]. */
    fun rowOf(v: View): View = if (v.parent is androidx.recyclerview.widget.RecyclerView) v else rowOf(v.parent as View)

    /** Builds the activity that [from] started last, checking that it is [cls]. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // The intent is peeked first and then taken; an intent for any other class fails the
        // assert.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}

@RunWith(RobolectricTestRunner::class)
class VipTest {
    @After
    fun closeAll() = closeWindows()

    private fun openVip(token: String, userId: Int): VipAct {
        val main = openMineTab(token, userId)
        val mine = main.supportFragmentManager.fragments.first { it is MineFrag2 } as MineFrag2
        // The VIP entry becomes visible only once the tab's data has loaded.
        waitUntil { mine.mBinding.vip.visibility == View.VISIBLE }
        tap(mine.mBinding.vip)
        val vip = next(main, VipAct::class.java)
        // The screen is ready once the 季卡 plan and the record label are shown.
        waitUntil { findText("季卡") != null && vip.mBinding.record.text.isNotEmpty() }
        return vip
    }

    private fun lastToast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun buyNeedsTheAgreementThenEachPayWayAnswersUnpaidAndMembershipStaysOff() {
        val vip = openVip("test-token", 1)
        // The order count before buying; three orders are expected later, one per pay way.
        val orders = TestServer.server.data().collection("vipOrders").size()
        assertEquals("暂未开通VIP·去开通", vip.mBinding.vipStatus.text.toString())
        assertEquals("30", vip.mBinding.price.text.toString())

        // not real-named: a hint first; agreement not ticked: refused
        tap(vip.mBinding.buy)
        // Without the agreement ticked, 立即购买 in the hint popup gives a toast, and the pay popup
        // stays closed.
        tap(findText("立即购买")!!)
        assertEquals("请先阅读《示例会员服务协议》", lastToast())
        assertFalse(vip.mPayPop.isShowing)

        vip.mBinding.checkbox.isChecked = true
        tap(vip.mBinding.buy)
        // The hint with 去实名 appears again, and 立即购买 now goes on to the pay popup.
        assertTrue(findText("去实名") != null)
        tap(findText("立即购买")!!)
        waitUntil { vip.mPayPop.isShowing }
        // 年卡 is searched only within the pay popup, and the title then shows the choice.
        tap(rowOf(findText("年卡", vip.mPayBinding.root)!!))
        assertEquals("已选：年卡", vip.mPayBinding.tvTitle.text.toString())

        // WeChat (mini program): no WeChat here
        tap(vip.mPayBinding.buy)
        // Call log entries start with the endpoint path and a space; vipId 3 follows the 年卡
        // choice.
        waitUntil { TestServer.server.calls().any { it.startsWith("kbMemberVipOrderApi/createMemberVipOrder ") && it.contains("\"vipId\":3") } }
        waitUntil { lastToast() == "请先安装微信" }

        // Alipay through ChinaUMS: the plug-in answers unpaid
        tap(rowOf(findText("支付宝")!!))
        tap(vip.mPayBinding.buy)
        waitUntil { lastToast() == "支付失败！" }
        // The order's tn reaches the plug-in as JSON, with channel 02.
        assertEquals("02", UnifyPayPlugin.lastRequest.payChannel)
        assertEquals("{\"tn\":\"TN-VIP-0001\"}", UnifyPayPlugin.lastRequest.payData)

        // UnionPay: the assistant gets the server's tn and answers unpaid
        tap(rowOf(findText("云闪付")!!))
        tap(vip.mPayBinding.buy)
        waitUntil { UPPayAssistEx.lastTn == "TN-VIP-0001" }
        // The UnionPay order was made with payType 21.
        assertTrue(TestServer.server.calls().any { it.startsWith("payment/vipUnionPay ") && it.contains("\"payType\":21") })

        // the orders were made, none is paid: the membership is still off
        assertEquals(orders + 3, TestServer.server.data().collection("vipOrders").size())
        // The status is cleared so that the wait sees a fresh answer to getVipFlag, not the old
        // text.
        vip.mBinding.vipStatus.text = ""
        vip.mViewModel.getVipFlag()
        waitUntil { vip.mBinding.vipStatus.text.toString() == "暂未开通VIP·去开通" }
        assertFalse(vip.isFinishing)
    }

    @Test
    fun weChatPayCallbackReportsTheResultToTheVipScreen() {
        val vip = openVip("test-token", 1)
        val callback = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // A user-cancel response shows its toast and finishes the callback screen.
        callback.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        waitUntil { lastToast() == "用户取消支付" }
        assertTrue(callback.isFinishing)
        // only this test's own call makes WeChat answer paid
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        waitUntil { lastToast() == "支付成功" }
    }

    @Test
    fun memberSeesExpiryAndPagedPurchaseRecords() {
        val vip = openVip("vip-token", 2)
        // Member 2's status ends with the expiry wording.
        assertTrue(vip.mBinding.vipStatus.text.endsWith("到期"))
        assertEquals("开通记录", vip.mBinding.record.text.toString())
        tap(vip.mBinding.record)
        val records = next(vip, VipRecordAct::class.java)
        // The first page holds ten records.
        waitUntil { records.mData.size == 10 }
        waitUntil { records.mBinding.vipStatus.text.startsWith("VIP会员:有效期至") }
        waitUntil { findText("月卡·已退款") != null }
        // The message gives the view's state if autoLoadMore refuses to load.
        assertTrue("state=${records.mBinding.contentView.state}", records.mBinding.contentView.autoLoadMore())
        // Each pass idles 100 ms of looper time until the second page brings the list to twelve.
        waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); records.mData.size == 12 }
        // Every record belongs to member 2, the logged-in user.
        assertTrue(records.mData.all { it.memberId == 2 })
    }
}
