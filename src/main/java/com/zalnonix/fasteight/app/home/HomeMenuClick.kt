/*
 * Handles a tap on a home menu row by calling AdDataClickExt's homeMenuClick on the host activity
 * with the tapped entry and the fragment's mStartData.
 */
package com.zalnonix.fasteight.app.home

import com.zalnonix.fasteight.app.home.bean.HomeMenuBean
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

class HomeMenuClick(private val frag: HomeFrag) :
        (List<HomeMenuBean>, ViewHolder, Int) -> Unit {
    override fun invoke(mData: List<HomeMenuBean>, holder: ViewHolder, position: Int) {
        // position indexes mData directly, so it must lie within the list's bounds.
        with(AdDataClickExt) { frag.mActivity.homeMenuClick(mData[position], frag.mStartData) }
    }

}
