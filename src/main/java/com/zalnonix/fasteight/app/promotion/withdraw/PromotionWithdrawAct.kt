/*
 * Runs the screen for withdrawing the promotion balance to a bank card. initData fires requests
 * for the summary, bank list, station list and event services, and wires the buttons. The
 * observers in initObserve fill in the balance, the selected card and the fee line, and
 * LiveEventBus events can replace or clear the selected card. The commit button checks the amount
 * against the loaded balance and then opens a six-digit password pop-up, whose confirm button
 * calls withdraw. On success the screen posts a success event, shows a dialog and finishes.
 */
package com.zalnonix.fasteight.app.promotion.withdraw

import android.content.Intent
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.promotion.bank.PromotionAddCardAct
import com.zalnonix.fasteight.app.promotion.bank.PromotionBankManageAct
import com.zalnonix.fasteight.app.promotion.bean.PromotionBankDetail
import com.zalnonix.fasteight.app.promotion.bean.PromotionSummaryBean
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPromotionWithdrawBinding
import com.zalnonix.fasteight.databinding.PopInputWithdrawalPwdBinding
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.createShowTipsPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getTimeError
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setInputDoubleDicmal
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tuo.customview.VerificationCodeView
import java.math.BigDecimal

class PromotionWithdrawAct : BaseVMActivity<ActPromotionWithdrawBinding, PromotionWithdrawVm>(R.layout.act_promotion_withdraw) {

    /**
     * Set by the bankLists observer; onNewIntent reads it to decide whether to reload the bank
     * list.
     */
    var bankEmpty: Boolean = false
    /**
     * Stays null until promotionHomeData delivers. Commit is refused while it is null, and its
     * money is the upper limit for withdrawAmount.
     */
    var mPromotionSummaryBean: PromotionSummaryBean? = null
    /**
     * By default the first card of the bank list. A selCard event replaces it, and a matching
     * unlink event clears it.
     */
    var mSelBank: PromotionBankDetail? = null
    var inputPwd: String = ""
    /**
     * Parsed on commit and kept, so the pop-up's confirm sends the same amount the pop-up
     * displays.
     */
    var withdrawAmount = BigDecimal.ZERO

    /**
     * These requests do not wait for each other; their results arrive only through the observers
     * registered in initObserve.
     */
    override fun initData() {
        mViewModel.getPromotionHomeData()

        mBinding.run {
            et.setInputDoubleDicmal()
            mViewModel.getBankLists()
            mViewModel.getStationLists()
            mViewModel.getEventServices(1)
            llCard.setOnRepeatClickListener {
                startActivity(Intent(this@PromotionWithdrawAct, PromotionBankManageAct::class.java).apply {
                    putExtra("from", "PromotionWithdrawAct")
                })
            }

            withdrawalAll.setOnRepeatClickListener {
                // Does nothing before the summary arrives. Filling in the full balance passes the
                // commit check, because an equal amount is not greater.
                mPromotionSummaryBean?.let { bean ->
                    mBinding.et.setText(bean.money.toString())
                }
            }

            // The checks run in this order: summary loaded, card selected, text present, parsable,
            // positive, not above the balance. The first check that fails shows a toast and
            // returns.
            commit.setOnRepeatClickListener {
                if (mPromotionSummaryBean == null) {
                    toast("未获取到账户信息请稍后再试")
                    return@setOnRepeatClickListener
                }
                if (mSelBank == null) {
                    toast("请添加银行卡")
                    return@setOnRepeatClickListener
                }
                val text = et.getTextString()
                if (text.isNullOrEmpty()) {
                    toast("请输入提现金额")
                    return@setOnRepeatClickListener
                }

                // The BigDecimal constructor throws on text such as "." or "1.2.3", and that is
                // caught here. For example, "12.5" against a balance of 10 parses but is rejected
                // below.
                try {
                    withdrawAmount = BigDecimal(mBinding.et.getTextString())
                } catch (e: Exception) {
                    toast("请输入正确的提现金额")
                    return@setOnRepeatClickListener
                }
                if (withdrawAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    toast("请输入提现金额")
                    return@setOnRepeatClickListener
                }
                // compareTo ignores scale, so "10.00" against a balance of 10 gives 0 and passes.
                if (withdrawAmount.compareTo(mPromotionSummaryBean!!.money) > 0) {
                    toast("输入的金额不能大于可提现金额")
                    return@setOnRepeatClickListener
                }

                val dataBinding = getDataBinding<PopInputWithdrawalPwdBinding>(R.layout.pop_input_withdrawal_pwd)
                val pop = createCenterPop(dataBinding)!!
                dataBinding.run {
                    content.text = "提现金额：¥${withdrawAmount.twoWithZero()}"
                    right.setOnRepeatClickListener {
                        // Only lengths below 6 are rejected here; withdraw receives
                        // edt.inputContent as it is.
                        if (edt.inputContent.length < 6) {
                            toast("请输入6位密码")
                            return@setOnRepeatClickListener
                        }

                        inputPwd = edt.inputContent
                        // The pop-up is closed and loading is shown before the request. The
                        // loading is cleared by either the eventWithdraw success observer or its
                        // error observer.
                        pop.dismiss()
                        showLoading()
                        mViewModel.withdraw(mSelBank!!.id, inputPwd, withdrawAmount)
                    }
                    close.setOnRepeatClickListener {
                        pop.dismiss()
                    }
                    forget.setOnRepeatClickListener {
                        startActivity(Intent(this@PromotionWithdrawAct, com.zalnonix.fasteight.app.promotion.withdraw.ModifyWithdrawPswAct::class.java).apply {
                            putExtra("from", "PromotionWithdrawAct")
                        })
                        pop.dismiss()
                    }
                    edt.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
                        override fun inputComplete() {
                            // The keyboard is hidden only once all six characters are entered.
                            if (edt.inputContent.length == 6) {
                                hideSoftKeyboard(edt)
                            }
                        }

                        override fun deleteContent() {}

                    })
                }
                pop.setAutoShowKeyboard(true).setKeyboardAdaptionMode(131072).showPopupWindow()
                // Focus is requested after the pop-up is shown, so the code view receives the
                // typing.
                dataBinding.edt.requestFocus()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The list is reloaded only when it was empty. A reload would reset mSelBank to the first
        // card, so this keeps a card the user picked.
        if (bankEmpty) {
            mViewModel.getBankLists()
        }
    }

    override fun initObserve() {
        LiveEventBus.get<Int>("PromotionWithdrawAct_unlinkCard").observe(this) {
            // The selection is cleared only when the unlinked id is the one shown; unlinking any
            // other card leaves it alone.
            if (mSelBank != null && mSelBank!!.id == it) {
                mSelBank = null
                notifyCardChanged()
            }
        }
        LiveEventBus.get<Any>("PromotionWithdrawAct_selCard").observe(this) {
            // The cast throws if the posted value is not a PromotionBankDetail.
            mSelBank = it as PromotionBankDetail
            notifyCardChanged()
        }
        mViewModel.promotionHomeData.observe(this) {
            mPromotionSummaryBean = it
            // A null summary shows a balance of zero, but mPromotionSummaryBean is then null, so
            // commit stays blocked.
            val str = (it?.money ?: BigDecimal.ZERO).twoWithZero()
            mBinding.balance.text = "可提现金额 ￥$str"
        }
        mViewModel.promotionHomeData.observeError(this) {
            toast("获取账户信息失败,请稍后再试")
        }
        mViewModel.bankLists.observe(this) {
            // For a null or empty list the tip pop-up either finishes the screen or opens card
            // adding. bankEmpty makes the next onNewIntent reload the list.
            if (it.isNullOrEmpty()) {
                bankEmpty = true
                createShowTipsPop("未添加银行卡，请先添加银行卡", "取消", "添加", false, R.mipmap.ic_promotion_unlink_bank_tips, title = "提示", isCancel = true, leftClick = {
                    finish()
                }, rightClick = {
                    it.dismiss()
                    startAct(PromotionAddCardAct::class.java)
                }).showPopupWindow()
            } else {
                // A non-empty list always selects its first card, overwriting any earlier
                // selection.
                mSelBank = it[0]
                bankEmpty = false
            }
            notifyCardChanged()
        }

        mViewModel.eventWithdraw.observe(this) {
            dismissLoading()
            // The success event is posted before the dialog; confirming the dialog finishes the
            // screen.
            LiveEventBus.get<Boolean>("promotion_withdraw_success").post(true)
            createShowTipsPop(null, "", "确认", title = "提现申请成功", rightClick = {
                it.dismiss()
                finish()
            }).showPopupWindow()
        }

        mViewModel.eventWithdraw.observeError(this) {
            dismissLoading()
        }

        mViewModel.eventService.observe(this) {
            // The fee line appears only when cashFee is non-null. A cashFeeType of "0" shows the
            // fee as a percentage through toFloat; any other type shows a fixed amount through
            // twoWithZero. If formatting throws, the stack trace is printed and the line stays
            // visible with whatever text it had.
            it.cashFee?.let { fee ->
                mBinding.service.visible()
                try {
                    if (it.cashFeeType == "0") {
                        mBinding.service.text = "单笔提现扣除${fee.toFloat()}%手续费"
                    } else {
                        mBinding.service.text = "单笔提现扣除${fee.twoWithZero()}元手续费"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getTimeError
                }
            }
        }
    }

    /**
     * Redraws the card row from mSelBank; it is called after every change to mSelBank.
     */
    fun notifyCardChanged() {
        if (mSelBank.isNull()) {
            mBinding.run {
                ivCard.gone()
                card.text = "请添加银行卡"
            }
        } else {
            mBinding.run {
                ivCard.visible()
                ivCard.loadImage(mSelBank?.bankImage)
                mSelBank!!.run {
                    val str = cardNo!!
                    // Shows the bank name with the last four characters of cardNo, for example
                    // "6222001234" shows as "(1234)". It throws when cardNo is null or shorter
                    // than four characters.
                    card.text = "$bankName(${str.substring(str.length - 4 until str.length)})"
                }
            }
        }
    }

    override fun title() = "提现"
}
