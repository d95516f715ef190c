/*
 * Binds one StartEndCityDTO into a list row by writing its name to the tv text view; the position
 * is ignored.
 */
package com.zalnonix.fasteight.app.home

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

internal object HistoryItemBinder : (ViewHolder, StartEndCityDTO, Int) -> Unit {

    override fun invoke(holder: ViewHolder, data: StartEndCityDTO, index: Int) {

        holder.setText(R.id.tv,data.name)
    }
}
