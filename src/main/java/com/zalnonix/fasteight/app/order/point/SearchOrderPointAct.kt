/*
 * Lets the user pick a pick-up or drop-off point by searching AMap POIs near a position passed in
 * the intent. Typing restarts the search at page 1, and the refresh layout's load-more advances
 * the view model's page counter. Each search captures a sequence number, so only the newest
 * response reaches postData. On page 1 postData replaces the shared result list, and on later
 * pages it appends. Tapping a row posts a MyPoint on the "search_point_choose" bus key and closes
 * the screen.
 */
package com.zalnonix.fasteight.app.order.point

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.CreateOrderVm
import com.zalnonix.fasteight.app.order.MyPoint
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActSearchOrderPointBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getTextTrimString
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.util.KeyWordUtil
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

class SearchOrderPointAct :
    BaseVMActivity<ActSearchOrderPointBinding, CreateOrderVm>(R.layout.act_search_order_point) {

    companion object {
        /**
         * The position travels as a JSON string, and search parses it back with Gson on every
         * call.
         */
        fun start(ctx: Context, type: Int, position: LatLng) {
            val intent = Intent(ctx, SearchOrderPointAct::class.java)
            intent.putExtra("type", type)
            intent.putExtra("position", position.toJson())
            ctx.startActivity(intent)
        }
    }

    var mType = 0
    var mSearchResult: MutableList<PoiItemV2> = mutableListOf<PoiItemV2>()
    /**
     * Each search increments this counter. A callback whose captured value no longer matches is
     * dropped, so a slow reply for an older keyword cannot overwrite newer results.
     */
    private var mSearchSeq = 0
    override fun title(): String {
        // A missing extra gives -1, which getTitleStr turns into an empty title.
        mType = intent.getIntExtra("type", -1)
        return getTitleStr(mType)
    }

    override fun initData() {
        mBinding.rvSearch.vertical().bindData(mSearchResult, R.layout.item_search_order_search) { holder, t, i ->

            val tvTitle = holder.getView<TextView>(R.id.title)
            // The keyword is read again on every bind, so highlighting follows the current text
            // rather than the keyword that produced the rows.
            val searchText = mBinding.edtWhere.getTextTrimString()

            if (searchText.isNullOrEmpty()) {
                tvTitle.text = t.title
            } else {
                //存在搜索词
                tvTitle.text = KeyWordUtil.matcherSearchTitle(tvTitle.color(R.color.main_bg), t.title, searchText)
            }
            // Uses the title when the snippet is null or empty.
            holder.setText(R.id.desc, if (t.snippet.isNullOrEmpty()) t.title else t.snippet)

        }.itemClick<PoiItemV2> { data, holder, i ->
            val bean = MyPoint()
            bean.pointAddress = data[i].title
            bean.latitude = data[i].latLonPoint.latitude
            bean.longitude = data[i].latLonPoint.longitude
            hideSoftKeyboard(mBinding.edtWhere)
            mBinding.edtWhere.clearFocus()
            // The choice goes out through the event bus, not an activity result.
            LiveEventBus.get<MyPoint>("search_point_choose").post(bean)
            finish()
        }

        mBinding.edtWhere.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Setting the page to 1 makes postData clear the list. resetNoMoreData turns
                // load-more back on after a short earlier page turned it off.
                mViewModel.mCurrentPage = 1
                mBinding.contentView.resetNoMoreData()
                search(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.contentView.setOnLoadMoreListener {
            mViewModel.mCurrentPage++
            search(mBinding.edtWhere.getTextTrimString())
        }

        mBinding.rvSearch.setOnTouchListener { v, event ->
            hideSoftKeyboard(mBinding.edtWhere)
            // Returning false leaves the touch to the list, so it still scrolls after the keyboard
            // hides.
            false
        }

        // This first empty search uses the fixed type list, so nearby places appear before any
        // typing.
        search("")
    }

    fun search(it: String) {
        val query = PoiSearchV2.Query(
            it,
            if (it.isEmpty()) {
                "路口|大厦|小区|南门|北门|东门|西门|公寓楼|写字楼|办公楼|广场|商场|娱乐场所|地址信息|交通地名|地名|公交站|酒店|餐馆|电影院|景点"
            } else {
                ""
            }
            , ""
        )
        // The page number comes from the view model and is shared by the text watcher, load-more
        // and postData.
        query.setPageNum(mViewModel.mCurrentPage) //设置查询页码
        // This must match the 20 checked in postData.
        query.setPageSize(20) //设置每页最多返回多少条poiitem
        query.setDistanceSort(true)//是否按照距离排序
        query.channel
        // The value is captured for the listener below.
        val seq = ++mSearchSeq
        val mPoiSearchV2 = PoiSearchV2(this, query)
        mPoiSearchV2.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2?, rcode: Int) {
                if (seq == mSearchSeq) postData(result)
            }

            override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

            }
        }) //设置数据返回的监听器
        //设置周边搜索的中心点以及半径
        val position: LatLng = Gson().fromJson(intent.getStringExtra("position")!!,object: TypeToken<LatLng>(){}.type)
        // The radius is in metres, so 100000 limits results to 100 km around the passed position.
        mPoiSearchV2.bound = PoiSearchV2.SearchBound(LatLonPoint(position.latitude, position.longitude), 100000) //设置搜索区域
        mPoiSearchV2.searchPOIAsyn()//开始搜索
    }

    private fun postData(result: PoiResultV2?) {
        // Page 1 means a new keyword, so old rows are dropped and the list returns to the top.
        if (mViewModel.mCurrentPage == 1) {
            mSearchResult.clear()
            mBinding.rvSearch.scrollTo(0, 0)
            mBinding.rvSearch.scrollToPosition(0)
        }
        if (result != null && !result.pois.isNullOrEmpty()) {
            mSearchResult.addAll(result.pois)

            // A page shorter than the page size ends paging. For example, 13 results stop
            // load-more, while exactly 20 leave it on, so the next page may come back empty.
            if (result.pois.size < 20) {
                mBinding.contentView.finishLoadMoreWithNoMoreData()
            }

        }
        // Stops the load-more indicator on every reply, including null or empty ones.
        mBinding.contentView.finishLoadMore()

        if (mSearchResult.isNullOrEmpty()) {
            mBinding.statusView.showEmpty()

        } else {
            mBinding.statusView.showContent()
            mBinding.rvSearch.adapter?.notifyDataSetChanged()


        }
    }

    fun getTitleStr(type: Int): String {
        var title = ""
        when (type) {
            // Type 1 is pick-up and 2 is drop-off. Any other value leaves the title empty.
            1 -> title = "选择上车点"
            2 -> title = "选择下车点"
        }
        return title
    }

    override fun initObserve() {

    }
}
