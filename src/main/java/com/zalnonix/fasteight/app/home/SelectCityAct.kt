/*
 * Shows a city picker whose cities are grouped by first letter, loaded from the MMKV key
 * "city_data" or, when that is empty, requested through the view model and cached once the
 * observer in initObserve receives them. mData keeps every group, while mShowData is the list the
 * outer adapter is bound to; searching rebuilds mShowData from mData, and the sidebar and scroll
 * tag both index into mShowData. Picking a city from the list or from the history grid stores it
 * as recent history, updates the global city, posts it on "city_change" and closes the screen. The
 * relocate button does the same with a city built from a fresh location fix.
 */
package com.zalnonix.fasteight.app.home

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.bean.CityData
import com.zalnonix.fasteight.app.home.bean.LetterBean
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActSelectCityBinding
import com.zalnonix.fasteight.ext.checkLocationPermission
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.isOpenGps
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.LocationUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 选择城市列表
 */
class SelectCityAct : BaseVMActivity<ActSelectCityBinding, AppViewModel>(R.layout.act_select_city) {

    /**
     * Full letter groups as loaded from cache or the network; search reads from it but never
     * changes it.
     */
    var mData = mutableListOf<LetterBean>()

    /**
     * Groups currently shown by the outer list; holds the same objects as mData until a search
     * replaces its contents.
     */
    var mShowData = mutableListOf<LetterBean>()

    override fun initData() {
        // 本地已有的城市数据
        val citydata = openMmkv().getValue("city_data")
        // With no cached JSON the list stays empty until the view model result reaches the
        // observer in initObserve.
        if (citydata.isNullOrEmpty()) {
            // 城市数据为空,从接口获取
            mViewModel.getAllByLevelFmt()
        } else {
            // The TypeToken keeps the generic element type so Gson builds LetterBean objects
            // rather than plain maps.
            val bean =
                Gson().fromJson<MutableList<LetterBean>>(citydata, object : TypeToken<MutableList<LetterBean>>() {}.type)
            mData.addAll(bean)
            mShowData.addAll(mData)
        }
        // 显示历史城市
        showHistory()
        // 基本ui设置
        mBinding.sidebar.setOnTouchingLetterChangedListener {
            // Touching the sidebar drops keyboard focus so the search field does not reopen the
            // keyboard while jumping.
            this@SelectCityAct.hideSoftKeyboard(mBinding.et)
            mBinding.et.clearFocus()
            //该字母首次出现的位置
            for (i in mShowData.indices) {
                // Stops at the first group whose letter matches; if the current results have no
                // such letter, nothing scrolls.
                if (it == mShowData[i].letter) {
                    val manager = mBinding.rv.layoutManager as LinearLayoutManager
                    // Offset 0 puts the group header at the very top of the list.
                    manager.scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }

        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstItemPosition = manager.findFirstVisibleItemPosition()
                // Keeps the floating tag in step with the group at the top; the check skips
                // NO_POSITION (-1) when the list is empty.
                if (firstItemPosition >= 0) mBinding.tag.setText(mShowData[firstItemPosition].letter)
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        mBinding.rv.setOnTouchListener { _, _ ->
            this@SelectCityAct.hideSoftKeyboard(mBinding.et)
            mBinding.et.clearFocus()
            // Returning false leaves the touch unconsumed so the list still scrolls.
            false
        }

        mBinding.rv
                .vertical()
                .bindData(mShowData, R.layout.item_select_city) { holder, t, _ ->
                    holder.setText(R.id.tag, t.letter)
                    // Each group row holds its own nested list bound to that group's cities.
                    val rv = holder.getView<RecyclerView>(R.id.rv)

                    rv
                            .vertical()
                            .bindData(t.list!!, R.layout.item_select_city_item) { holder, t, _ ->
                                holder.setText(R.id.tag, t.name)
                            }
                            // item点击
                            .itemClick { data, _, position ->
                                val get = data.get(position)
                                // 设置为历史城市
                                setHistory(get)
                                // The history entry was already saved by the line above, so it
                                // keeps the adcode as it came from the list; only the global city
                                // and the posted event get the code from getNewCode.
                                get.adcode = with(City) { get.getNewCode() }
                                City.updataGlobalCity(get)
                                // Observers of "city_change" receive the chosen city before this
                                // screen finishes.
                                LiveEventBus.get<CityData>("city_change").post(get)
                                finish()
                            }
                }

        // 搜索
        mBinding.et.onFocusChangeListener = android.view.View.OnFocusChangeListener { v, hasFocus ->
            mBinding.hint.visibility = if (hasFocus || mBinding.et.getTextString().isNotEmpty()) View.GONE else View.VISIBLE
        }

        // Only afterTextChanged does any work; the list is rebuilt from scratch on every edit.
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 清空展示数据
                mShowData.clear()
                // 搜索框为空清空后恢复到原始状态
                if (s == null || s.isNullOrEmpty()) {
                    // An empty query restores every group from mData.
                    mShowData.addAll(mData)
                } else {
                    mData.forEach {
                        // 循环该字母下的列表数据,匹配数据将其添加进去,
                        val tmpList = mutableListOf<CityData>()
                        // Keeps the cities whose name contains the query as a case-sensitive
                        // substring; cities with a null name are skipped.
                        it.list!!.forEach AA@{ CityData ->
                            when {
                                CityData.name != null && CityData.name!!.contains(s.toString()) -> {
                                    tmpList.add(CityData)
                                }
                            }
                        }
                        // 有符合数据的数据进行展示
                        if (tmpList.size > 0) {
                            // 是否添加
                            var isAdd = false
                            // Matches for a letter already in the results are appended to that
                            // group instead of adding a second header; for example, two "B" groups
                            // in mData end up as one "B" row.
                            mShowData.forEach A@{ letterBean ->
                                if (letterBean.letter == it.letter) {
                                    // 列表中包含对应字母,直接添加数据字母不添加
                                    letterBean.list += tmpList
                                    isAdd = true
                                }
                            }
                            // The first match for a letter creates a new group holding only the
                            // matching cities.
                            if (!isAdd) {
                                // 数据列表中不存在该字母,字母也添加
                                mShowData.add(LetterBean(it.letter, tmpList))
                            }
                        }
                    }
                }
                // 调整布局显示效果
                if (mShowData.isEmpty()) {
                    // When no city matches, the status view swaps the list for its empty state.
                    mBinding.statusView.showEmpty()
                } else {
                    mBinding.statusView.showContent()
                }
                // Jumps back to the top and rebinds every row, since the shown groups have been
                // replaced as a whole.
                mBinding.rv.scrollToPosition(0)
                mBinding.rv.adapter?.notifyDataSetChanged()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // 展示全局城市
        mBinding.city.setText("当前城市：${City.getGlobalCity().name}")
        // 重新定位
        mBinding.refresh.setOnRepeatClickListener {
            this@SelectCityAct.hideSoftKeyboard(mBinding.et)
            mBinding.et.clearFocus()
            // The location services check comes first; the permission request runs only when
            // location is switched on.
            if (isOpenGps()){
                checkLocationPermission {
                    mBinding.city.setText("定位中...")
                    LocationUtils.getInstance(this@SelectCityAct).initLocation()
                            .setLocationListener {
                                // A null fix is ignored, so the label keeps showing "定位中..." and
                                // the screen stays open.
                                if (it == null) return@setLocationListener
                                mBinding.city.setText("当前城市：${with(City) { it.getShowAddress() }}")
                                val newCode = with(City) { it.getNewCode() }
                                // Only the code from getNewCode and the located city name are set;
                                // every other field is null.
                                val cityData = CityData(newCode, null, null, null, null, null, null, null, null, null, it.city)
                                City.updataGlobalCity(cityData)
                                LiveEventBus.get<CityData>("city_change").post(cityData)
                                finish()
                            }
                            .start()
                }
            }else{
                mBinding.city.setText("未开启定位权限，定位失败...")
                showPop("没有打开位置服务,无法获取您当前位置,请开启位置服务后重新定位", "") {}
            }
        }
    }

    /**
     * 设置历史城市
     */
    fun setHistory(lData: CityData) {
        // Keeps at most three recent cities, newest first, as JSON under "select_city_history".
        val data = mutableListOf<CityData>()
        val history = openMmkv().getString("select_city_history", "")
        // 本地有历史记录
        if (!history.isNullOrEmpty()) {
            val mRecord = Gson().fromJson<List<CityData>>(
                history,
                object : TypeToken<List<CityData>>() {}.type
            )
            data.addAll(mRecord)
        }
        // Removing any entry with the same adcode first stops a city from being listed twice.
        data.removeIf { it.adcode == lData.adcode }
        // 保证数据在3条
        if (data.size > 2) {
            // Example: from [A, B, C], choosing D drops C and gives [D, A, B]; choosing B removes
            // B, leaves two entries, and gives [B, A, C].
            data.remove(data.last())
        }
        data.add(0, lData)
        openMmkv().putString("select_city_history", data.toJson())
    }

    /**
     * 展示历史城市
     */
    private fun showHistory() {
        // The history grid stays hidden unless stored history exists; it is read once, when the
        // screen opens.
        val data = mutableListOf<CityData>()
        val history = openMmkv().getString("select_city_history", "")
        // 本地有历史记录
        if (!history.isNullOrEmpty()) {
            val mRecord = Gson().fromJson<List<CityData>>(
                history,
                object : TypeToken<List<CityData>>() {}.type
            )
            data.addAll(mRecord)
            mBinding.rvHistory.visible()
            mBinding.rvHistory
                    // 设置3列
                    .vertical(3)
                    .bindData(data, R.layout.item_select_start_end_right_item) { holder, t, _ ->
                        holder.setText(R.id.tv, t.name)
                    }
                    .itemClick { lData, _, lI ->
                        val get = lData.get(lI)
                        // Same steps as a click in the main list, so a history pick also moves to
                        // the front of the history.
                        setHistory(get)
                        get.adcode = with(City) { get.getNewCode() }
                        City.updataGlobalCity(get)
                        LiveEventBus.get<CityData>("city_change").post(get)
                        finish()
                    }
        }

    }

    override fun initObserve() {
        // Empty results are ignored; otherwise each map entry becomes a group keyed by its letter.
        mViewModel.getAllByLevelFmt.observe(this, {
            if (it.isNullOrEmpty()) return@observe
            val tmpData = arrayListOf<LetterBean>()
            it.forEach { (t, u) ->
                tmpData.add(LetterBean(t, u))
            }
            // 保存数据总数据到本地
            openMmkv().putString("city_data", tmpData.toJson())
            // The groups are appended, and the outer adapter is refreshed to show them.
            mData.addAll(tmpData)
            mShowData.addAll(mData)
            mBinding.rv.adapter?.notifyDataSetChanged()
        })
    }

    /**
     * Screen title, meaning "Select city".
     */
    override fun title(): String {
        return "选择城市"
    }
}
