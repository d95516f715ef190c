/*
 * Binds one home menu entry to a list row by loading its imageUrl into R.id.img and showing its
 * label in R.id.tv.
 */
package com.zalnonix.fasteight.app.home

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.bean.HomeMenuBean
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

/**
 * 首页菜单bind
 */
object HomeMenuBinder : (ViewHolder, HomeMenuBean, Int) -> Unit {
    /**
     * Holds no state, so the single object serves every row.
     */
    override fun invoke(vh: ViewHolder, data: HomeMenuBean, position: Int) {
        vh.loadImage(R.id.img, data.imageUrl, 0, 4F)
        vh.setText(R.id.tv, data.label)
    }
}
