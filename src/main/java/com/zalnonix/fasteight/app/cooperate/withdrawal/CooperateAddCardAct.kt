/*
 * Shows a form for binding a bank card to a team partner account and submits it through
 * CooperateAddCardVm. initData asks the view model for the bank list and the partner info, then
 * wires three buttons: bank picking, sending a code, and commit. initObserve handles the replies.
 * The bank list fills mCards, which the picker popup shows. The partner info decides whether the
 * password row is shown, and the commit step reads that row's visibility to decide whether to
 * check and send a password. Getting an SMS code takes two steps: an image captcha is fetched
 * first, and the code entered in its popup triggers the SMS request.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCooperateAddCardBinding
import com.zalnonix.fasteight.databinding.PopSelectCooperateCardBinding
import com.zalnonix.fasteight.ext.bytes2Bitmap
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.getTextTrimString
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showImgCode
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import razerdp.basepopup.BasePopupWindow

/**
 *
 * 描述： 组队 添加银行卡
 *
 */
class CooperateAddCardAct :
    BaseVMActivity<ActCooperateAddCardBinding, CooperateAddCardVm>(R.layout.act_cooperate_add_card) {
    /**
     * Created on the first captcha response and reused for every later captcha.
     */
    var imagcodePop: BasePopupWindow? = null
    /**
     * This and the binding below are built on the first tap of selCard, and the isInitialized
     * check keeps them from being rebuilt.
     */
    lateinit var mCardPop: BasePopupWindow
    lateinit var mCardPopBinding: PopSelectCooperateCardBinding
    /**
     * Set only by the popup's confirm button; commit refuses to run while it is null.
     */
    var mSelectCard: CooperateCardData? = null
    /**
     * The same list instance is handed to the popup's adapter, so isCheck flags stay in place
     * between openings of the popup.
     */
    var mCards = mutableListOf<CooperateCardData>()

    override fun title() = "添加银行卡"

    override fun initData() {
        mViewModel.getKbBankCardList()
        //根据id获得队伍信息
        mViewModel.getPartnerInfoById()

        mBinding.selCard.setOnRepeatClickListener(click = {
            if (!this::mCardPopBinding.isInitialized) {
                mCardPopBinding = this.getDataBinding(R.layout.pop_select_cooperate_card)
                mCardPop = getBottomPop(mCardPopBinding, this)

                mCardPopBinding.sure.setOnRepeatClickListener{
                    if (!mCards.any{ it.isCheck }) {
                        toast("请选择银行")
                        return@setOnRepeatClickListener
                    }
                    // first cannot throw here because the any check above has already returned
                    // when nothing is checked.
                    mSelectCard = mCards.first { it.isCheck }
                    mBinding.selCard.text =  mSelectCard!!.bankName
                    mCardPop.dismiss()
                }

                mCardPopBinding.rv.vertical()
                    .bindData(mCards, R.layout.item_select_cooperate_card){ holder, t, i ->
                        holder.setText(R.id.title,t.bankName)
                        holder.loadCircleImage(
                            R.id.img,
                            t.bankImage
                        )
                        holder.setImageResource(R.id.cb,if (t.isCheck) R.mipmap.icon_select_order_point_sel else R.mipmap.icon_select_order_point_nor)
                    }.itemClick { _, _, i ->
                        mCards.forEach {  it.isCheck = false }

                        mCards[i].isCheck = true

                        mCardPopBinding.rv.adapter?.notifyDataSetChanged()
                    }
            }
            mCardPop.showPopupWindow()
        })

        mBinding.commit.setOnRepeatClickListener{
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
            // Each field passes its own number to contrast (16 card number, 18 ID, 6 password, 11
            // phone, 4 code), and the first failure returns with its own toast.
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
            // The password is checked only while llPwd is shown; the partner-info observer sets
            // this, and before that reply arrives the layout's own visibility applies.
            if (mBinding.llPwd.visibility == View.VISIBLE) {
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
            // The phone is read with getTextEx here and again in the payload, so the value that is
            // checked is the value that is sent.
            if (!mBinding.phone.getTextEx().contrast(11)) {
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

            //绑定银行卡
            val map = HashMap<String,Any?>().apply {
                // Read from the "cooperate" MMKV store; 0L is sent when no id is stored.
                put("partnerId", openMmkv("cooperate").getLong("id",0L))
                put("bankName", mSelectCard?.bankName)
                put("bankCardId",mSelectCard?.id)
                put("bankBranch",mBinding.openName.getTextString())
                put("cardNo", mBinding.cardNo.getTextString())
                put("cardOwner", mBinding.name.getTextString())
                put("identityCard",mBinding.idCard.getTextString())

                // setPass goes into the map under the same visibility rule used for the check
                // above.
                if (mBinding.llPwd.visibility == View.VISIBLE) {
                    put("setPass",mBinding.pwd.getTextString())
                }

                put("bindPhone",mBinding.phone.getTextEx())
                put("smsCode",mBinding.code.getTextString())
            }
            mViewModel.partnerBindBank(map)
        }

        mBinding.getCode.setOnRepeatClickListener{
            // Runs before the phone check, so it takes effect even when the number is rejected.
            mBinding.getCode.setEnableCountDown(false)
            mBinding.phone.run {
                // The number must start with "1" and pass contrast(11). A valid number requests an
                // image captcha rather than an SMS; the SMS is requested from the captcha popup.
                if (getTextTrimString().startsWith("1") && getTextTrimString().contrast(11)) {
                    mViewModel.getImgCode(getTextTrimString())
                }else toast("请输入正确的手机号")
            }
        }
    }

    override fun initObserve() {
        mViewModel.getKbBankCardList.observe(this){
            // Appends to the adapter's list without clearing it first.
            mCards.addAll(it)
        }

        // The row is hidden only when partner, withdrawPwd and salt are all non-null and
        // withdrawPwd is "-1"; any other reply, including a null one, shows it.
        mViewModel.getPartnerInfoById.observe(this){
            // 已设置提现密码且为 "-1" 时隐藏密码输入
            if (it?.partner != null && it.partner!!.withdrawPwd != null && it.partner!!.salt != null && it.partner!!.withdrawPwd == "-1")
                mBinding.llPwd.gone()
            else mBinding.llPwd.visible()
        }

        mViewModel.imgCode.observe(this){
            if (imagcodePop == null) {
                // The first popup gets two callbacks. One sends the phone and the entered captcha
                // and shows loading; the other fetches a fresh image for the same phone.
                imagcodePop = showImgCode(it, { code ->
                    mViewModel.getcode(
                        mBinding.phone.getTextTrimString(),
                        code
                    )
                    showLoading()
                }, {
                    mViewModel.getImgCode(mBinding.phone.getTextTrimString())
                })

                imagcodePop!!.showPopupWindow()
            }else{
                // Later responses reuse the popup: the old entry is cleared, the Base64 payload is
                // decoded into the image, and the popup is shown again if it was dismissed.
                imagcodePop!!.contentView.findViewById<EditText>(R.id.result)!!.clear()
                imagcodePop!!.contentView.findViewById<ImageView>(R.id.img_code)!!
                    .setImageBitmap(
                        bytes2Bitmap(Base64.decode(it, Base64.DEFAULT)))

                if (!imagcodePop!!.isShowing) {
                    imagcodePop!!.showPopupWindow()
                }
            }
        }

        mViewModel.getcode.observe(this){
            // Closes the loading shown in the captcha submit callback. The popup dismissed below
            // must already exist, because getcode is only requested from it.
            dismissLoading()

            toast("验证码已发送")

            imagcodePop!!.dismiss()

            mBinding.getCode.startCountDown()

            mBinding.code.requestFocus()
        }

        mViewModel.partnerBindBank.observe(this){
            toast("添加成功")
            // Posts true on the "add_card" channel so subscribers elsewhere know a card was added,
            // then closes the screen.
            LiveEventBus.get<Boolean>("add_card").post(true)
            finish()
        }
    }

}
