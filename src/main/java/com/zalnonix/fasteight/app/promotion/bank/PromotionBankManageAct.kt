/*
 * Lists the user's bank cards and lets them unbind a card, view its details, add a card or open
 * the withdrawal password screen. When the intent's "from" extra is "PromotionWithdrawAct",
 * tapping a card posts it on the event bus and closes the screen. initData loads the list, binds
 * the adapter to mData and wires the clicks, while initObserve handles the view model's bankLists
 * and unbindBank results. unLinkId carries the id of the card being unbound from the confirm click
 * to the success observer.
 */
package com.zalnonix.fasteight.app.promotion.bank

import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.promotion.PromotionHomeAct
import com.zalnonix.fasteight.app.promotion.bean.PromotionBankDetail
import com.zalnonix.fasteight.app.promotion.withdraw.ModifyWithdrawPswAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPromotionBankManageBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.createShowTipsPop
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

class PromotionBankManageAct :
    BaseVMActivity<ActPromotionBankManageBinding, PromotionBankManageVm>(R.layout.act_promotion_bank_manage) {

    /**
     * The adapter is bound to this exact list instance and disposeData fills it, so reassigning
     * the field would leave the adapter showing the old list.
     */
    var mData: MutableList<PromotionBankDetail> = mutableListOf()
    /**
     * Stays -1 until a card is unbound; only one id is held, so a second unbind started before the
     * first succeeds overwrites it.
     */
    var unLinkId = -1
    /**
     * Empty when the intent has no "from" extra, which turns item clicks into no-ops.
     */
    var from = ""

    override fun title(): String = "我的卡包"

    override fun initData() {
        from = intent.getStringExtra("from") ?: ""
        showLoading()
        mViewModel.getBankLists()

        // The posted Boolean is ignored; any post simply reloads the list.
        LiveEventBus.get<Boolean>("promotion_add_card").observe(this) {
            mViewModel.getBankLists()
        }

        mBinding.rv
            .vertical()
            .bindData(mData, R.layout.item_promotion_card_manger) { holder, t, i -> with(holder) {
                loadImage(R.id.card_img, t.bankImage)
                loadImage(R.id.bg, t.bankCardImage)
                setText(
                    R.id.card_name,
                    "${t.bankName} ${t.cardNo!!.substring(t.cardNo!!.length - 4, t.cardNo!!.length)}"
                )
                setOnClickListener(R.id.del) {
                    createShowTipsPop(
                        "确认将" + t.cardNo!!.substring(
                            t.cardNo!!.length - 4,
                            t.cardNo!!.length
                        ) + "的" + t.bankName + "卡解绑吗？",
                        "不解绑",
                        "确认解绑", false, R.mipmap.ic_promotion_unlink_bank_tips,
                        title = "提示", isCancel = true,
                        rightClick = {
                            it.dismiss()
                            showLoading()
                            unLinkId = t.id
                            mViewModel.unbindBank(t.id)
                        }).showPopupWindow()

                }
                setOnClickListener(R.id.iv_check) {
                    createShowTipsPop(
                        null, "", "我已知悉", false, 0, 3
                    ).apply {
                        // The popup is created with null content, so the text is filled in here as
                        // three lines: bank name, branch and the full card number.
                        val content =
                            contentView.findViewById<TextView>(R.id.content)!!
                        content.text = "银行名称：${t.bankName}\n"
                        content.append("开户行：${t.bankBranch}\n")
                        content.append("银行卡号：${t.cardNo}")
                        content.setLineSpacing(30f, 1f)
                        content.visible()
                    }.showPopupWindow()
                }
            } }.itemClick { data, holder, i ->
                if (from == "PromotionWithdrawAct") {
                    LiveEventBus.get<PromotionBankDetail>("PromotionWithdrawAct_selCard").post(
                        data[i]
                    )
                    finish()
                }
            }
        // Each load-more request calls getBankLists again, and the page it fetches comes from the
        // view model's paging state.
        mViewModel.bindLoadMore(mBinding.contentView) {
            mViewModel.getBankLists()
        }
        mBinding.llAdd.setOnClickListener {
            startAct(PromotionAddCardAct::class.java)
        }
        mBinding.tvPsw.setOnRepeatClickListener {
            // A payPwd of "-1" opens the password screen; any other value shows a prompt to add a
            // card first.
            if (PromotionHomeAct.payPwd == "-1")
                startAct(ModifyWithdrawPswAct::class.java)
            else {
                createShowTipsPop(
                    "未添加银行卡，请先添加银行卡",
                    "取消",
                    "添加", false, R.mipmap.ic_promotion_unlink_bank_tips,
                    title = "提示", isCancel = true,
                    rightClick = {
                        it.dismiss()
                        startAct(PromotionAddCardAct::class.java)
                    }).showPopupWindow()
            }
        }
    }

    override fun initObserve() {
        mViewModel.bankLists.observe(this) {
            dismissLoading()
            // The header count uses it.size, the size of this response, not the accumulated mData.
            mViewModel.disposeData(mData, it, mBinding.contentView, mBinding.statusView, mBinding.rv)
            mBinding.count.text = "我的银行卡"
            mBinding.count.appendColorSpan("(${it.size}张)", color(R.color.ff949494))
        }
        mViewModel.unbindBank.observe(this) {
            dismissLoading()
            toast("解绑成功")
            // Posts the stored id on "PromotionWithdrawAct_unlinkCard" for listeners on the
            // withdraw screen.
            LiveEventBus.get<Int>("PromotionWithdrawAct_unlinkCard").post(unLinkId)
            //解绑成功
            mViewModel.mCurrentPage = 1
            mViewModel.getBankLists()
        }
        mViewModel.unbindBank.observeError(this) {
            // On failure only the loading indicator is hidden, and the list and unLinkId are left
            // unchanged.
            dismissLoading()
        }
    }
}
