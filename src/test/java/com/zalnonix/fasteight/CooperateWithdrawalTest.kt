/*
 * Drives the partner's withdrawal screens under Robolectric against the in-memory data of
 * TestServer. Each test reaches the withdrawal activity through openWithdrawal, then moves on by
 * clicking binding views, building each started activity with next, and waiting on toasts, list
 * sizes or server collections. The image-code popup and the pay-password popup are read through
 * popView, which scans every shown window root rather than the activity's own views. The
 * forgotten-password test ends by writing payPwd back to "666666", the password the withdrawal
 * test enters as the right one.
 */
package com.zalnonix.fasteight

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.tuo.customview.VerificationCodeView
import com.zalnonix.fasteight.CooperateSteps.click
import com.zalnonix.fasteight.CooperateSteps.closeActivities
import com.zalnonix.fasteight.CooperateSteps.openPartnerEntry
import com.zalnonix.fasteight.CooperateSteps.next
import com.zalnonix.fasteight.CooperateSteps.fragment
import com.zalnonix.fasteight.CooperateSteps.row
import com.zalnonix.fasteight.CooperateSteps.views
import com.zalnonix.fasteight.app.cooperate.CooperateMainAct
import com.zalnonix.fasteight.app.cooperate.money.CooperateMoneyFrag
import com.zalnonix.fasteight.app.cooperate.withdrawal.CooperateAddCardAct
import com.zalnonix.fasteight.app.cooperate.withdrawal.CooperateCardManagerAct
import com.zalnonix.fasteight.app.cooperate.withdrawal.CooperateForgetPayPwdAct
import com.zalnonix.fasteight.app.cooperate.withdrawal.CooperateWithdrawalAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The partner's bank cards, withdrawal with the pay password, and the forgotten pay password. */
@RunWith(RobolectricTestRunner::class)
class CooperateWithdrawalTest {

    @Before
    fun setUp() = CooperateSteps.setUp()

    /**
     * Activities are closed after every test, so popView, which scans all window roots, does not
     * meet popups left over from an earlier test.
     */
    @After
    fun tearDown() = closeActivities()

    @Test
    fun bindACardWithBankListImageCodeAndSmsCodeThenUnbindIt() {
        val withdrawal = openWithdrawal()
        click(withdrawal.mBinding.llCard)
        val cards = next(withdrawal, CooperateCardManagerAct::class.java)
        // The card count is read from the server. The wait also needs at least one preloaded card:
        // with an empty partnerCards collection the condition never holds.
        val before = partnerCards()
        waitUntil { cards.mData.size == before && before > 0 }
        click(cards.mBinding.llAdd)
        val add = next(cards, CooperateAddCardAct::class.java)
        // Committing before a bank is picked is refused at once with a toast, before any other
        // field is checked.
        click(add.mBinding.commit)
        assertEquals("请选择银行", toastText())

        click(add.mBinding.selCard)
        waitUntil { findText("中国建设银行") != null }
        // The bank name's TextView need not be clickable, so tapListItem climbs from it to the
        // RecyclerView row and taps that.
        tapListItem(findText("中国建设银行")!!)
        click(findText("确定")!!)
        assertEquals("中国建设银行", add.mBinding.selCard.text.toString())
        add.mBinding.openName.setText("合肥政务区支行")
        add.mBinding.cardNo.setText("62170000111122223")
        add.mBinding.name.setText("王小明")
        add.mBinding.idCard.setText("34010419900101123X")
        add.mBinding.phone.setText("13800000001")
        askSmsCode(add.mBinding.getCode)

        // The SMS code "0000" is refused by the server, while "123456" is accepted. Both go
        // through the same commit button.
        add.mBinding.code.setText("0000")
        click(add.mBinding.commit)
        waitUntil { toastText() == "短信验证码错误" }
        add.mBinding.code.setText("123456")
        click(add.mBinding.commit)
        waitUntil { add.isFinishing }
        assertEquals("添加成功", toastText())
        // The new card is appended at the end, so its row index equals the old count (before).
        waitUntil { cards.mData.size == before + 1 }
        assertEquals("中国建设银行", cards.mData.last().kbBankCardDict!!.bankName)

        // Row index before is the card just added. Unbinding it needs the confirm dialog, and
        // afterwards both the list and the server collection are back to the old count.
        tapShown(row(cards.mBinding.rv, before).findViewById<View>(R.id.del))
        click(findText("确认解绑")!!)
        waitUntil { cards.mData.size == before }
        assertEquals("解绑成功", toastText())
        assertEquals(before, partnerCards())
    }

    @Test
    fun withdrawalRefusesTooLargeAnAmountAndAWrongPayPassword() {
        val withdrawal = openWithdrawal()
        // Both values arrive asynchronously. Until the card label and the balance tag "1280.5" are
        // shown, the amount check would have nothing to compare against.
        waitUntil { withdrawal.mBinding.card.text == "中国工商银行(3445)" && withdrawal.mBinding.balance.tag == "1280.5" }
        // 5000 is larger than the 1280.5 balance, so the screen refuses it locally and no password
        // popup opens.
        withdrawal.mBinding.et.setText("5000")
        click(withdrawal.mBinding.sure)
        assertEquals("输入的金额不能大于可提现金额", toastText())

        withdrawal.mBinding.et.setText("100")
        click(withdrawal.mBinding.sure)
        enterPayPassword("111111")
        waitUntil { toastText() == "密码错误" }
        // Records are counted after the wrong password, so the next assertion sees exactly the one
        // record written by the accepted withdrawal.
        val records = TestServer.server.data().collection("partnerWithdraws").size()
        click(withdrawal.mBinding.sure)
        enterPayPassword("666666")
        waitUntil { findText("提现申请成功") != null }
        val withdraws = TestServer.server.data().collection("partnerWithdraws")
        assertEquals(records + 1, withdraws.size())
        assertEquals("100", withdraws.last().asJsonObject.get("money").asString)
        click(findText("确定")!!)
        assertTrue(withdrawal.isFinishing)
    }

    @Test
    fun forgottenPayPasswordIsResetWithAnSmsCode() {
        val withdrawal = openWithdrawal()
        waitUntil { withdrawal.mBinding.card.text == "中国工商银行(3445)" && withdrawal.mBinding.balance.tag == "1280.5" }
        withdrawal.mBinding.et.setText("100")
        click(withdrawal.mBinding.sure)
        waitUntil { findText("忘记密码？") != null }
        click(findText("忘记密码？")!!)
        val forget = next(withdrawal, CooperateForgetPayPwdAct::class.java)
        // The two passwords differ only in their last digit. That is enough for the local check to
        // refuse them before any SMS code is asked for.
        forget.mBinding.pwd.setText("135790")
        forget.mBinding.pwdSure.setText("135791")
        click(forget.mBinding.commit)
        assertEquals("新密码与确认密码不一致", toastText())

        forget.mBinding.pwdSure.setText("135790")
        forget.mBinding.phone.setText("13800000001")
        askSmsCode(forget.mBinding.getCode)
        forget.mBinding.code.setText("123456")
        click(forget.mBinding.commit)
        waitUntil { forget.isFinishing }
        assertEquals("修改密码成功", toastText())
        // The server stores the new pay password as given. It is then written back so the
        // withdrawal test's "666666" still matches.
        assertEquals("135790", TestServer.server.data().value("payPwd"))
        TestServer.server.data().setValue("payPwd", "666666")
    }

    /** Start → 我的 → 酒店用车 (partner logged in) → 财务 → 提现. */
    private fun openWithdrawal(): CooperateWithdrawalAct {
        // Tab 1 of the partner home holds CooperateMoneyFrag, whose withdrawal button starts
        // CooperateWithdrawalAct.
        val home = openPartnerEntry(loggedIn = true) as CooperateMainAct
        home.mBinding.tableLayout.currentTab = 1
        click(home.fragment<CooperateMoneyFrag>().mBinding.withdrawal)
        return next(home, CooperateWithdrawalAct::class.java)
    }

    /** 获取验证码: a wrong image code is refused, the right one sends the SMS code. */
    private fun askSmsCode(button: View) {
        click(button)
        // The image-code popup opens asynchronously after the tap, so its result field is awaited
        // before anything is typed.
        waitUntil { popView<EditText>(R.id.result) != null }
        popView<EditText>(R.id.result)!!.setText("0000")
        click(popView(R.id.ok)!!)
        waitUntil { toastText() == "图形验证码错误" }
        popView<EditText>(R.id.result)!!.setText("1234")
        click(popView(R.id.ok)!!)
        waitUntil { toastText() == "验证码已发送" }
    }

    private fun enterPayPassword(pwd: String) {
        // The whole password is typed into the first EditText found inside the
        // VerificationCodeView, and the popup's right button then submits it.
        waitUntil { popView<VerificationCodeView>(R.id.edt) != null }
        views(popView<VerificationCodeView>(R.id.edt)!!).filterIsInstance<EditText>().first().setText(pwd)
        click(popView(R.id.right)!!)
    }

    /** A shown view of a popup (views(), not findViewById: a popup's content is a root namespace). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> popView(id: Int): T? =
        windowRoots().filter { it.isShown }.flatMap { views(it) }.lastOrNull { it.id == id && it.isShown } as T?

    private fun tapListItem(text: View) {
        // The climb stops at the view whose parent is the RecyclerView, i.e. the row. The text
        // must sit inside a RecyclerView: otherwise the climb reaches the window root, whose
        // parent is not a View, and the cast throws.
        var item = text
        while (item.parent !is RecyclerView) item = item.parent as View
        tapShown(item)
    }


    /**
     * Counts the cards the server holds, as opposed to the cards the screen lists.
     */
    private fun partnerCards() = TestServer.server.data().collection("partnerCards").size()
}
