/*
 * Lists bank cards page by page through the view model and offers add, unbind and select actions.
 * Each load result goes to disposeData together with mData and the content, status and list views,
 * and the header then shows that result's card count. Tapping a card posts it on the
 * "CooperateWithdrawalAct_selCard" bus channel and closes the screen. A successful unbind posts
 * null on that channel and reloads from page 1, and an "add_card" bus event also reloads from page
 * 1.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardDetails
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCooperateCardManagerBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

class CooperateCardManagerAct :
    BaseVMActivity<ActCooperateCardManagerBinding, CooperateCardManagerVm>(R.layout.act_cooperate_card_manager) {
    /**
     * The adapter receives this list by reference, and it is handed to disposeData on each load
     * result.
     */
    var mData: MutableList<CooperateCardDetails> = ArrayList()

    override fun title() = "银行卡管理"
    override fun initData() {
        showLoading()
        mViewModel.getKbAccountBankCardByPartnerId()
        // Setting mCurrentPage to 1 makes the reload start over instead of fetching a later page.
        LiveEventBus.get<Boolean>("add_card").observe(this) {
            mViewModel.mCurrentPage = 1
            mViewModel.getKbAccountBankCardByPartnerId()
        }
        mBinding.llAdd.setOnRepeatClickListener {
            startAct(CooperateAddCardAct::class.java)
        }
        mBinding.rv.vertical().bindData(mData, R.layout.item_cooperate_card_manger) { view, t, pos ->
            view.loadImage(R.id.card_img, t.kbBankCardDict!!.bankImage)
            view.loadImage(R.id.bg, t.kbBankCardDict!!.bankCardImage)
            view.setText(R.id.card_name, t.kbBankCardDict!!.bankName)
            view.setText(R.id.card_no, t.cardNo!!.desensitized(3, 4))
            view.setOnClickListener(R.id.del) {
                // Needs a cardNo of at least four characters, so "6222001234" gives "1234" in the
                // prompt.
                var card = "确认将" + t.cardNo!!.substring(
                    t.cardNo!!.length - 4,
                    t.cardNo!!.length
                ) + "的" + t.kbBankCardDict!!.bankName + "卡解绑吗？"
                showPop(
                    card
                    , "不解绑", "确认解绑", title = "提示", rightClick = {
                        showLoading()
                        mViewModel.unbindBank(t.id)
                    }
                )

            }

        }.itemClick { data, _, pos ->
            LiveEventBus.get<CooperateCardDetails>("CooperateWithdrawalAct_selCard").post(data[pos])
            // Closes this screen right after the tapped card is posted back.
            finish()
        }

        // Load-more reuses the same fetch and, unlike the event and unbind paths, leaves
        // mCurrentPage as it is.
        mViewModel.bindLoadMore(mBinding.contentView) {
            mViewModel.getKbAccountBankCardByPartnerId()
        }
    }


    override fun initObserve() {
        mViewModel.getKbAccountBankCardByPartnerId.observe(this) {
            dismissLoading()
            mViewModel.disposeData(mData, it, mBinding.contentView, mBinding.statusView, mBinding.rv)
            mBinding.count.setText("我的银行卡")
            // it.size counts only the latest result, not mData, so a page of 3 cards shows "(3张)".
            mBinding.count.appendColorSpan("(${it.size}张)", color(R.color.ff949494))
        }
        mViewModel.getKbAccountBankCardByPartnerId.observeError(this) {
            dismissLoading()
        }
        mViewModel.unbindBank.observeError(this) {
            dismissLoading()
        }
        mViewModel.unbindBank.observe(this) {
            toast("解绑成功")
            // Posting null clears the card selected on the withdrawal side, whichever card was
            // unbound.
            LiveEventBus.get<CooperateCardDetails>("CooperateWithdrawalAct_selCard").post(null)
            mViewModel.mCurrentPage = 1
            mViewModel.getKbAccountBankCardByPartnerId()

        }

    }

}
