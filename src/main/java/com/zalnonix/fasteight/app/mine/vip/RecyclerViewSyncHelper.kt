/*
 * Mirrors the scrolling of a master RecyclerView onto any number of slave lists by replaying each
 * scroll delta with scrollBy. The listener is attached on construction and stays attached until
 * remove() detaches it.
 */
package com.zalnonix.fasteight.app.mine.vip

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSyncHelper(private val master: RecyclerView, private vararg val slaves: RecyclerView) {
    private val listener = MasterScrollListener()

    init {
        master.addOnScrollListener(listener)
    }

    fun remove() {
        master.removeOnScrollListener(listener)
    }

    private inner class MasterScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView === master) {
                slaves.forEach {
                    // Master is skipped even if it was also passed as a slave, since scrolling it
                    // here would fire onScrolled on it again.
                    if (it !== master) {
                        it.scrollBy(dx, dy)
                    }
                }
            }
        }
    }
}
