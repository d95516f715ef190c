/*
 * Opens the information pages and submits the forms reachable from the "我的" tab, checking the URL
 * or HTML each page loads and the rows each form adds on TestServer. The first two tests run
 * logged out, while the referral test logs in first. The forms test saves its three collections,
 * so the rows it adds are gone after the @After step. Each form is first submitted with one field
 * missing to check its toast, and then again after pause, because the app ignores a repeated tap
 * within a second.
 */
package com.zalnonix.fasteight

import android.widget.ImageView
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.companycar.CompanyCarAct
import com.zalnonix.fasteight.app.mine.DriverCheckInAct
import com.zalnonix.fasteight.app.mine.JoinAct
import com.zalnonix.fasteight.app.mine.LawProvisionAct
import com.zalnonix.fasteight.app.mine.culture.Act_Culture
import com.zalnonix.fasteight.app.mine.recommend.RecommendedAct
import com.zalnonix.fasteight.app.mine.rich.RichWebAct
import com.zalnonix.fasteight.app.web.WebAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Information pages and the forms of the "我的" tab. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {

    @After
    fun close() = closeActivities()

    @Test
    fun informationPagesShowTheirText() {
        val main = openMineTab()
        tap("条款协议")
        val law = opened(main, LawProvisionAct::class.java)
        waitFor { findText("隐私政策", law.mBinding.root) != null }
        tap("用户服务协议", law.mBinding.root)
        val web = opened(law, WebAct::class.java)
        val url = shadowOf(web.mBinding.web).lastLoadedUrl
        // The agreement page is H5_HOST plus "11"; readText then fetches that same address, so it
        // must be served during the test and contain the agreement's title.
        assertEquals(NewApi.H5_HOST + "11", url)
        assertTrue(URL(url).readText().contains("用户服务协议"))

        tap("关于我们")
        val rich = opened(main, RichWebAct::class.java)
        // "关于我们" loads its HTML with loadDataWithBaseURL, not from a URL, so the check reads
        // lastLoadDataWithBaseURL.
        waitFor { shadowOf(rich.mBinding.web).lastLoadDataWithBaseURL?.data?.contains("快巴出行是一家城际出行服务平台") == true }

        tapShown(mineFrag(main).mBinding.culture)
        val culture = opened(main, Act_Culture::class.java)
        // The culture page is ready only when it has asked the server for its content and its
        // banner has an adapter.
        waitFor { calls("kbAppStyleApi/getCultureConvent") > 0 && culture.mBinding.topBanner.adapter != null }
    }

    @Test
    fun driverSignUpCooperationAndCompanyCarFormsAreSent() {
        // All three forms add rows, so their collections are saved here and restored by the @After
        // step.
        keepCollections("driverSignUps", "joinForms", "companyRegisters")
        val main = openMineTab()
        tap("成为车主")
        val driver = opened(main, DriverCheckInAct::class.java)
        tapShown(driver.mBinding.btn)
        assertEquals("姓名未填", toastText())
        driver.mBinding.etName.setText("王师傅")
        tapShown(driver.mBinding.etDate)
        // The date picker opens as a new window; it is the last root, and its "确定" fills etDate.
        waitFor { findText("确定", windowRoots().last()) != null }
        tap("确定", windowRoots().last())
        driver.mBinding.etAddress.setText("合肥市蜀山区")
        driver.mBinding.etPhone.setText("13900139000")
        driver.mBinding.etWechat.setText("wangshifu")
        // Everything except the name was still empty on the first tap, which showed the "姓名未填"
        // toast; after pause the full form is sent.
        pause(); tapShown(driver.mBinding.btn)
        waitFor { TestServer.server.data().collection("driverSignUps").any { it.asJsonObject["name"].asString == "王师傅" } }

        tap("客企合作")
        val join = opened(main, JoinAct::class.java)
        join.mBinding.apply {
            etBusinessName.setText("合肥某旅行社"); etBusinessZi.setText("旅行社经营许可"); etBusinessAddress.setText("合肥市")
            etPhone.setText("13700137000"); etWechat.setText("lijingli"); etRemark.setText("团体出行合作")
            tapShown(btn)
            // All fields but the contact name are filled, so the toast shows that the name is
            // checked.
            assertEquals("联系人未填", toastText())
            etName.setText("李经理")
            pause(); tapShown(btn)
        }
        waitFor { TestServer.server.data().collection("joinForms").size() > 0 }

        tap("企业用车")
        val car = opened(main, CompanyCarAct::class.java)
        car.mBinding.edcontent1.setText("合肥某科技有限公司")
        car.mBinding.edcontent2.setText("13600136000")
        tapShown(car.mBinding.btn)
        // The form is refused while the agreement box is unticked, even with both fields filled.
        assertEquals("请先阅读服务协议并勾选", toastText())
        car.mBinding.checkbox.isChecked = true
        pause(); tapShown(car.mBinding.btn)
        waitFor { car.isFinishing }
        // last() is the row this submission just added.
        assertEquals("合肥某科技有限公司", TestServer.server.data().collection("companyRegisters").last().asJsonObject["companyName"].asString)
    }

    @Test
    fun recommendedShowsTheQrCodeAndInvitesByMonth() {
        loginForTest()
        val main = openMineTab()
        tap("推荐车主")
        val rec = opened(main, RecommendedAct::class.java)
        // The QR code sits inside statusView, so the page has loaded once its ImageView has a
        // drawable.
        waitFor { rec.mBinding.statusView.findViewById<ImageView>(R.id.qr_code)?.drawable != null }
        // Tab 0 is the QR code; tabs 1 to 3 each list the invited drivers for a different range,
        // told apart by the seeded names each one shows or leaves out.
        tapShown(rec.mBinding.tab.getTabAt(1)!!.view)
        waitFor { findText("王师傅", rec.mBinding.root) != null }
        assertNotNull(findText("未注册", rec.mBinding.root))
        tapShown(rec.mBinding.tab.getTabAt(2)!!.view) // registered this month: 李师傅 has not registered
        waitFor { findText("王师傅", rec.mBinding.root) != null && findText("李师傅", rec.mBinding.root) == null }
        tapShown(rec.mBinding.tab.getTabAt(3)!!.view)
        waitFor { findText("赵师傅", rec.mBinding.root) != null }
    }
}
