/*
 * Opens the safety centre from the "我的" tab and checks its banner notices, the status shown on
 * each menu row, and the screens behind those rows. The trip-sharing and recording switches are
 * checked against the "users" record with id 1 on TestServer, and then against a freshly built
 * centre. The police screen is tested twice: once with location permissions granted, where it
 * shows an address and dials, and once with both location providers disabled. Rows are addressed
 * by index in the centre's xrv list.
 */
package com.zalnonix.fasteight

import android.content.Intent
import android.location.LocationManager
import android.widget.TextView
import com.zalnonix.fasteight.HelpFlow.item
import com.zalnonix.fasteight.HelpFlow.row
import com.zalnonix.fasteight.app.mine.help.CallPoliceAct
import com.zalnonix.fasteight.app.mine.help.HelpCenterAct
import com.zalnonix.fasteight.app.mine.help.HelpRichAct
import com.zalnonix.fasteight.app.mine.help.JourneyRecordAct
import com.zalnonix.fasteight.app.mine.help.ShareJourneyAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Safety centre (安全中心): notices, trip sharing and recording switches, calling the police. */
@RunWith(RobolectricTestRunner::class)
class HelpCentreTest {
    @After
    fun closeAll() = closeWindows()

    /**
     * Goes through HelpFlow.mineTab, which loads the server data files and logs a user in, then
     * taps the "安全中心" menu entry.
     */
    private fun centre(): HelpCenterAct {
        val main = HelpFlow.mineTab()
        return HelpFlow.open(main, "安全中心", HelpCenterAct::class.java)
    }

    @Test
    fun centreShowsNoticesAndStatusesAndOpensANotice() {
        val centre = centre()
        // The banner row is fetched first. row waits until that row exists, so the item count is
        // known to be loaded when it is asserted.
        val banner = row(centre.mBinding.xrvBanner, 1)
        assertEquals(2, centre.mBinding.xrvBanner.adapter!!.itemCount)
        waitUntil { findText("保护中") != null }
        assertEquals("已设置", row(centre.mBinding.xrv, 2).findViewById<TextView>(R.id.tvSet).text.toString())
        assertEquals("未认证", row(centre.mBinding.xrv, 0).findViewById<TextView>(R.id.tvSet).text.toString())

        // Tapping the banner's image, not the row, is what starts HelpRichAct.
        tapShown(banner.findViewById<android.view.View>(R.id.iv))
        val notice = HelpFlow.next(centre, HelpRichAct::class.java)
        assertEquals("夜间出行提醒", notice.mBinding.tvTitle.text.toString())
        assertTrue(notice.mBinding.tvTime.text.startsWith("发布于"))
    }

    @Test
    fun tripSharingAndRecordingSwitchesAreSaved() {
        val centre = centre()
        waitUntil { findText("保护中") != null }
        tapShown(row(centre.mBinding.xrv, 2))
        val share = HelpFlow.next(centre, ShareJourneyAct::class.java)
        assertTrue(share.mBinding.sb.isChecked)
        // Switching off is saved to the server, where the user's itinerarySharing field becomes
        // "1"; the test polls the record until it does.
        share.mBinding.sb.toggle(false)
        waitUntil { item("users", 1)!!.get("itinerarySharing").asString == "1" }

        tapShown(row(centre.mBinding.xrv, 3))
        val record = HelpFlow.next(centre, JourneyRecordAct::class.java)
        record.mBinding.sb.toggle(false)
        waitUntil { item("users", 1)!!.get("realTimeTraffic").asString == "1" }

        // the centre read afresh shows both switched off
        val again = Robolectric.buildActivity(HelpCenterAct::class.java).setup().get()
        waitUntil { row(again.mBinding.xrv, 3).findViewById<TextView>(R.id.tvSet).text.toString() == "未设置" }
        assertEquals("未开启", row(again.mBinding.xrv, 2).findViewById<TextView>(R.id.tag).text.toString())
    }

    @Test
    fun callPoliceShowsWhereIAmAndDials110() {
        val centre = centre()
        // Permissions are granted before the police row is tapped, because CallPoliceAct starts
        // reading the location as soon as it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        tapShown(row(centre.mBinding.xrv, 5))
        val police = HelpFlow.next(centre, CallPoliceAct::class.java)
        waitUntil { police.mBinding.address.text.toString() == "安徽省合肥市蜀山区" }
        assertEquals("当前位置定位参考", police.mBinding.hint.text.toString())

        tapShown(police.mBinding.call)
        // The dial intent is read from the police activity's shadow, because that activity starts
        // it.
        val dial = shadowOf(police).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:110", dial.data.toString())
    }

    @Test
    fun callPoliceWithLocationOffAsksToTurnItOn() {
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Both providers are turned off before the centre opens, so the police screen shows the
        // retry hint at once, and then the dialog asking for location services.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val centre = centre()
        tapShown(row(centre.mBinding.xrv, 5))
        val police = HelpFlow.next(centre, CallPoliceAct::class.java)
        assertEquals("点击重新定位", police.mBinding.hint.text.toString())
        waitUntil { findText("没有打开位置服务,无法获取您当前位置,请开启位置服务后重新定位") != null }
    }
}
