/*
 * Runs the partner withdrawal screen: it loads the partner's bank cards and balance, keeps one
 * selected card and checks the typed amount against the balance. The balance comes from partner
 * info and is kept as a string in the balance view's tag. Confirming opens a six-digit password
 * popup. Submitting stores the password and asks the view model to check it, and only a true
 * result starts the withdrawal, which reuses that stored password. The loading indicator shown on
 * submit is cleared by the result or error observers.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

import android.view.ViewGroup
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardDetails
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCooperateWithdrawalBinding
import com.zalnonix.fasteight.databinding.PopInputWithdrawalPwdBinding
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.createShowPop
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.setDrawLeft
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.setInputDoubleDicmal
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tuo.customview.VerificationCodeView
import razerdp.basepopup.BasePopupWindow

class CooperateWithdrawalAct : BaseVMActivity<ActCooperateWithdrawalBinding, CooperateWithdrawalVm>(R.layout.act_cooperate_withdrawal) {
    /**
     * Null means no card is selected. It is set from the first loaded card or from a card picked
     * on another screen, and is read when the card row is drawn and when the withdrawal is sent.
     */
    var mSelCard: CooperateCardDetails? = null
    override fun initData() {
        mBinding.et.setInputDoubleDicmal()
        mBinding.llCard.setOnRepeatClickListener {
            startAct(CooperateCardManagerAct::class.java)
        }
        mViewModel.getKbAccountBankCardByPartnerId()
        mViewModel.getPartnerInfoById()

        mBinding.sure.setOnRepeatClickListener {
            if (mSelCard == null){
                toast("请添加银行卡")
                return@setOnRepeatClickListener
            }
            if (mBinding.et.getTextString().isNullOrEmpty()){
                toast("请输入提现金额")
                return@setOnRepeatClickListener
            }
            // The tag is empty until partner info arrives. In that case balance is null and the
            // amount is rejected with the same message as one that is too large. For example, with
            // tag "12.50" and input 13, the check fails.
            val balance = mBinding.balance.tag?.toString()?.toDoubleOrNull()
            if (balance == null || mBinding.et.getTextString().toDouble()>balance){
                toast("输入的金额不能大于可提现金额")
                return@setOnRepeatClickListener
            }
            val bind =
                this.getDataBinding<PopInputWithdrawalPwdBinding>(R.layout.pop_input_withdrawal_pwd)
            val pop = createCenterPop(bind)!!
            // The amount is parsed to Double for display, so an input of "5" shows as 5.0.
            bind.content.text  = "提现金额：¥${mBinding.et.getTextString().toDouble()}　服务费：¥1"
            bind.right.setOnRepeatClickListener {
                if (bind.edt.inputContent.length<6){
                    toast("请输入6位密码")
                    return@setOnRepeatClickListener
                }
                // Kept in a field because the password-check observer needs it later to send the
                // withdrawal.
                inputPwd = bind.edt.inputContent
                mViewModel.valiPassword(inputPwd)
                // The popup closes at once, and loading stays visible until one of the observers
                // dismisses it.
                pop.dismiss()
                showLoading()
            }
            bind.close.setOnRepeatClickListener {
                pop.dismiss()
            }
            bind.forget.setOnRepeatClickListener {
                CooperateForgetPayPwdAct.start(this@CooperateWithdrawalAct)
                pop.dismiss()
            }
            bind.edt.setInputCompleteListener(object :VerificationCodeView.InputCompleteListener{
                override fun inputComplete() {
                    if (bind.edt.inputContent.length==6){
                        // 输入完关闭键盘
                        this@CooperateWithdrawalAct.hideSoftKeyboard(bind.edt)
                    }
                }
                override fun deleteContent() {
                }

            })
            pop.setAutoShowKeyboard(true)
            pop.setKeyboardAdaptionMode(131072)
            pop.showPopupWindow()
            bind.edt.requestFocus()
        }
        mBinding.withdrawalAll.setOnRepeatClickListener {
            // Copies the formatted balance string from the tag, so the amount equals the limit and
            // passes the check above.
            mBinding.balance.tag?.let { mBinding.et.setText(it.toString()) }
        }
    }
    var inputPwd = ""
    override fun initObserve() {
        // A card published under this key replaces the current selection and redraws the card row.
        LiveEventBus.get<CooperateCardDetails>("CooperateWithdrawalAct_selCard")
            .observe(this){
                mSelCard = it
                notifyCardChanged()
            }
        mViewModel.getKbAccountBankCardByPartnerId.observe(this){
            // A null or empty list keeps any earlier selection but still refreshes the card row.
            if (!it.isNullOrEmpty()){
                mSelCard = it[0]
            }
            notifyCardChanged()
        }
        mViewModel.getPartnerInfoById.observe(this){
            // Missing info or a missing account counts as 0.0. The formatted value goes into both
            // the label and the tag, and the tag is what the amount checks read.
            val money =  (it?.partnerAccount?.money ?: 0.0).twoWithZero()
            mBinding.balance.text = "可提现金额 ￥$money"
            mBinding.balance.tag = money
        }
        mViewModel.valiPassword.observe(this){
            if (it){
                // The amount is sent as the raw input text, not the parsed Double.
                mViewModel.partnerWithdraw(mSelCard?.id.toString(),mBinding.et.getTextString(),inputPwd)
            }else{
                toast("密码错误")
                dismissLoading()
            }
        }
        mViewModel.partnerWithdraw.observe(this){
            dismissLoading()
            // Declared before assignment so the confirm callback can dismiss the popup it belongs
            // to before finishing the screen.
            var pop: BasePopupWindow? = null
            pop = createShowPop("提现申请成功", "", closeIsGone = true) {
                pop?.dismiss()
                finish()
            }
            // Before showing, the message text is set to wrap its width and gets a checkbox icon
            // on its left.
            val textView = pop.contentView.findViewById<TextView>(R.id.content)!!
            textView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            textView.setDrawLeft(R.mipmap.icon_checkbox_sel,dp2px(20f))
            pop.showPopupWindow()
        }
        mViewModel.partnerWithdraw.observeError(this){
            dismissLoading()
        }
        mViewModel.valiPassword.observeError(this){
            dismissLoading()
        }
    }
    fun notifyCardChanged(){
        // With no card, the icon is hidden and the row prompts the user to add a card.
        if (mSelCard.isNull()){
            mBinding.ivCard.gone()
            mBinding.card.text = "请添加银行卡"
            return
        }
        mBinding.ivCard.visible()
        mBinding.ivCard.loadImage(mSelCard?.kbBankCardDict?.bankImage)
        // Shows the bank name and the last four characters of cardNo, so "6222001234" appears as
        // "(1234)".
        mBinding.card.text = "${mSelCard!!.kbBankCardDict!!.bankName}(${mSelCard!!.cardNo!!.substring(mSelCard!!.cardNo!!.length-4,mSelCard!!.cardNo!!.length)})"
    }

    override fun title(): String {
        return "提现"
    }
}
