/*
 * Fills a list row by writing the entry's name into its tv text view, for use as the adapter's
 * binding callback.
 */
package com.zalnonix.fasteight.app.home

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

internal object InitDataNameBinder : (ViewHolder, StartEndCityDTO, Int) -> Unit {
    override fun invoke(holder: ViewHolder, t: StartEndCityDTO, position: Int) {
        holder.setText(R.id.tv, t.name)
    }
}
