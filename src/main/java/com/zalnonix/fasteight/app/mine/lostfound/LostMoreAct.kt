/*
 * Shows a two-tab, paged list of lost-and-found posts, where tab 0 holds found ("招领") items and
 * tab 1 holds lost ("失物") items. Each tab keeps its own page counter and cached list. getLists
 * asks the view model for one page, and the two LiveData observers send each reply to processData,
 * which merges it into that tab's cache and refreshes the shared RecyclerView. Switching tabs
 * shows the cached list again, or fetches page 1 if that tab's list is empty. Pull-to-refresh and
 * load-more both go through getLists, so both depend on the value of current.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActLostMoreBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnTabSelectListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.then
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.updateData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import kotlin.math.abs

class LostMoreAct : BaseVMActivity<ActLostMoreBinding, LostMoreVm>(R.layout.act_lost_more) {
    /**
     * 1-based page numbers, one per tab; getLists resets them to 1 or advances them, and
     * processData steps them back when a reply is dropped.
     */
    private var lostPage = 1
    private var foundPage = 1
    /**
     * Index of the selected tab, matching the order in initTab: 0 means the found list and 1 means
     * the lost list.
     */
    private var current = 0
    /**
     * Per-tab caches that the adapter is pointed at, so switching tabs can show earlier results
     * without a new request.
     */
    private var mLostDatas: MutableList<LostFoundInfo> = mutableListOf()
    private var mFoundDatas: MutableList<LostFoundInfo> = mutableListOf()

    /**
     * Sent as the filter text with every list request from this screen.
     */
    private var description = ""

    override fun initData() {
        initTab()
        mBinding.xrv.apply {
            vertical()
            // Binds one post row: the poster's avatar and name, the update time, the text, the
            // line, the ride time, an optional status badge and an optional nested picture list.
            bindData(mutableListOf<LostFoundInfo>(), R.layout.item_lost_more_item) { holder, t, _ ->
                val photos = holder.getView<RecyclerView>(R.id.xrv_pic)
                val status = holder.getView<ImageView>(R.id.iv_status)
                holder.loadImage(
                    R.id.header,
                    t.headPortrait,
                    R.mipmap.empty_photo
                )
                holder.setText(R.id.name, t.userName)
                holder.setText(
                    R.id.time,
                    t.updateTime.toDateString("MM月dd日 HH:mm")
                )
                holder.setText(R.id.content, t.description)
                holder.setText(R.id.line_name, t.driverCityLineName)
                holder.setText(
                    R.id.line_time,
                    "乘坐班次：" + t.startDate.toDateString("MM月dd日 HH:mm")
                )
                // The badge shows only for a finished claim or when auditStatus is 2. A claimed
                // item gets the done icon; otherwise the reject icon is used (for example,
                // auditStatus 2 with claimStatus 0).
                if (t.auditStatus == 2 || t.claimStatus == 1) {
                    status.visible()
                    status.setImageResource(
                        (t.claimStatus == 1).then(
                            R.mipmap.ic_lost_found_done,
                            R.mipmap.ic_lost_found_reject
                        )
                    )
                } else {
                    status.gone()
                }
                if (t.filePaths.isNullOrEmpty()) {
                    photos.gone()
                } else {
                    photos.visible()
                    photos.apply {
                        vertical(3)
                        // Each picture is loaded into R.id.pic with no placeholder resource and an
                        // 8f value passed to loadImage.
                        bindData(t.filePaths, R.layout.item_lost_pic) { picHolder, picUrl, _ ->
                            picHolder.loadImage(R.id.pic, picUrl, 0, 8.0f)
                        }
                    }
                    // Tap on the picture list opens the detail unless the finger moved (scroll)
                    var startX = 0f
                    var startY = 0f
                    // The nested list would take the tap, so the row click never fires. If the
                    // pointer moves at most 5px on both axes between down and up, it counts as a
                    // tap and opens the detail. Returning false lets the nested list still handle
                    // scrolling.
                    photos.setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            startX = event.x
                            startY = event.y
                        } else if (event.action == MotionEvent.ACTION_UP) {
                            if (v.id != 0) {
                                if (abs(startX - event.x) <= 5.0f && abs(startY - event.y) <= 5.0f) {
                                    LostDetailAct.start(this@LostMoreAct, t)
                                }
                            }
                        }
                        false
                    }
                }
            }.itemClick<LostFoundInfo> { data, _, position ->
                LostDetailAct.start(this@LostMoreAct, data[position])
            }
        }
        // First load runs for tab 0 (found), because current starts at 0.
        getLists()
        mBinding.contentView.setOnLoadMoreListener {
            getLists(true)
        }
        mBinding.etSearch.setOnClickListener {
            startAct(LostSearchAct::class.java)
        }
        mBinding.contentView.apply {
            setOnLoadMoreListener {
                getLists(true)
            }
            // 下拉刷新
            setOnRefreshListener {
                // Empties only the visible tab's cache; getLists() without load-more then requests
                // page 1, and processData clears again on page 1.
                if (current == 1) mLostDatas.clear() else mFoundDatas.clear()
                getLists()
            }
        }
    }

    /**
     * Worked example: if lostPage is 3, a load-more makes it 4. A refresh still evaluates
     * ++lostPage as an argument, but then stores 1, so the page resets.
     */
    private fun getLists(isLoadMore: Boolean = false) {
        showLoading()
        if (current == 1) {
            lostPage = isLoadMore.then(++lostPage, 1).toInt()
            mViewModel.getLostList(lostPage, description)
        } else {
            foundPage = isLoadMore.then(++foundPage, 1).toInt()
            mViewModel.getFoundList(foundPage, description)
        }
    }

    /**
     * 初始化Tab
     */
    @SuppressLint("InflateParams")
    private fun initTab() {
        mBinding.tab.run {
            // 招领
            val v1 = newTab()
            val customView = layoutInflater.inflate(R.layout.item_select_lost_tab, null)
            val name = customView.findViewById<TextView>(R.id.name)!!
            name.text = "招领动态"
            name.textSize = 16f
            name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            v1.customView = customView
            addTab(v1)
            // 失物
            val v2 = newTab()
            val customView2 = layoutInflater.inflate(R.layout.item_select_lost_tab, null)
            val name2 = customView2.findViewById<TextView>(R.id.name)!!
            name2.text = "失物动态"
            name2.textSize = 14f
            name2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            v2.customView = customView2
            addTab(v2)
        }
        mBinding.tab.setOnTabSelectListener({
            changeTabTextView(it!!, true)
            current = it.position
            // Picks the cache for the newly selected tab; tab 0 maps to the found list and tab 1
            // to the lost list.
            val datas = if (current == 0) mFoundDatas else mLostDatas
            mBinding.xrv.scrollTo(0, 0)
            mBinding.xrv.scrollToPosition(0)
            if (datas.isNotEmpty()) {
                // The cache size decides whether more pages may exist, with 10 as the page size.
                // For example, 20 cached items allows load-more again, while 23 marks the list as
                // having no more data.
                if (datas.size % 10 == 0)
                    mBinding.contentView.resetNoMoreData()
                else
                    mBinding.contentView.finishLoadMoreWithNoMoreData()
                mBinding.msv.showContent()
                mBinding.xrv.updateData(datas)
            } else {
                mBinding.msv.showEmpty()
                // An empty cache is treated as never loaded, so page 1 is requested for this tab.
                getLists()
            }
        }, {
            changeTabTextView(it!!, false)
        })
    }

    /**
     * 修改tab状态
     */
    private fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean): View {
        val customView = tab.customView!!
        val name = customView.findViewById<TextView>(R.id.name)!!
        name.textSize = if (isBold) 16f else 14f
        name.typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
        return customView
    }

    override fun initObserve() {
        // Lost replies are handled as type 1 and found replies as type 0, matching the values of
        // current.
        mViewModel.lostList.observe(this, {
            dismissLoading()
            processData(1, it)
        })
        mViewModel.foundList.observe(this, {
            dismissLoading()
            processData(0, it)
        })
    }

    private fun processData(type: Int, data: List<LostFoundInfo>) {
        // Results that arrive for a tab no longer shown are dropped, so a slow reply cannot
        // overwrite the other tab's list.
        // The dropped page is requested again by the next load-more on that tab.
        if (current != type) {
            // Undoes the page increase from the dropped load-more, so for example a lostPage of 4
            // goes back to 3. Page 1 is never lowered.
            if (type == 1 && lostPage > 1) lostPage-- else if (type == 0 && foundPage > 1) foundPage--
            mBinding.contentView.finishLoadMore()
            return
        }
        val datas = if (current == 0) mFoundDatas else mLostDatas
        // A page-1 reply is a fresh load or refresh, so it ends the refresh animation, clears the
        // no-more flag and replaces the cache instead of adding to it.
        if ((type == 1 && lostPage == 1) || (type == 0 && foundPage == 1)) {
            mBinding.contentView.resetNoMoreData()
            mBinding.contentView.finishRefresh()
            datas.clear()
        }
        if (data.isNotEmpty()) datas.addAll(data)
        // A reply with fewer than 10 items is taken as the last page, so load-more is turned off
        // until the next reset.
        if (data.size < 10) {
            mBinding.contentView.finishLoadMoreWithNoMoreData()
        } else {
            mBinding.contentView.finishLoadMore()
        }
        if (datas.size > 0) {
            mBinding.msv.showContent()
        } else {
            mBinding.msv.showEmpty()
        }
        // Points the adapter at the current tab's cache after every handled reply, including empty
        // ones.
        mBinding.xrv.updateData(datas)
    }

    override fun title(): String {
        return "线索大厅"
    }
}
