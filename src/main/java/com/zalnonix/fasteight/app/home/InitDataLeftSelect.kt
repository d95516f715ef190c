/*
 * Runs when a province is picked: marks the first left entry as selected, sends its province code
 * to the view model, moves the item to the front of the left list, then reloads the right-side
 * cities or simply redraws the list.
 */
package com.zalnonix.fasteight.app.home

import com.zalnonix.fasteight.app.home.bean.StartEndData

internal class InitDataLeftSelect(private val act: SelectStartEndAct, private val item: StartEndData) :
    () -> Unit {
    override fun invoke() {
        act.mLeftPosition = 0

        // The province code must be non-null here, since the !! throws otherwise.
        act.mViewModel.uptProCode(item.provinceCode!!)
        act.mLeftData.remove(item)

        act.mLeftData.add(0, item)
        if (act.isCustomStart()) act.getRightSbCity()
        else act.notifyAdapter()
    }
}
