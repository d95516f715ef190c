/*
 * Runs a form screen for binding a bank card. It fills the phone field from stored login data and
 * loads the selectable banks through PromotionAddCardVm, and the user picks one in a bottom popup
 * that is built on first use. The phone number drives a two-step flow: first an image code is
 * fetched, then a verification code is requested using that image code. Submitting checks each
 * field in order and passes them to bindBank, and the view model's results come back through
 * initObserve, which updates the image, the countdown and the success dialog.
 */
package com.zalnonix.fasteight.app.promotion.bank

import android.util.Base64
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardData
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.promotion.PromotionHomeAct
import com.zalnonix.fasteight.app.promotion.withdraw.PromotionWithdrawAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPromotionAddCardBinding
import com.zalnonix.fasteight.databinding.PopSelectCooperateCardBinding
import com.zalnonix.fasteight.ext.bytes2Bitmap
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.createShowTipsPop
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.getTextTrimString
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import razerdp.basepopup.BasePopupWindow

class PromotionAddCardAct :
    BaseVMActivity<ActPromotionAddCardBinding, PromotionAddCardVm>(R.layout.act_promotion_add_card) {

    /**
     * Banks returned by the view model. The popup adapter is bound to this same list, and each
     * entry's isCheck flag holds the single selection made in the popup.
     */
    var mCards = mutableListOf<CooperateCardData>()
    /**
     * Bank confirmed with the popup's sure button. It stays null until then, and commit refuses to
     * submit while it is null.
     */
    var mSelectCard: CooperateCardData? = null
    /**
     * The popup binding and its window are created together on the first selCard tap, so
     * isInitialized on the binding also tells whether mCardPop exists.
     */
    lateinit var mCardPopBinding: PopSelectCooperateCardBinding
    lateinit var mCardPop: BasePopupWindow

    override fun initData() {
        // The withdrawal-password row is shown only when the shared payPwd value differs from
        // "-1". The success observer sets it back to "-1".
        if (PromotionHomeAct.payPwd != "-1") {
            mBinding.llPwd.visible()
        }
        // Prefills the phone field only when the stored login JSON parses to a UserInfo whose
        // phone is non-null. Otherwise the field is left as it is.
        val userInfo = openMmkv("login_user").getString("login_user_data", "")
        userInfo?.let {
            val listType = object : TypeToken<UserInfo>() {}.type
            Gson().fromJson<UserInfo>(userInfo, listType)
        }?.apply {
            this.phone?.let {
                mBinding.phone.setText(it)
            }
        }
        // Starts the bank list load, and the results arrive in the getKbBankCardList observer.
        mViewModel.getKbBankCardList()

        mBinding.selCard.setOnRepeatClickListener {
            if (!this::mCardPopBinding.isInitialized) {
                mCardPopBinding =
                    getDataBinding<PopSelectCooperateCardBinding>(R.layout.pop_select_cooperate_card)
                mCardPop = getBottomPop(mCardPopBinding, this@PromotionAddCardAct)
                mCardPopBinding.sure.setOnRepeatClickListener {
                    // This guard keeps first below from throwing when no bank is checked.
                    if (mCards.none { it.isCheck }) {
                        toast("请选择银行")
                        return@setOnRepeatClickListener
                    }
                    mSelectCard = mCards.first { it.isCheck }
                    // mSelectCard was assigned on the line above, so the !! cannot fail here.
                    mBinding.selCard.text = mSelectCard!!.bankName
                    mBinding.ivCard.loadImage(mSelectCard?.bankImage)
                    mCardPop.dismiss()
                }
                mCardPopBinding.rv.vertical()
                    .bindData(mCards, R.layout.item_select_cooperate_card) { holder, t, position ->
                        holder.setText(R.id.title, t.bankName)
                        holder.loadCircleImage(R.id.img, t.bankImage)
                        holder.setImageResource(
                            R.id.cb,
                            if (t.isCheck) R.mipmap.ic_cb_check_18 else R.mipmap.ic_cb_uncheck_18
                        )
                    }
                    .itemClick { data, v, position ->
                        mCards.forEach {
                            // Clearing every flag before setting the tapped one keeps exactly one
                            // bank checked. For example, tapping row 2 after row 0 leaves only
                            // index 2 true.
                            it.isCheck = false
                        }
                        mCards[position].isCheck = true
                        // Full refresh so that every row redraws its checkbox icon from the
                        // updated flags.
                        mCardPopBinding.rv.adapter?.notifyDataSetChanged()
                    }
            }
            // Later taps reuse the same popup, so an earlier check mark is still shown when it
            // reopens.
            mCardPop.showPopupWindow()
        }

        mBinding.rlIvCode.setOnRepeatClickListener {
            hideSoftKeyboard(mBinding.phone)
            //获取图形验证码
            when {
                // Requests the image code only for a trimmed number that starts with "1" and also
                // passes contrast(11). Anything else just shows a toast.
                mBinding.phone.getTextTrimString().startsWith("1")
                        && mBinding.phone.getTextTrimString().contrast(11) -> {
                    mViewModel.getImgCode(mBinding.phone.getTextTrimString())
                }
                else -> {
                    toast("请输入正确的手机号")
                }
            }
        }

        mBinding.getCode.setOnRepeatClickListener {
            hideSoftKeyboard(mBinding.picCode)
//            获取验证码
            mBinding.getCode.setEnableCountDown(false)
            when {
                // The image code has to be entered first, because getcode sends it along with the
                // phone number.
                mBinding.picCode.getTextString().isNullOrEmpty() -> {
                    toast("请输入图形验证码")
                    return@setOnRepeatClickListener
                }
                mBinding.phone.getTextTrimString().startsWith("1")
                        && mBinding.phone.getTextTrimString().contrast(11) -> {
                    mViewModel.getcode(mBinding.phone.getTextTrimString(), mBinding.picCode.getTextString())
                }
                else -> {
                    toast("请输入正确的手机号")
                }
            }
        }

        mBinding.commit.setOnRepeatClickListener {
            hideSoftKeyboard(mBinding.phone)
            // Checks run in screen order and stop at the first failure, so each tap shows at most
            // one toast.
            if (mSelectCard == null) {
                toast("请选择银行")
                return@setOnRepeatClickListener
            }
            if (mBinding.openName.getTextString().isNullOrEmpty()) {
                toast("请输入开户行")
                return@setOnRepeatClickListener
            }
            if (mBinding.cardNo.getTextString().isNullOrEmpty()) {
                toast("请输入银行卡号")
                return@setOnRepeatClickListener
            }
            if (!mBinding.cardNo.contrast(16)) {
                toast("请输入正确的银行卡号")
                return@setOnRepeatClickListener
            }
            if (mBinding.name.getTextString().isNullOrEmpty()) {
                toast("请输入开户人")
                return@setOnRepeatClickListener
            }
            if (mBinding.idCard.getTextString().isNullOrEmpty()) {
                toast("请输入证件号")
                return@setOnRepeatClickListener
            }
            if (!mBinding.idCard.contrast(18)) {
                toast("请输入正确的证件号")
                return@setOnRepeatClickListener
            }
            // The password is checked only while its row is visible, which matches the condition
            // on payPwd below.
            if (mBinding.llPwd.isVisible) {
                if (mBinding.pwd.getTextString().isNullOrEmpty()) {
                    toast("请输入6位提现密码")
                    return@setOnRepeatClickListener
                }
                if (!mBinding.pwd.contrast(6)) {
                    toast("请输入6位提现密码")
                    return@setOnRepeatClickListener
                }
            }
            if (mBinding.phone.getTextString().isNullOrEmpty()) {
                toast("请输入手机号")
                return@setOnRepeatClickListener
            }
            // Unlike the code-request buttons, this check reads textEx and does not test for a
            // leading "1".
            if (!mBinding.phone.textEx.contrast(11)) {
                toast("请输入11位手机号")
                return@setOnRepeatClickListener
            }
            if (mBinding.code.getTextString().isNullOrEmpty()) {
                toast("请输入验证码")
                return@setOnRepeatClickListener
            }
            if (!mBinding.code.contrast(4)) {
                toast("请输入正确的验证码")
                return@setOnRepeatClickListener
            }


            // Request map built from the raw field texts. The verification code is passed to
            // bindBank as a separate argument, not in the map.
            val param = hashMapOf<String, Any?>()
            param["cardNo"] = mBinding.cardNo.getTextString()
            // payPwd is added under the same visibility test used during validation, so it is sent
            // exactly when it was checked.
            if (mBinding.llPwd.isVisible) {
                param["payPwd"] = mBinding.pwd.getTextString()
            }
            param["bindPhone"] = mBinding.phone.textEx
            param["bankCardId"] = mSelectCard?.id
            param["identityCard"] = mBinding.idCard.getTextString()
            param["cardOwner"] = mBinding.name.getTextString()
            param["bankBranch"] = mBinding.openName.getTextString()
            mViewModel.bindBank(param, mBinding.code.getTextString())
        }
    }

    override fun initObserve() {
        mViewModel.getKbBankCardList.observe(this) {
            // Appends without clearing, so each emission adds to whatever the list already holds.
            mCards.addAll(it)
        }
        mViewModel.imgCode.observe(this) {
            // Hides the getPicCode view and shows the image decoded from the Base64 string with
            // the DEFAULT flag.
            mBinding.getPicCode.gone()
            val decode: ByteArray = Base64.decode(it, Base64.DEFAULT)
            mBinding.ivCode.setImageBitmap(bytes2Bitmap(decode))
        }
        mViewModel.getcode.observe(this) {
            mBinding.getCode.startCountDown()
        }
        mViewModel.eventBindBank.observe(this) {
            // After a successful bind, resets payPwd so that the password row stays hidden the
            // next time this screen is created. It also posts true under "promotion_add_card" for
            // any listeners.
            PromotionHomeAct.payPwd = "-1"
            LiveEventBus.get<Boolean>("promotion_add_card").post(true)
            // Both dialog buttons dismiss the dialog and finish this screen. The right button
            // opens PromotionWithdrawAct first.
            createShowTipsPop(
                leftBtnText = "暂不提现",
                rightBtnText = "去提现",
                title = "添加成功",
                leftClick = {
                    it.dismiss()
                    finish()
                },
                rightClick = {
                    it.dismiss()
                    startAct(PromotionWithdrawAct::class.java)
                    finish()
                }).showPopupWindow()
        }
    }

    /**
     * Text returned as this screen's title to the base activity.
     */
    override fun title(): String {
        return "添加银行卡"
    }
}
