/*
 * Runs the promoter's withdrawal, bank card and pay password screens against the stub server. Each
 * test starts with Promoter.home, which reloads the area's data file, so a withdrawal, card or
 * password a test writes is loaded again from the file before the next one. Tests type into bound
 * views, use tapShown for a first tap and Promoter.tap when the same button is tapped again within
 * a second. They then check toasts, popups and, where the result lives on the server, its
 * collections and values.
 */
package com.zalnonix.fasteight

import android.widget.EditText
import com.zalnonix.fasteight.app.promotion.PromotionWithdrawLogAct
import com.zalnonix.fasteight.app.promotion.bank.PromotionAddCardAct
import com.zalnonix.fasteight.app.promotion.bank.PromotionBankManageAct
import com.zalnonix.fasteight.app.promotion.withdraw.ModifyWithdrawPswAct
import com.zalnonix.fasteight.app.promotion.withdraw.PromotionWithdrawAct
import com.zalnonix.fasteight.databinding.PopImgCodeBinding
import com.zalnonix.fasteight.databinding.PopInputWithdrawalPwdBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The promoter's money jobs: withdraw with the pay password, bank cards, the pay password itself. */
@RunWith(RobolectricTestRunner::class)
class PromotionWithdrawTest {
    /**
     * A getter, so each use reads TestServer's data object at that moment.
     */
    private val server get() = TestServer.server.data()

    @After
    fun close() = Promoter.closeAll()

    /**
     * The popup's binding is found from its title view; the password goes into the second child of
     * its edt container.
     */
    private fun typePassword(pwd: String) =
        (androidx.databinding.DataBindingUtil.findBinding<PopInputWithdrawalPwdBinding>(findText("请输入提现密码")!!)!!
            .edt.getChildAt(1) as EditText).setText(pwd)

    @Test
    fun withdrawToTheBoundCardWithThePayPasswordShowsInTheLog() {
        val home = Promoter.home()
        tapShown(home.mBinding.btnWithdraw)
        val w = Promoter.next(home, PromotionWithdrawAct::class.java)
        // Bank name with the card's last four digits and the formatted balance both come from
        // server data.
        waitUntil { w.mBinding.card.text.toString() == "中国工商银行(0123)" && w.mBinding.balance.text.toString() == "可提现金额 ￥128.50" }
        waitUntil { w.mBinding.service.text.toString() == "单笔提现扣除0.6%手续费" }

        // An empty amount is refused before any popup opens.
        tapShown(w.mBinding.commit)
        Promoter.waitToast("请输入提现金额")
        // 200 is above the 128.50 available and is refused.
        w.mBinding.et.setText("200")
        Promoter.tap(w.mBinding.commit)
        Promoter.waitToast("输入的金额不能大于可提现金额")

        // 20 fits, and the confirmation popup shows it with two decimals.
        w.mBinding.et.setText("20")
        Promoter.tap(w.mBinding.commit)
        waitUntil { findText("提现金额：¥20.00") != null }
        // 654321 is turned down by the server; 123456 is accepted further on.
        typePassword("654321")
        tapShown(findText("确定")!!)
        Promoter.waitToast("支付密码错误")

        Promoter.tap(w.mBinding.commit)
        waitUntil { findText("提现金额：¥20.00") != null }
        typePassword("123456")
        Promoter.tap(findText("确定")!!)
        waitUntil { findText("提现申请成功") != null }
        tapShown(findText("确认")!!)
        // Confirming the success dialog finishes the withdrawal screen.
        assertTrue(w.isFinishing)

        // The log opens directly; four rows means the three from the data file plus this
        // withdrawal of 20.00.
        val log = Promoter.open(PromotionWithdrawLogAct::class.java)
        waitUntil { log.mBinding.xrv.childCount == 4 }
        assertNotNull(findText("20.00", log.window.decorView))
    }

    @Test
    fun withdrawWithoutACardLeadsToAddingOne() {
        val home = Promoter.home()
        // The cards are emptied after home because reset, run inside home, would load them back
        // from the file.
        server.putCollection("promotionCards", "[]")
        tapShown(home.mBinding.btnWithdraw)
        waitUntil { findText("未添加银行卡，请先添加银行卡") != null }
        tapShown(findText("添加")!!)
        Promoter.next(home, PromotionAddCardAct::class.java)
    }

    @Test
    fun bindACardWithImageAndSmsCodesThenUnbindIt() {
        val home = Promoter.home()
        tapShown(home.mBinding.btnBank)
        val cards = Promoter.next(home, PromotionBankManageAct::class.java)
        // The data file holds one card.
        waitUntil { cards.mBinding.count.text.toString() == "我的银行卡(1张)" }
        tapShown(cards.mBinding.llAdd)
        val add = Promoter.next(cards, PromotionAddCardAct::class.java)
        with(add.mBinding) {
            // selCard opens the bank picker; a bank row is tapped, then 确定 confirms the choice.
            tapShown(selCard)
            waitUntil { findText("中国建设银行") != null }
            tapShown(Promoter.itemOf(findText("中国建设银行")!!))
            tapShown(findText("确定")!!)
            assertEquals("中国建设银行", selCard.text.toString())
            openName.setText("合肥高新区支行")
            cardNo.setText("62170012345")
            name.setText("张三")
            idCard.setText("340104199001011234")
            tapShown(commit)
            // The 11-digit number is refused; the 16-digit one set next is accepted.
            Promoter.waitToast("请输入正确的银行卡号")
            cardNo.setText("6217001234567890")

            tapShown(rlIvCode)
            // Tapping the code area loads the image code; the wait ends once the image is set and
            // the get-code prompt is hidden.
            waitUntil { ivCode.drawable != null && !getPicCode.isShown }
            picCode.setText("9999")
            tapShown(getCode)
            // 9999 is rejected, and 1234, typed next, is accepted.
            Promoter.waitToast("图形验证码错误")
            picCode.setText("1234")
            Promoter.tap(getCode)
            // Either a disabled button or a changed label shows that the SMS countdown began.
            waitUntil { !getCode.isEnabled || getCode.text.toString() != "获取验证码" }
            code.setText("111111")
            Promoter.tap(commit)
            // 111111 is rejected, and 123456 is accepted.
            Promoter.waitToast("短信验证码错误")
            code.setText("123456")
            Promoter.tap(commit)
        }
        waitUntil { findText("添加成功") != null }
        // 暂不提现 closes the add screen, and the card list then shows two cards, the new one as bank
        // name plus last four digits.
        tapShown(findText("暂不提现")!!)
        assertTrue(add.isFinishing)
        waitUntil { cards.mBinding.count.text.toString() == "我的银行卡(2张)" }
        assertNotNull(findText("中国建设银行 7890"))

        // The delete button inside the new card's row asks for confirmation before unbinding.
        tapShown(Promoter.itemOf(findText("中国建设银行 7890")!!).findViewById<android.view.View>(R.id.del))
        waitUntil { findText("确认解绑") != null }
        tapShown(findText("确认解绑")!!)
        waitUntil { cards.mBinding.count.text.toString() == "我的银行卡(1张)" }
        // The server's card collection is back to the one card from the file.
        assertEquals(1, server.collection("promotionCards").size())
    }

    @Test
    fun changePayPasswordBySmsRefusingMismatchedEntries() {
        val home = Promoter.home()
        // Home's summary is loaded before the test leaves it for the card screen.
        waitUntil { home.mBinding.tvBalance.text.toString() == "128.5" }
        tapShown(home.mBinding.btnBank)
        val cards = Promoter.next(home, PromotionBankManageAct::class.java)
        tapShown(cards.mBinding.tvPsw)
        val psw = Promoter.next(cards, ModifyWithdrawPswAct::class.java)
        with(psw.mBinding) {
            // The phone number is filled in from the login data written by reset.
            assertEquals("13800138000", phone.text.toString())
            pwd.setText("246810")
            pwdSure.setText("246811")
            // Mismatched entries are refused before any code is requested.
            tapShown(commit)
            Promoter.waitToast("新密码与确认密码不一致")
            pwdSure.setText("246810")

            tapShown(getCode)
            waitUntil { findText("取消") != null }
            // The image-code popup is found from its 取消 label, and its binding gives the input and
            // OK button.
            val pop = androidx.databinding.DataBindingUtil.findBinding<PopImgCodeBinding>(findText("取消")!!)!!
            pop.result.setText("1234")
            tapShown(pop.ok)
            Promoter.waitToast("验证码已发送")
            code.setText("123456")
            Promoter.tap(commit)
        }
        Promoter.waitToast("修改密码成功")
        assertTrue(psw.isFinishing)
        // The server keeps the new pay password under the value extensionPayPwd.
        assertEquals("246810", server.value("extensionPayPwd"))
    }
}
