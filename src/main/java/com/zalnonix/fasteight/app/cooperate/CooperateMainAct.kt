/*
 * Shows a two-tab cooperation screen that switches between a line fragment and a finance fragment.
 * initData builds the fragment list and one tab entity per title, then passes both, with the
 * vpFragment container id, to the tab layout, which shows the fragment for the selected tab. The
 * tab listeners are empty, so switching relies on that built-in behavior.
 */
package com.zalnonix.fasteight.app.cooperate

import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.cooperate.line.CooperateLineFrag
import com.zalnonix.fasteight.app.cooperate.money.CooperateMoneyFrag
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.databinding.ActCooperateMainBinding

/**
 * @Description: 合作的主页面
 */
class CooperateMainAct :
    BaseVMActivity<ActCooperateMainBinding, BaseViewModel>(R.layout.act_cooperate_main) {

    /**
     * Titles and both icon arrays are matched by index, so each icon array needs at least as many
     * entries as there are titles.
     */
    private val mTitles = arrayListOf("线路", "财务")

    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Assigned only in initData, so reading it before that throws.
     */
    lateinit var mFragments: ArrayList<Fragment>
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.icon_cooperate_line, R.mipmap.icon_cooperate_money
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.icon_cooperate_line_sel, R.mipmap.icon_cooperate_money_sel
    )

    /**
     * Order must match mTitles: index 0 is the line tab, index 1 the finance tab.
     */
    private fun getFragments(): ArrayList<Fragment> {
        return arrayListOf(
            CooperateLineFrag.newInstance(), CooperateMoneyFrag.newInstance()
        )
    }

    override fun initData() {

        mFragments = getFragments()

        for (i in mTitles.indices) {
            // TabEntity takes the selected icon before the unselected one.
            mTabEntities.add(MainAct.TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }

        mBinding.tableLayout.setTabData(
            mTabEntities, this, mBinding.vpFragment.id, mFragments
        )

        mBinding.tableLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mBinding.tableLayout.notifyDataSetChanged()
    }

    override fun initObserve() {
    }

}
