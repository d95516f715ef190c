/*
 * Feeds a ViewPager from a list of fragments that can be replaced, with optional page titles.
 * setFragments removes the old fragments from the FragmentManager synchronously before swapping
 * the list and notifying. Because getItemPosition returns POSITION_NONE, every page is rebuilt
 * after a notify. instantiateItem can also swap a cached fragment for the list's current one when
 * its slot flag is set.
 */
package com.zalnonix.fasteight.app.cooperate.money

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MyPagerAdapter(
    private val mFragmentManager: FragmentManager,
    private val context: Context,
    private var fragmentList: MutableList<out Fragment>?,
    private val list_Title: MutableList<String>? = mutableListOf()
) : FragmentPagerAdapter(mFragmentManager) {

    /**
     * Two per-slot flags indexed by position modulo 2, so position 3 uses slot 1; they start
     * false.
     */
    private val fragmentsUpdateFlag = booleanArrayOf(false, false)

    override fun getCount(): Int {
        // fragmentList must be non-null whenever the pager asks for the count.
        return fragmentList!!.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null or empty title list gives "" for every page; otherwise position must be a valid
        // title index.
        return if (list_Title.isNullOrEmpty()) "" else list_Title[position]
    }

    fun setFragments(list: MutableList<out Fragment>?) {
        if (fragmentList != null) {
            val ft = mFragmentManager.beginTransaction()
            for (f in fragmentList!!) {
                ft.remove(f)
            }
            ft.commit()
            // Running the removal now means the adapter cannot reattach old fragments by tag and
            // must call getItem for the new list.
            mFragmentManager.executePendingTransactions()
        }
        this.fragmentList = list
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager destroy and re-create each page on notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        // The index wraps with modulo; for example, with 3 fragments position 4 maps to index 1.
        return fragmentList!![position % fragmentList!!.size]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val obj = super.instantiateItem(container, position)
        var fragment = obj as Fragment
        // The old tag is kept so the replacement is added under the same tag the base adapter
        // looks up.
        val tag = fragment.getTag()
        if (fragmentsUpdateFlag[position % fragmentsUpdateFlag.size]) {
            val ft = mFragmentManager.beginTransaction()
            ft.remove(fragment)
            fragment = getItem(position)
            ft.add(container.id, fragment, tag)
            ft.attach(fragment)
            ft.commit()
            // The slot's flag is cleared after the swap, so the replacement happens once per flag.
            fragmentsUpdateFlag[position % fragmentsUpdateFlag.size] = false
        }
        return fragment
    }
}
