/*
 * Shows the user's coupons in a paged list with pull-to-refresh, and each coupon can open the
 * date-selection screen for its line. initData shows the loading view, requests the current page
 * from WelfareVm, and sets refresh to restart at page 1 and load-more to move to the next page.
 * initObserve handles both results. Rows are kept in mData, the same list the adapter shows, so
 * each change to it needs an adapter notify.
 */
package com.zalnonix.fasteight.app.mine.welfare

import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.selectdate.SelectDateAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActMyWelfareBinding
import com.zalnonix.fasteight.ext.getDayDesc
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

class MyWelfareAct : BaseVMActivity<ActMyWelfareBinding, WelfareVm>(R.layout.act_my_welfare) {

    /**
     * Page 1 results replace the contents of this list and later pages are appended, in the
     * welfareCenterMyCouponList observer.
     */
    var mData = mutableListOf<CouponData>()

    override fun title(): String = "我的福利"

    override fun initData() {
        with(City) { City.getGlobalCity().getNewCode() }
        mBinding.statusView.showLoading()
        mViewModel.welfareCenterMyCouponList()
        mBinding.contentView.setOnRefreshListener {
            // Refresh restarts at page 1 and clears the no-more-data flag, so load-more works
            // again after an earlier last page.
            mViewModel.mCurrentPage = 1
            mBinding.contentView.resetNoMoreData()
            mViewModel.welfareCenterMyCouponList()
        }
        mBinding.contentView.setOnLoadMoreListener {
            mViewModel.mCurrentPage++
            mViewModel.welfareCenterMyCouponList()
        }
        // Each row shows the new badge only when the day description of createTime is "today",
        // then fills its text by coupon type.
        mBinding.rv.vertical().bindData(mData, R.layout.item_my_welfare) { mHolder: ViewHolder, mModel: CouponData, mPosition: Int ->
            mHolder.setVisible(R.id.iv_new, mModel.createTime!!.toDateString().getDayDesc() == "今天")
            val mLeft = mHolder.getView<TextView>(R.id.left)
            val mRight = mHolder.getView<TextView>(R.id.right)
            mLeft.gone()
            mRight.gone()
            var mPrice = ""
            var mDesc = ""
            val mTitle = when (mModel.type) {
                0 -> {
                    mDesc = "满${mModel.premiseAmount?.twoWithZero()}元可用"
                    mPrice = mModel.reduceAmount?.twoWithZero() ?: ""
                    mLeft.visible()
                    "满减券"
                }
                1 -> {
                    mDesc = "最多优惠${mModel.reduceAmount?.twoWithZero()}元"
                    // A null discount counts as 0.0; 0.9 gives 9.0 before formatting.
                    mPrice = ((mModel.discount ?: 0.0) * 10).twoWithZero() ?: ""
                    mRight.visible()
                    "折扣券"
                }
                2 -> {
                    mPrice = mModel.reduceAmount?.twoWithZero() ?: ""
                    mDesc = "下单立减"
                    mLeft.visible()
                    "立减券"
                }
                else -> ""
            }
            mHolder.setText(R.id.title, mTitle)
            mHolder.setText(R.id.type, mModel.lineName.toString())
            mHolder.setText(R.id.price, mPrice)
            mHolder.setText(R.id.desc, mDesc)
            //有效期
            mHolder.setText(
                R.id.time,
                "有效期：" + mModel.createTime?.toDateString("yyyy-MM-dd HH:mm") + " 至 " + mModel.validTime?.toDateString(
                    "yyyy-MM-dd HH:mm"
                )
            )
            // Shows loading and fetches the coupon's line; the getSpecialLineById observer opens
            // SelectDateAct and then dismisses the loading.
            mHolder.setOnClickListener(R.id.go) {
                showLoading()
                mViewModel.getSpecialLineById(mModel.lineId)
            }
        }
    }

    override fun initObserve() {
        mViewModel.let { vm ->
            vm.getSpecialLineById.observe(this@MyWelfareAct) {
                SelectDateAct.start(this@MyWelfareAct, it)
                dismissLoading()
            }
            vm.welfareCenterMyCouponList.observe(this@MyWelfareAct) {
                // Page 1 is a first load or a refresh: the spinner stops and old rows are cleared
                // before new ones are added.
                if (mViewModel.mCurrentPage == 1) {
                    mBinding.contentView.finishRefresh()
                    mData.clear()
                }
                // A null or empty page marks the end of the data and stops load-more; a page of 10
                // items grows mData by 10.
                if (!it.isNullOrEmpty()) {
                    mData.addAll(it)
                    mBinding.contentView.finishLoadMore()
                } else {
                    mBinding.contentView.finishLoadMoreWithNoMoreData()
                }
                if (mData.isEmpty()) {
                    mBinding.statusView.showEmpty()
                } else {
                    mBinding.rv.adapter?.notifyDataSetChanged()
                    mBinding.statusView.showContent()
                }
            }
        }
    }

}
