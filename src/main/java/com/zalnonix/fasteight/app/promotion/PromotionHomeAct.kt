/*
 * Runs the promotion home screen, with balance figures, a two-tab area holding
 * PromotionBalanceFrag and PromotionWithDrawFrag, and buttons that open related promotion screens.
 * initData builds the tab entities and fragments, wires the clicks and then requests the home
 * data. The observers fill in the balance texts, store payPwd in the companion, and decide where a
 * withdraw click leads from the bank list result. A "promotion_withdraw_success" event refreshes
 * the home data and, when the second tab is showing, that tab's list. The tab listener and the
 * event observer cast fragments by index, so the order in getFragments must match the order of
 * mTitles.
 */
package com.zalnonix.fasteight.app.promotion

import android.os.Build
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.promotion.bank.PromotionAddCardAct
import com.zalnonix.fasteight.app.promotion.bank.PromotionBankManageAct
import com.zalnonix.fasteight.app.promotion.withdraw.PromotionWithdrawAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPromotionHomeBinding
import com.zalnonix.fasteight.ext.createShowTipsPop
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.jeremyliao.liveeventbus.LiveEventBus

class PromotionHomeAct : BaseVMActivity<ActPromotionHomeBinding, PromotionHomeVm>(R.layout.act_promotion_home) {

    companion object{
        /**
         * Process-wide value, replaced each time home data arrives and empty until the first
         * response.
         */
        var payPwd = ""
    }

    override fun initImmersionBar(
        statusBarColor: Int,
        isTransparent: Boolean,
        isDarkFont: Boolean,
        isFitOrKeyboardEnable: Boolean,
        navigationBar: Int
    ) {
        // Always passes false for isDarkFont; every other argument is forwarded unchanged.
        super.initImmersionBar(statusBarColor, isTransparent, false, isFitOrKeyboardEnable, navigationBar)
    }

    /**
     * Assigned in initData; index 0 must be PromotionBalanceFrag and index 1
     * PromotionWithDrawFrag, or the casts below throw.
     */
    lateinit var mFragments:ArrayList<Fragment>
    private val mTitles = arrayListOf("线路收益", "提现记录")
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private fun getFragments(): ArrayList<Fragment> {
        return arrayListOf(PromotionBalanceFrag.newInstance(), PromotionWithDrawFrag.newInstance())
    }

    override fun initData() {
        mFragments = getFragments()
        mTitles.forEach {
            mTabEntities.add(TabEntity(it))
        }
        // Gives the tab layout this activity, the container view id and the fragments, so it can
        // switch which fragment is shown.
        mBinding.tableLayout.setTabData(mTabEntities,this, mBinding.vpFragment.id,mFragments)
        mBinding.tableLayout.notifyDataSetChanged()
        mBinding.tableLayout.currentTab = 0
        mBinding.tableLayout.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                when(position){
                    // The second tab reloads only on API 26 and above; on older versions selecting
                    // it triggers no request.
                    0 -> (mFragments[0] as PromotionBalanceFrag).getData()
                    1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        (mFragments[1] as PromotionWithDrawFrag).getData()
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        mBinding.tvMore.setOnClickListener {
            // The same button opens the full-list screen that matches the current tab.
            if(mBinding.tableLayout.currentTab == 0){
                startAct(PromotionBalanceAct::class.java)
            }else{
                startAct(PromotionWithdrawLogAct::class.java)
            }
        }
        mBinding.btnBank.setOnClickListener {
            startAct(PromotionBankManageAct::class.java)
        }
        // The bank list's observer opens the withdraw screen, or asks for a card first.
        mBinding.btnWithdraw.setOnRepeatClickListener {
            mViewModel.getBankLists()
        }
        mBinding.btnQrcode.setOnRepeatClickListener {
            startAct(PromotionQrcodeAct::class.java)
        }
        mBinding.leftLayout.setOnClickListener {
            this@PromotionHomeAct.finish()
        }

        mViewModel.getPromotionHomeData()
    }

    override fun initObserve() {
        mViewModel.promotionHomeData.observe(this){
            // Stored before the texts are set, so other screens can read it through the companion.
            payPwd = it.payPwd
            mBinding.tvBalance.text = "${it.money}"
            mBinding.tvSettlement.text = "${it.settledMoney}"
        }
        LiveEventBus.get<Boolean>("promotion_withdraw_success").observe(this){
            mViewModel.getPromotionHomeData()
            // Only the second tab's list is reloaded, and only while it is showing; the first tab
            // is left as it is.
            if(mBinding.tableLayout.currentTab == 1){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (mFragments[1] as PromotionWithDrawFrag).getData()
                }
            }
        }
        mViewModel.bankLists.observe(this){
            // A null or empty list shows a prompt whose right button closes it and opens the
            // add-card screen; any non-empty list opens the withdraw screen directly.
            if(it.isNullOrEmpty()){
                createShowTipsPop(
                    "未添加银行卡，请先添加银行卡",
                    "取消",
                    "添加",
                    res = R.mipmap.ic_promotion_unlink_bank_tips,
                    title = "提示",
                    isCancel = true,
                    rightClick = {
                        it.dismiss()
                        startAct(PromotionAddCardAct::class.java)
                    }
                ).showPopupWindow()
            }else{
                startAct(PromotionWithdrawAct::class.java)
            }
        }
    }

    /**
     * Wraps a title and two icon resource ids so the flyco tab layout can read them through
     * CustomTabEntity.
     */
    class TabEntity(
        var title: String,
        var selectedIcon: Int,
        var unSelectedIcon: Int
    ) : CustomTabEntity {
        override fun getTabTitle(): String {
            return title
        }

        override fun getTabSelectedIcon(): Int {
            return selectedIcon
        }

        override fun getTabUnselectedIcon(): Int {
            return unSelectedIcon
        }

        /**
         * Title-only form used for this screen's tabs, which sets both icon ids to 0.
         */
        constructor(
            title: String
        ) : this(title, 0, 0)
    }
}
