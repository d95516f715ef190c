/*
 * Shows a vertical list of lost-and-found entries loaded through LostHomeVm, and appends further
 * pages when the user loads more. Whenever the screen is shown again, it reloads from page one.
 * initData binds the adapter to the shared mDatas list, and the observer in initObserve passes
 * each result to disposeData, which works on that same list and the list views. Buttons open the
 * publish screen with type 1 or 0, open a "more" screen, or finish the host activity.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragLostHomeBinding
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical

class LostHomeFrag : BaseVMFragment<FragLostHomeBinding, LostHomeVm>(R.layout.frag_lost_home) {

    private val mDatas = mutableListOf<LostFoundInfo>()
    /**
     * Starts true so the first onResume loads page one. After that it holds the last value passed
     * to onHiddenChanged, and onResume reloads only while it is true.
     */
    var ishide = true
    companion object {
        fun newInstance(): LostHomeFrag {
            return LostHomeFrag()
        }
    }

    override fun initData() {
        mBinding.xrv.vertical().bindData(mDatas, R.layout.item_lost_home_item) { itemHolder, item, position ->
            itemHolder.loadImage(R.id.icon, item.headPortrait, R.mipmap.empty_photo)
            itemHolder.setText(R.id.title, item.userName)
            // startDate is shown as month, day, hour and minute after a fixed label.
            itemHolder.setText(R.id.time, "乘坐班次：${item.startDate.toDateString("MM月dd日 HH:mm")}")
            itemHolder.setText(R.id.content, item.description)
            itemHolder.setText(R.id.orderClass,item.driverCityLineName)
        }.itemClick { data, holder, position ->
            LostDetailAct.start(requireActivity(), data[position])
        }
        mBinding.close.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.found.setOnClickListener {
            LostPublishAct.start(requireActivity(), 1)
        }
        mBinding.lost.setOnClickListener {
            LostPublishAct.start(requireActivity(), 0)
        }
        mBinding.tvMore.setOnClickListener {
            startAct(LostMoreAct::class.java)
        }
        // Load-more calls getLostFoundList with whatever mCurrentPage the view model holds at that
        // moment.
        mViewModel.bindLoadMore(mBinding.contentView) {
            mViewModel.getLostFoundList()
        }
    }
    override fun onResume() {
        super.onResume()
        if (ishide) {
            // Clearing the no-more-data state and setting the page to 1 makes the reload start
            // again from the first page.
            mBinding.contentView.resetNoMoreData()
            mViewModel.mCurrentPage = 1
            mViewModel.getLostFoundList()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ishide = hidden
        if (!hidden) {
            mBinding.contentView.resetNoMoreData()
            mViewModel.mCurrentPage = 1
            mViewModel.getLostFoundList()
        }
    }

    override fun initObserve() {
        mViewModel.lostList.observe(this) {
            // Each emitted page goes to disposeData together with mDatas, the refresh container,
            // the state view and the recycler.
            mViewModel.disposeData(mDatas,it,mBinding.contentView,mBinding.msv,mBinding.xrv)
        }
    }

}
