/*
 * Opens the collection list screen from the home fragment's host activity each time it is invoked.
 */
package com.zalnonix.fasteight.app.home

import com.zalnonix.fasteight.app.mine.collect.CollectListAct

/**
 * 收藏点击
 */
class CollectListClick(
        private val frag: HomeFrag
) : Function0<Unit> {
    override fun invoke() {
        CollectListAct.start(frag.mActivity)
    }

}
