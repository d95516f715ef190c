/*
 * Submits a one-tap complaint from the safety centre's row 6 and checks that the screen refuses to
 * send it while any part is missing. The checks come in a fixed order: complaint object, then
 * content, then order. Each refused tap waits out the repeat-tap guard first. The order is picked
 * in ComplaintOrderListAct, whose result is passed back by hand through Robolectric, and the photo
 * comes from HelpFlow.pickPhoto. The stored "complaints" record is then compared field by field.
 */
package com.zalnonix.fasteight

import com.zalnonix.fasteight.HelpFlow.refused
import com.zalnonix.fasteight.HelpFlow.row
import com.zalnonix.fasteight.app.mine.help.ComplaintNewAct
import com.zalnonix.fasteight.app.mine.help.ComplaintOrderListAct
import com.zalnonix.fasteight.app.mine.help.HelpCenterAct
import com.zalnonix.fasteight.ext.PermissionCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One-tap complaint (一键投诉): order picked from last month's, complaint object, text, a photo; refused while incomplete. */
@RunWith(RobolectricTestRunner::class)
class HelpComplaintTest {
    @After
    fun closeAll() = closeWindows()

    @Test
    fun complaintWithOrderObjectTextAndPhotoIsSent() {
        // Storage permission is needed before the photo picker can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionCode.STORAGE)
        val centre = HelpFlow.open(HelpFlow.mineTab(), "安全中心", HelpCenterAct::class.java)
        tapShown(row(centre.mBinding.xrv, 6))
        val act = HelpFlow.next(centre, ComplaintNewAct::class.java)
        val b = act.mBinding

        refused("请选择投诉对象") { tapShown(b.btn) }
        tapShown(row(b.rvType, 0))
        refused("请输入投诉内容") { tapShown(b.btn) }
        b.edtComment.setText("司机开车时接打电话")
        // The counter shows the typed text's length (9 characters) against a 200-character limit.
        assertEquals("9/200", b.tvLength.text.toString())
        refused("请选择投诉订单") { tapShown(b.btn) }

        tapShown(b.rlChoose)
        // The for-result start is caught and replayed: the picker is built with the captured
        // intent, and its result code and intent are fed back into the complaint screen.
        val request = shadowOf(act).nextStartedActivityForResult
        val pick = Robolectric.buildActivity(ComplaintOrderListAct::class.java, request.intent).setup().get()
        tapShown(row(pick.mBinding.xrv, 0))
        tapShown(pick.mBinding.btn)
        shadowOf(act).receiveResult(request.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertEquals("合肥南站北广场", b.startName.text.toString())

        HelpFlow.pickPhoto(row(b.xrv, 0))
        waitUntil { b.xrv.data.size == 1 }
        // Waits out the 1 s repeat-tap guard after the earlier refused taps, so the submit tap is
        // not ignored.
        Thread.sleep(1000)
        tapShown(b.btn)
        HelpFlow.waitToast("提交成功")
        assertTrue(act.isFinishing)
        val sent = TestServer.server.data().collection("complaints")[0].asJsonObject
        assertEquals("司机开车时接打电话", sent.get("content").asString)
        assertEquals("31", sent.get("complaintObject").asString)
        assertEquals("KB20249001", sent.get("orderNo").asString)
        assertTrue(sent.get("images").asString.contains("/img/"))
    }
}
