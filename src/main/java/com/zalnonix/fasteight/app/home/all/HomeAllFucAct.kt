/*
 * Screen listing every home service grouped by category. initData asks HomeAllFucVm for the menu
 * groups of the global city's code. initObserve waits for homeAllMenuList to emit, then binds a
 * non-empty result to an outer vertical list. Each outer row shows a category name, a title
 * background picked by position, and an inner list of menu entries. Taps on those entries go to
 * AdDataClickExt.homeMenuClick.
 */
package com.zalnonix.fasteight.app.home.all

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.AdDataClickExt
import com.zalnonix.fasteight.app.home.bean.AllHomeMenu
import com.zalnonix.fasteight.app.home.bean.HomeMenuBean
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActHomeAllFuncBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical

class HomeAllFucAct : BaseVMActivity<ActHomeAllFuncBinding, HomeAllFucVm>(R.layout.act_home_all_func) {

    // Title backgrounds, picked by category position
    private val iconIds = intArrayOf(R.mipmap.home_func_title_bg_1, R.mipmap.home_func_title_bg_2,
        R.mipmap.home_func_title_bg_3, R.mipmap.home_func_title_bg_4, R.mipmap.home_func_title_bg_5,
        R.mipmap.home_func_title_bg_6);

    override fun initData() {

        // The menu request is keyed by the current global city's code.
        mViewModel.getAllHomeMenuListGroupByType(with(City) { City.getGlobalCity().getNewCode() })
    }

    override fun initObserve() {
        mViewModel.homeAllMenuList.observe(this, {
            // An empty emission leaves the list unbound, so whatever was shown before stays on
            // screen.
            if (it.isNotEmpty()) {
                bindRecyclerView(it)
            }
        })
    }

    fun bindRecyclerView(menuList: List<AllHomeMenu>) {
        mBinding.xrv.vertical(0).bindData(menuList, R.layout.item_home_all_func) { holder, card, i ->
            holder.setText(R.id.name, card.categoryName)
            val rvC = holder.getView<RecyclerView>(R.id.rv)

            // Categories past the sixth reuse the first background; for example, index 7 gets
            // home_func_title_bg_1.
            if (i < iconIds.size) {
                holder.setImageResource(R.id.bg_name, iconIds[i])
            } else {
                holder.setImageResource(R.id.bg_name, iconIds[0])
            }
            // A category with no entries hides its inner list instead of binding an empty adapter.
            if (card.list.isEmpty()) {
                rvC.gone()
            } else {
                // The chain ends by calling visible(), so a row recycled from an empty, hidden
                // category shows its list again.
                rvC.vertical(4)
                    .bindData(card.list, R.layout.item_item_home_all_func) { holderInner, menuGroup, j ->
                        holderInner.loadImage(R.id.img, menuGroup.imageUrl, 0, 4f)
                        holderInner.setText(R.id.tv, menuGroup.label)
                    }.itemClick<HomeMenuBean> { data, pS, j ->
                        if (data.isNotEmpty() && data.size >= j) {
                            // The tapped HomeMenuBean is handed to homeMenuClick, with this
                            // activity as receiver and null as the second argument.
                            with(AdDataClickExt) { this@HomeAllFucAct.homeMenuClick(data[j], null) }
                        }
                    }.recyclerView.visible()
            }
        }
    }

    override fun title(): String {

        // Screen title, meaning "All services".
        return "全部服务"
    }
}
