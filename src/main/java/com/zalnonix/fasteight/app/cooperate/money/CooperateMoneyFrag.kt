/*
 * Shows a partner balance screen with two figures on top and two record pages below, reached
 * through a tab strip and a pager. initData asks the view model for the balance, builds custom tab
 * views, and wires tabs and pager so each one drives the other through itemClick. The selected
 * index is kept in mTabPosition, and the more button passes it on. initObserve writes the balance
 * result into the two amount views.
 */
package com.zalnonix.fasteight.app.cooperate.money

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.withdrawal.CooperateWithdrawalAct
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragCooperateMoneyBinding
import com.zalnonix.fasteight.ext.setOnPagerSelectListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.setOnTabSelectListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.twoWithZero

class CooperateMoneyFrag :
    BaseVMFragment<FragCooperateMoneyBinding, CooperateMoneyVm>(R.layout.frag_cooperate_money) {
    companion object {
        fun newInstance() = CooperateMoneyFrag()
    }

    override fun initData() {
        // Only starts the request; the result is handled by the observer set in initObserve.
        mViewModel.getBalance()
        // Must be set before the pager block, which reads its size and hands the list to the
        // adapter.
        mFragments = getFragments()

        mBinding.leftLayout.setOnRepeatClickListener {
            mActivity.finish()
        }
        mBinding.tab.let {
            // Tab count comes from tabs while pages come from getFragments; both hold two entries,
            // so tab i matches page i.
            val count = tabs.size
            for (i in 0 until count) {
                val tab = it.newTab()
                val customView = layoutInflater.inflate(R.layout.item_cooperate_money_tab, null)
                // Same look as changeTabTextView: with mTabPosition 0, tab 0 gets a visible line,
                // bold and 14.5, and tab 1 gets a hidden line, normal and 14.
                customView.findViewById<View>(R.id.line)!!.visibility =
                    if (mTabPosition == i) View.VISIBLE else View.INVISIBLE
                val textView = customView.findViewById<TextView>(R.id.tv_title)!!
                textView.text = tabs[i]
                if (i == mTabPosition) {
                    textView.typeface = Typeface.DEFAULT_BOLD
                    textView.textSize = 14.5f
                } else {
                    textView.typeface = Typeface.DEFAULT
                    textView.textSize = 14.0f
                }
                tab.customView = customView
                it.addTab(tab)
            }
            // The first lambda handles selection and stores the position before syncing the pager.
            // The second lambda handles unselection and only restyles.
            it.setOnTabSelectListener(
                { tab ->
                    itemClick(tab!!.position.also { position ->
                        mTabPosition = position
                    })

                    changeTabTextView(tab, true)
                },
                { tab ->
                    changeTabTextView(tab!!, false)
                })
        }

        mBinding.pager.apply {
            // A limit equal to the page count, here 2, keeps both item fragments alive while
            // swiping.
            offscreenPageLimit = mFragments.size
            adapter = MyPagerAdapter(childFragmentManager, mActivity, mFragments, null)
            setOnPagerSelectListener { position ->
                itemClick(position)
            }
        }

        mBinding.more.setOnRepeatClickListener {
            CooperateMoneyMoreAct.start(mActivity, mTabPosition)
        }

        mBinding.withdrawal.setOnRepeatClickListener {
            startAct(CooperateWithdrawalAct::class.java)
        }
    }

    lateinit var mFragments: ArrayList<Fragment>
    var mTabPosition = 0
    var tabs = mutableListOf(
        "收益记录",
        "提现记录"
    )

    private fun getFragments() = arrayListOf<Fragment>(
        CooperateMoneyItemFrag.newInstance(0),
        CooperateMoneyItemFrag.newInstance(1)
    )


    /**
     * One index drives both widgets; getTabAt is asserted non-null, so position must be below the
     * tab count.
     */
    private fun itemClick(position: Int) {
        mBinding.tab.getTabAt(position)!!.select()
        mBinding.pager.currentItem = position
    }

    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        val customView = tab.customView!!
        val textView = customView.findViewById<TextView>(R.id.tv_title)!!
        customView.findViewById<View>(R.id.line)!!.visibility =
            if (isBold) View.VISIBLE else View.INVISIBLE
        textView.typeface =
            if (isBold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                Typeface.NORMAL
            )
        textView.textSize =
            if (isBold) 14.5f else 14.0f
    }

    override fun initObserve() {
        mViewModel.getBalance.observe(this@CooperateMoneyFrag) {
            // A null partnerAccount or a null amount falls back to 0.0 before formatting.
            mBinding.leftMoney.text = (it.partnerAccount?.money ?: 0.0).twoWithZero()
            mBinding.rightMoney.text = (it.partnerAccount?.withdrawMoney ?: 0.0).twoWithZero()
        }
    }
}
