/*
 * Extension functions that put a MyFrageStatePagerAdapter on a ViewPager over a list of fragments,
 * set how many pages stay alive offscreen, and select the first page.
 */
package com.zalnonix.fasteight.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zalnonix.fasteight.view.MyFrageStatePagerAdapter

/**
 * Uses the list size as the offscreen limit, so every fragment in the list stays alive.
 */
fun ViewPager.defAdapter(fragmentManager: FragmentManager, fragmentList: List<Fragment>) {
    defAdapter(fragmentManager, fragmentList, fragmentList.size)
}

fun ViewPager.defAdapter(
        fragmentManager: FragmentManager,
        fragmentList: List<Fragment>,
        offscreen: Int
) {
    this.adapter = MyFrageStatePagerAdapter(fragmentManager, fragmentList)
    this.offscreenPageLimit = offscreen
    this.currentItem = 0
}
