/*
 * Shows the logged-in user's own lost-and-found posts as a paged list, with claim, edit and delete
 * actions on each post. initData reads the saved user JSON from MMKV and fills the profile header.
 * It then binds the adapter to mDatas. initObserve sends each page from lostList through
 * disposeData into that same list. When a claim or delete result arrives, the row stored in
 * functionPosition is patched in place; if that index is out of range, the list reloads from page
 * 1. A reload also runs on resume while ishide is true, whenever the fragment is shown again, and
 * on every "edit_lost" bus event.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PhoneUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragLostMineBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.then
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.KeyWordUtil
import com.zalnonix.fasteight.util.ResUtils
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

class LostMineFrag : BaseVMFragment<FragLostMineBinding, LostMineVm>(R.layout.frag_lost_mine) {

    companion object {
        fun newInstance() = LostMineFrag()
    }

    /**
     * Backing list that is shared by the adapter and disposeData and changed in place, so the
     * adapter sees every change without being rebound.
     */
    private val mDatas = mutableListOf<LostFoundInfo>()
    /**
     * Index of the row whose action menu was opened last; -1 means no row has been picked yet.
     */
    var functionPosition = -1
    /**
     * Starts true, so the first onResume loads data. Once onHiddenChanged(false) sets it to false,
     * later resumes skip the reload until the fragment is hidden again.
     */
    var ishide = true
    override fun initData() {
        // A missing key gives an empty string, and Gson returns null for empty input, which the
        // check below catches.
        val userDataStr = openMmkv("login_user").getString("login_user_data", "")!!
        val userInfo = Gson().fromJson<UserInfo>(userDataStr, object : TypeToken<UserInfo>() {}.type)
        if (userInfo == null) {
            toast("请先去登录")
            return
        }
        val phoneNum = userInfo.phone?.desensitizedMobilePhoneNumber()
        // The nickname wins when it is set. If the login name is the raw phone number, the masked
        // number is shown instead. Otherwise the login name is used.
        mBinding.name.text = if (userInfo.nickName.isNullOrEmpty()) {
            if (userInfo.loginUsername == userInfo.phone) phoneNum else userInfo.loginUsername
        } else {
            userInfo.nickName
        }
        mBinding.phone.text = phoneNum
        mBinding.header.loadImage(userInfo.headPortrait, R.mipmap.empty_photo)

        mBinding.xrv.vertical()
            .bindData(mDatas, R.layout.item_lost_mine_item) { holder, t, position ->
                val itemRv = holder.getView<RecyclerView>(R.id.xrv_pic)
                val type = holder.getView<TextView>(R.id.type)
                val status = holder.getView<ImageView>(R.id.iv_status)
                val tips = holder.getView<TextView>(R.id.tv_tips)
                holder.loadImage(R.id.header, t.headPortrait, R.mipmap.empty_photo)
                holder.setText(R.id.name, t.userName)
                holder.setText(R.id.time, t.updateTime.toDateString("MM月dd日 HH:mm"))
                holder.setText(R.id.content, t.description)
                holder.setText(R.id.line_name, t.driverCityLineName)
                holder.setText(R.id.line_time, t.startDate.toDateString("MM月dd日 HH:mm"))
                val textTips = ResUtils.getString(R.string.lost_tips)
                // Characters 14 through 25 of the lost_tips string (12 characters) are colored,
                // and the same range is dialed on tap, so the string needs at least 26 characters
                // or substring throws.
                val sp = KeyWordUtil.changeTextColor(14, 26, textTips, tips, R.color.main_bg, true)
                tips.text = sp
                tips.setOnClickListener {
                    PhoneUtils.dial(textTips.substring(14, 26))
                }
                // Only infoType 0 gets the lost styling; any other value is shown as a found post.
                if (t.infoType == 0) {
                    type.text = "丢了东西"
                    type.setBackgroundResource(R.drawable.bg_ffe8d3_r15)
                    type.setTextColor(color(R.color.color_f47e14))
                } else {
                    type.text = "我捡到了"
                    type.setBackgroundResource(R.drawable.bg_ddebff_r15)
                    type.setTextColor(color(R.color.color_006aff))
                }
                // The badge and tips appear when the post has auditStatus 2 or claimStatus 1.
                // claimStatus 1 picks the done icon even when auditStatus is also 2; otherwise the
                // reject icon is used.
                if (t.auditStatus == 2 || t.claimStatus == 1) {
                    status.visible()
                    status.setImageResource((t.claimStatus == 1).then(R.mipmap.ic_lost_found_done, R.mipmap.ic_lost_found_reject))
                    tips.visible()
                } else {
                    status.gone()
                    tips.gone()
                }
                if (t.filePaths.isNullOrEmpty()) {
                    itemRv.gone()
                } else {
                    itemRv.visible()
                    // The picture list uses a nested three-column grid that is rebound on every
                    // row bind.
                    itemRv.vertical(3)
                        .bindData(t.filePaths, R.layout.item_lost_pic) { holder, t, position ->
                            holder.loadImage(R.id.pic, t, 0, 8f)
                        }
                    // Down coordinates are kept per bind and shared with the listener closure
                    // below through capture.
                    var downX = 0f
                    var downY = 0f
                    // a touch that barely moved counts as a tap and opens the detail page
                    itemRv.setOnTouchListener { view, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                downX = event.x
                                downY = event.y
                            }
                            MotionEvent.ACTION_UP -> {
                                if (view.id != 0) {
                                    // Each axis allows at most 5 pixels of movement. For example,
                                    // down at (100,200) and up at (103,204) opens the detail page,
                                    // but up at (100,210) does not.
                                    if (Math.abs(downX - event.x) <= 5 && Math.abs(downY - event.y) <= 5) {
                                        LostDetailAct.start(requireActivity(), t)
                                    }
                                }
                            }
                        }
                        // Returning false leaves the event unconsumed, so the grid still gets its
                        // own touch handling.
                        return@setOnTouchListener false
                    }
                }

                // The position is saved before the popup opens, so the claim and delete observers
                // know which row to patch. The popup returns 1, 2 or 3 for claim, edit or delete.
                holder.setOnClickListener(R.id.iv_function) {
                    functionPosition = position
                    LostFoundFunctionPop(requireActivity(), t) { function ->
                        when (function) {
                            1 -> {//认领
                                ConfirmFoundedPop(requireActivity(), t.infoType) {
                                    // Loading stays visible until claimEvent or deleteEvent fires,
                                    // either with a result or with an error.
                                    showLoading()
                                    mViewModel.claim(t.id)
                                }.showPopupWindow()
                            }
                            2 -> {//编辑
                                LostPublishAct.start(requireActivity(), t)
                            }
                            3 -> {//删除
                                requireActivity().showPop("是否删除该记录", title = "温馨提示") {
                                    showLoading()
                                    mViewModel.delete(t.id)
                                }
                            }
                        }
                    }.showPopupWindow()
                }
            }
            .itemClick { data, _, position ->
                LostDetailAct.start(requireActivity(), data[position])
            }
        mBinding.header.setOnClickListener {
        }
        // The page number is raised before fetching, so the next page arrives through lostList
        // into disposeData.
        mBinding.contentView.setOnLoadMoreListener {
            mViewModel.mCurrentPage++
            mViewModel.getLostFoundList()
        }
    }

    override fun initObserve() {
        mViewModel.lostList.observe(this) {
            mViewModel.disposeData(mDatas, it, mBinding.contentView, mBinding.msv, mBinding.xrv)
        }
        mViewModel.claimEvent.observe(this) {
            dismissLoading()
            // Setting claimStatus to 1 and then calling notifyItemChanged reruns the row binding,
            // which switches the badge to the done icon.
            if (functionPosition > -1 && mDatas.size > functionPosition) {
                mDatas[functionPosition].claimStatus = 1
                mBinding.xrv.adapter?.notifyItemChanged(functionPosition)
            } else {
                refreshData()
            }
        }
        // A failed claim only hides loading, and the list stays as it was.
        mViewModel.claimEvent.observeError(this) {
            dismissLoading()
        }
        mViewModel.deleteEvent.observe(this) {
            dismissLoading()
            if (functionPosition > -1 && mDatas.size > functionPosition) {
                // The row is removed locally, with no reload, so later positions shift down by
                // one.
                mDatas.removeAt(functionPosition)
                mBinding.xrv.adapter?.notifyItemRemoved(functionPosition)
            } else {
                refreshData()
            }
        }
        mViewModel.deleteEvent.observeError(this) {
            dismissLoading()
        }
        // The Long payload is ignored, and any event reloads from page 1.
        LiveEventBus.get<Long>("edit_lost").observe(this){
            refreshData()
        }
    }

    private fun refreshData() {
        // Clears the no-more-data state first, so load-more works again after the list is reset to
        // page 1.
        mBinding.contentView.resetNoMoreData()
        mViewModel.mCurrentPage = 1
        mViewModel.getLostFoundList()
    }

    override fun onResume() {
        super.onResume()
        if (ishide) {
            refreshData()
        }
    }

    /**
     * Keeps ishide in step with visibility and reloads each time the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ishide = hidden
        if (!ishide) {
            refreshData()
        }
    }
}
