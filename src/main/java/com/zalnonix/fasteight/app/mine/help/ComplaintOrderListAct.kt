/*
 * Lets the user pick one of their recent orders to complain about and returns it to the calling
 * screen. initData reads the logged-in user id and asks ComplaintOrderListVm for pages by offset.
 * initObserve rebuilds the list from listData updates. Refresh resets the page to 0 and load-more
 * advances it. A tapped order is held as the selection and is sent back as JSON when the button is
 * pressed.
 */
package com.zalnonix.fasteight.app.mine.help

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.bean.ComplaintOrderBean
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActComplaintOrderBinding
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical

class ComplaintOrderListAct : BaseVMActivity<ActComplaintOrderBinding, ComplaintOrderListVm>(R.layout.act_complaint_order) {
    /**
     * User id read from the stored login record in initData, and every page request uses it.
     */
    private var id = 0
    /**
     * The current selection, seeded from the "data" extra so that a previously chosen order shows
     * as selected.
     */
    var mComplaintOrderBean: ComplaintOrderBean? = null
    var mLists: MutableList<ComplaintOrderBean> = arrayListOf()
    override fun initData() {
        mViewModel.mCurrentPage = 0
        val value = openMmkv("login_user").getValue("login_user_data")
        // This needs a stored login user with a non-null id, because the non-null assertions throw
        // otherwise.
        id = Gson().fromJson<UserInfo>(value!!, object : TypeToken<UserInfo>() {}.type).id!!
        val data = intent.getStringExtra("data")
        if (!data.isNullOrEmpty()) {
            mComplaintOrderBean = Gson().fromJson(data, object : TypeToken<ComplaintOrderBean>() {}.type)
        }
        mBinding.statusView.showLoading()
        // The offset is the page times the page size, so page 0 starts at offset 0, and with a
        // page size of 10, page 2 starts at offset 20.
        mViewModel.getList(id, mViewModel.mCurrentPage * mViewModel.mPageSize)
        mBinding.contentView.setOnLoadMoreListener {
            // The page is advanced before the request, and the error observer steps it back so
            // that a retry asks for the same page again.
            mViewModel.mCurrentPage++
            showLoading()
            mViewModel.getList(id, mViewModel.mCurrentPage * mViewModel.mPageSize)
        }
        mBinding.contentView.setOnRefreshListener {
            mViewModel.mCurrentPage = 0
            // Clears an earlier no-more-data state so that load-more works again after a refresh.
            mBinding.contentView.resetNoMoreData()
            showLoading()
            mViewModel.getList(id, mViewModel.mCurrentPage * mViewModel.mPageSize)
        }
        mBinding.xrv.vertical()
            .bindData(mLists, R.layout.item_complaint_order) { holder, item, position ->
                val imageView = holder.getView<ImageView>(R.id.iv)
                holder.setText(R.id.start_name, item.reservationAddress)
                holder.setText(R.id.end_name, item.destinationAddress)
                holder.setText(R.id.time, item.orderTime.toDateString("yyyy年MM月dd日 HH:mm"))
                holder.setText(R.id.tv_plant, item.carPlateNo)
                // The selection is matched by id because the seeded bean is a separately
                // deserialized object, not one of the list items.
                if (mComplaintOrderBean != null && mComplaintOrderBean!!.id == item.id) {
                    imageView.setImageResource(R.mipmap.ic_order_selected)
                } else {
                    imageView.setImageResource(R.mipmap.ic_order_unselected)
                }
            }
            .itemClick { data, itemView, position ->
                // Clicking the selected order deselects it, any other order becomes the selection
                val bean = data[position]
                if (mComplaintOrderBean?.id == bean.id) {
                    mComplaintOrderBean = null
                }else{
                    mComplaintOrderBean = bean
                }
                // A full rebind is needed because both the previously selected row and the new one
                // change their icon.
                mBinding.xrv.adapter?.notifyDataSetChanged()
            }
    }

    override fun title(): String {
        return "选择投诉订单"
    }

    override fun initObserve() {
        mViewModel.listData.observe(this) {
            dismissLoading()
            // Page 0 means a first load or a refresh, so the old rows are dropped before the new
            // page is appended.
            if (mViewModel.mCurrentPage == 0) {
                mLists.clear()
                mBinding.contentView.finishRefresh()
                mBinding.xrv.adapter?.notifyDataSetChanged()
                // Posted so that the scroll runs after the adapter has handled the cleared list.
                mBinding.xrv.post { mBinding.xrv.scrollToPosition(0) }
            }
            // An empty result means there are no orders at all on page 0, or that the end of the
            // list was reached on later pages.
            if (it.isNullOrEmpty()) {
                if (mViewModel.mCurrentPage == 0) {
                    mBinding.statusView.showEmpty()
                } else {
                    mBinding.statusView.showContent()
                    toast("没有更多数据了")
                    mBinding.contentView.finishLoadMoreWithNoMoreData()
                    mBinding.xrv.adapter?.notifyDataSetChanged()
                }
            } else {
                mBinding.contentView.finishLoadMore()
                mLists.addAll(it)
                mBinding.xrv.adapter?.notifyDataSetChanged()
                mBinding.statusView.showContent()
            }
        }
        mViewModel.listData.observeError(this) {
            dismissLoading()
            mBinding.contentView.finishRefresh()
            mBinding.contentView.finishLoadMore()
            // Undoes the load-more increment so that the failed page is requested again, while
            // page 0 stays at 0.
            if (mViewModel.mCurrentPage > 0) {
                mViewModel.mCurrentPage--
            }
            // Rows that are already loaded stay visible on failure, and the error view appears
            // only when the list is empty.
            if (mLists.isEmpty()) {
                mBinding.statusView.showError()
            }
        }
        mBinding.btn.setOnRepeatClickListener {
            if (mComplaintOrderBean == null) {
                toast("请选择订单")
                return@setOnRepeatClickListener
            }
            val intent = Intent()
            // Uses the same "data" key that getIntent writes, so the caller can pass this result
            // back in to preselect it.
            intent.putExtra("data", mComplaintOrderBean!!.toJson())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        /**
         * Builds the launch intent, and a null order leaves the extra out, so nothing starts
         * selected.
         */
        fun getIntent(ctx: Context, data: ComplaintOrderBean?): Intent {
            val intent = Intent(ctx, ComplaintOrderListAct::class.java)
            if (data != null) {
                intent.putExtra("data", data.toJson())
            }
            return intent
        }
    }
}
