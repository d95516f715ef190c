/*
 * Hosts a two-tab bar that switches between LostHomeFrag and LostMineFrag. initData pairs each
 * title with its selected and unselected icons by index and builds one TabEntity per title. It
 * hands these, the fragments and the vpFragment container id to the tab layout, then selects tab
 * 0. Choosing a tab plays a short scale-up animation on that tab's view.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActLfMainBinding

class LFMainAct : BaseActivity<ActLfMainBinding>(R.layout.act_lf_main) {

    /**
     * Titles, both icon arrays and the fragment list are matched by index, so all four must keep
     * the same length and order.
     */
    private val mTitles = arrayListOf("失物招领", "个人中心")

    //定义一个集合装载自定义的Bean对象
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    lateinit var mFragments: ArrayList<Fragment>

    private val mIconUnselectIds = intArrayOf(
        R.mipmap.icon_lost_home_unselect,
        R.mipmap.icon_lost_mine_unselect
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.icon_lost_home_select,
        R.mipmap.icon_lost_mine_select
    )

    private fun getFragments(): ArrayList<Fragment> {
        return arrayListOf(LostHomeFrag.newInstance(), LostMineFrag.newInstance())
    }

    /**
     * The passed arguments are ignored. The base setup always gets transparent status and
     * navigation colors, isAuto false, isDrakFont true and isFit false.
     */
    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDrakFont: Boolean,
        isFit: Boolean,
        navibar_color: Int
    ) {
        super.initImmersionBar(
            R.color.color_transparent,
            false,
            true,
            false,
            R.color.color_transparent
        )
    }

    override fun initData() {
        // The fragments must exist before setTabData, which places them into the container whose
        // id is vpFragment's.
        mFragments = getFragments()

        mTitles.indices.forEach {
            val mTitle = mTitles[it]
            //将对象添加到集合中
            mTabEntities.add(TabEntity(mTitle, mIconSelectIds[it], mIconUnselectIds[it]))
        }

        //传递集合
        mBinding.tableLayout.setTabData(
            mTabEntities, this,
            mBinding.vpFragment.id,
            mFragments
        )

        //选中标签时播放缩放动画
        mBinding.tableLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Relies on the tab layout's first child being the LinearLayout that holds one
                // view per tab, so position indexes the selected tab's view.
                val mTabLayout0 = mBinding.tableLayout.getChildAt(0) as LinearLayout
                val view = mTabLayout0.getChildAt(position)
                // Scales from 80% to full size around the tab's own center over 100 ms. For
                // example, a 50 px wide tab starts drawn at 40 px and grows back to 50 px.
                val scaleAnimation = ScaleAnimation(
                    0.8f,
                    1.0f,
                    0.8f,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                scaleAnimation.duration = 100
                view.startAnimation(scaleAnimation)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Refreshing and then setting currentTab to 0 makes the first tab the one shown when the
        // screen opens.
        mBinding.tableLayout.notifyDataSetChanged()
        mBinding.tableLayout.currentTab = 0

    }

    override fun initObserve() {

    }

    /**
     * 自定义Bean对象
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
    }

}
