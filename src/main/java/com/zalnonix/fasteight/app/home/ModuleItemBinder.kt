/*
 * Binds one home module card with a city-named title, a background image, a "more" link and an
 * inner two-column list of the module's items. The more button and each item open their link
 * through linkClick. linkClick gets the global city's new code and name, read at tap time. When
 * the module has no items, the card instead hides the fragment's rv2, shows llImg and asks the
 * view model for provisions.
 */
package com.zalnonix.fasteight.app.home

import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.bean.Module
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.linkClick
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical

/**
 * 模块item
 */
class ModuleItemBinder(private val cityName: String, private val frag: HomeFrag) :
        (ViewHolder, Module?, Int) -> Unit {
    override fun invoke(vh: ViewHolder, data: Module?, position: Int) {
        // 设置标题
        vh.setText(R.id.tv_name, "${cityName}必玩")
        vh.setTextColor(R.id.tv_name, R.color.ff4040)

        // 背景
        vh.loadImage(R.id.iv_bg, data?.moduleBgImgPath)

        vh.setOnClickListener(R.id.dest_more) {
            val globalCity = City.getGlobalCity()
            // The global city is looked up when tapped, not at bind time, so a city change after
            // binding is picked up.
            data?.moreLinkUrl.linkClick(
                    frag.mActivity,
                    with(City) { globalCity!!.getNewCode() },
                    globalCity.name
            )
        }
        (vh.getView(R.id.rv) as RecyclerView).apply {
            // A null or empty datas list takes the fallback branch instead of binding an empty
            // grid.
            if (!data!!.datas.isNullOrEmpty()) {
                vertical(2).bindData(
                        data.datas!!,
                        R.layout.item_home_list_rv2_item
                ) { vh, data, position ->
                    vh.loadImage(R.id.img, data!!.imgPath)
                    vh.setText(R.id.tv_title, data.mainTile)
                    // The price is shown through toString() with no formatting.
                    vh.setText(R.id.tv_price, data.price.toString())
                }.itemClick { data, _, position ->
                    val globalCity = City.getGlobalCity()
                    data[position].linkUrl.linkClick(
                            frag.mActivity,
                            with(City) { globalCity!!.getNewCode() },
                            globalCity.name
                    )
                }
            } else {
                // This fallback changes fragment-level views, not the row's own views, and calls
                // getProvision again on every such bind.
                frag.mBinding.rv2.gone()
                frag.mBinding.llImg.visible()
                frag.mViewModel.getProvision()
            }
        }
    }
}
