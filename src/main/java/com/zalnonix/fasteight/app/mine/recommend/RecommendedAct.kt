/*
 * Shows the invitation screen. The first tab shows a QR code from the server, which can be saved
 * to the gallery. The other three tabs load invite lists through RecommendedVm, each with a
 * different argument pair. The initial load, a tab selection and a login-success event each start
 * a request and show loading. The observers in initObserve render the result and dismiss loading,
 * and the error observer dismisses it on failure. mTabPosition is shared state: the tab listener
 * sets it, and it is read to restore the tab after login and to pick the empty-list text.
 */
package com.zalnonix.fasteight.app.mine.recommend

import android.graphics.Typeface
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.google.android.material.tabs.TabLayout
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.captureLongScreenshot
import com.zalnonix.fasteight.ext.checkStoragePermission
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.saveImageToGallery
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.setOnTabSelectListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *  推荐车主
 */
class RecommendedAct : com.zalnonix.fasteight.base.BaseVMActivity<com.zalnonix.fasteight.databinding.ActRecommendedBinding, com.zalnonix.fasteight.app.mine.recommend.RecommendedVm>(R.layout.act_recommended) {

    companion object {
        fun start(ctx: android.app.Activity) {
            ctx.startAct(RecommendedAct::class.java)
        }
    }

    /**
     * Last selected tab index, from 0 to 3. It starts at 0, so the QR tab is highlighted when the
     * custom tab views are built.
     */
    var mTabPosition: Int = 0

    /**
     * Order matters: index 0 is the QR tab, and indices 1 to 3 match the when branches that call
     * getLnviteList.
     */
    var tabs = mutableListOf("我的邀请码", "本月邀请", "本月注册", "所有邀请")

    override fun title(): String = "推荐车主"

    override fun initData() {
        // A cancelled login closes the screen. A successful login selects the remembered tab again
        // and repeats that tab's request with the same argument pairs the tab listener uses.
        LiveEventBus.get<String>("login_cancel").observe(this) {
            finish()
        }
        LiveEventBus.get<String>("login_success").observe(this) {
            mBinding.tab.getTabAt(mTabPosition)!!.select()
            when (mBinding.tab.selectedTabPosition) {
                0 -> {
                    showLoading()
                    mViewModel.getRecommendedQRCode()
                }

                1 -> {
                    showLoading()
                    mViewModel.getLnviteList("1", null)
                }

                2 -> {
                    showLoading()
                    mViewModel.getLnviteList("1", "1")
                }

                3 -> {
                    showLoading()
                    mViewModel.getLnviteList(null, null)
                }
            }
        }
        // The QR request starts at once, and the status view switches to its no-network state.
        // That state's layout holds the QR image and the save button that initObserve looks up.
        showLoading()
        mViewModel.getRecommendedQRCode()
        mBinding.statusView.showNoNetwork()
        val tab = mBinding.tab
        // Custom tab views: the selected one is bold with its underline shown
        for (position in 0 until tabs.size) {
            val newTab = tab.newTab()
            val tabView = layoutInflater.inflate(com.zalnonix.fasteight.R.layout.item_recommend_tab, null)
            val line = tabView.findViewById<View>(com.zalnonix.fasteight.R.id.line)!!
            line.visibility = if (mTabPosition == position) View.VISIBLE else View.INVISIBLE
            val tvTitle = tabView.findViewById<TextView>(com.zalnonix.fasteight.R.id.tv_title)!!
            tvTitle.text = tabs[position]
            if (position == mTabPosition) tvTitle.typeface = Typeface.DEFAULT_BOLD else tvTitle.typeface =
                Typeface.DEFAULT
            newTab.customView = tabView
            tab.addTab(newTab)
        }
        tab.setOnTabSelectListener(
            {
                mTabPosition = it!!.position
                tab.getTabAt(it.position)!!.select()
                changeTabTextView(it, true)
                when (it.position) {
                    // Tab 0 makes no new request; it only switches back to the state view that
                    // already holds the loaded QR code.
                    0 -> {
                        mBinding.statusView.showNoNetwork()
                    }

                    1 -> {
                        showLoading()
                        mViewModel.getLnviteList("1", null)
                    }

                    2 -> {
                        showLoading()
                        mViewModel.getLnviteList("1", "1")
                    }

                    3 -> {
                        showLoading()
                        mViewModel.getLnviteList(null, null)
                    }
                }
            },
            {
                changeTabTextView(it!!, false)
            })
    }

    override fun initObserve() {
        mViewModel.getRecommendedQRCode.observe(this) {
            // The QR code arrives as a Base64 string, which is decoded to bytes and then to a
            // bitmap.
            val imgByte = Base64.decode(it, Base64.DEFAULT)
            mBinding.statusView.showNoNetwork()
            mBinding.statusView.findViewById<ImageView>(com.zalnonix.fasteight.R.id.qr_code)!!
                .setImageBitmap(
                    ImageUtils.bytes2Bitmap(
                        imgByte
                    )
                )
            // The save listener is set again on every QR result. Saving runs only when storage
            // permission is granted; it captures the whole scrollable content, not just the
            // visible part, and names the file after the current time in milliseconds.
            mBinding.statusView.findViewById<View>(com.zalnonix.fasteight.R.id.save)!!.setOnRepeatClickListener {
                this.checkStoragePermission {
                    if (it) {
                        val bitmap = mBinding.statusView.findViewById<ScrollView>(com.zalnonix.fasteight.R.id.cl)!!
                            .captureLongScreenshot()
                        saveImageToGallery(bitmap, System.currentTimeMillis().toString())
                    }
                }
            }
            dismissLoading()
        }
        mViewModel.getLnviteList.observe(this) {
            // A null or empty list shows the empty state, with a registration message on tab 2 and
            // an invite message on the other tabs.
            if (it.isNullOrEmpty()) {
                mBinding.statusView.showEmpty()
                mBinding.statusView.findViewById<TextView>(com.zalnonix.fasteight.R.id.empty_retry_view)!!.text = if (mTabPosition == 2) "暂无注册记录" else "暂无邀请记录"
            } else {
                mBinding.statusView.showContent()
                // Each outer row is one group, labelled with its createTime as a date. It holds a
                // nested vertical list of its inviteVOList, which must not be null here.
                mBinding.xrv.vertical().bindData(it, com.zalnonix.fasteight.R.layout.item_reconmended_list) { itemHolder, item, position ->
                    itemHolder.setText(com.zalnonix.fasteight.R.id.time, item.createTime?.toDateString("yyyy-MM-dd "))
                    itemHolder.getView<RecyclerView>(com.zalnonix.fasteight.R.id.item_rv).apply {
                        vertical()
                        bindData(item.inviteVOList!!, com.zalnonix.fasteight.R.layout.item_reconmended_list_item) { itemHolders, item, position ->
                            val nameTV = itemHolders.getView<TextView>(com.zalnonix.fasteight.R.id.name)
                            itemHolders.setText(com.zalnonix.fasteight.R.id.name, item?.name)
                            itemHolders.setText(com.zalnonix.fasteight.R.id.idCard, item?.idCardNo)
                            itemHolders.setText(com.zalnonix.fasteight.R.id.phone, item?.contactNumber)
                            // Only registerStatus 1 counts as registered and gets main_bg; any
                            // other value, including null, gets the unregistered label and
                            // color_7D.
                            itemHolders.setText(com.zalnonix.fasteight.R.id.status, if (item!!.registerStatus == 1) "已注册" else "未注册")
                            itemHolders.setTextColor(com.zalnonix.fasteight.R.id.status, if (item.registerStatus == 1) R.color.main_bg else R.color.color_7D)
                            itemHolders.loadCircleImage(com.zalnonix.fasteight.R.id.photo, item.driverHeader)
                        }
                    }
                }
            }
            dismissLoading()
        }
        // A failure in either request only dismisses the loading indicator.
        observeError(arrayOf(mViewModel.getRecommendedQRCode, mViewModel.getLnviteList), this) {
            dismissLoading()
        }
    }

    /**
     * Needs the custom view built in initData. True shows the underline and bold text; false sets
     * normal text and hides the underline with INVISIBLE, so the tab keeps its layout space.
     */
    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        val customView = tab.customView!!
        val tabView = customView.findViewById<TextView>(com.zalnonix.fasteight.R.id.tv_title)!!
        val line = customView.findViewById<View>(com.zalnonix.fasteight.R.id.line)!!
        line.visibility = if (isBold) View.VISIBLE else View.INVISIBLE
        tabView.typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }
}
