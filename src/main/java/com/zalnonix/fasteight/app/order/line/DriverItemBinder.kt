/*
 * Binds one driver row of the list adapter. It sets the plate, the seat count and the free seats
 * as text, picks an icon by availability and attaches a repeat-click listener on that icon that
 * runs DriverRebookClick for this driver.
 */
package com.zalnonix.fasteight.app.order.line

import android.widget.ImageView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailDriver
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

class DriverItemBinder(private val act: RecommendTripAct, private val detail: RecommendTripDetail) :
    ((ViewHolder, RecommendTripDetailDriver, Int) -> Unit) {
    override fun invoke(
        itemHolder: ViewHolder, driver: RecommendTripDetailDriver, position: Int
    ) {
        val iv = itemHolder.getView<ImageView>(R.id.ivIcon)

        itemHolder.setText(R.id.carNo, "车牌:${driver.carNo}")
        itemHolder.setText(R.id.tvCarInfo, "${driver.seatNum}座·豪华商务")
        itemHolder.setText(R.id.tvFreeNo, "剩余${driver.freeNum}座")

        // 订改签样式
        if (driver.freeNum > 0) {
            iv.setImageResource(R.mipmap.ic_recommend_ding) // 订
        } else {
            iv.setImageResource(R.mipmap.ic_recommend_bu) // 补
        }
        // 订改签
        iv.setOnRepeatClickListener(click = DriverRebookClick(act, driver, detail))
    }
}
