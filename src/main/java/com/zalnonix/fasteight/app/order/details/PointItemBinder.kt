/*
 * Binds one stop in the order's route list and styles it by whether it is the current point and
 * whether it is the trip's start or end point. Each bind sets the name, marker icon, "now" label
 * and both connector lines, because recycled holders keep their earlier state. The last index
 * comes from the shared point list reference at bind time. As a side effect, each bind can also
 * write the driver's plate and car model into the activity's time fields.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.invisible
import com.zalnonix.fasteight.ext.setBold
import com.zalnonix.fasteight.ext.setNormal
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

internal class PointItemBinder(
    private val act: OrderDetailsAct,
    private val pointDatas: Ref.ObjectRef<List<OrderDetailsAct.DetailsPointData>>
) : (ViewHolder, OrderDetailsAct.DetailsPointData, Int) -> Unit {
    override fun invoke(holder: ViewHolder, t: OrderDetailsAct.DetailsPointData, i: Int) {
        // The nested lets only give names to the five row views used below.
        holder.getView<TextView>(R.id.name).let { name ->
            holder.getView<TextView>(R.id.now).let { now ->
                holder.getView<ImageView>(R.id.iv).let { iv ->
                    holder.getView<View>(R.id.line).let { line ->

                        holder.getView<View>(R.id.line2).let { line2 ->
                            name.text = t.title
                            // The label is hidden first, and only the current-point branch shows
                            // it again.
                            now.invisible()
                            // For the current point, the label and name turn bold, and the dot and
                            // colors depend on whether it is also the start or end point.
                            if (t.id == act.mLineStatusData.nowPointId) {
                                now.visible()
                                now.setBold()
                                name.setBold()
                                if (t.id == act.mData.startPoint) {
                                    iv.setImageResource(R.drawable.round10_main_bg)
                                    name.setTextColor(act.color(R.color.main_bg))
                                    now.setTextColor(act.color(R.color.main_bg))
                                } else if (t.id == act.mData.endPoint) {
                                    // At the end point the name takes the ff4040 color, but the
                                    // "now" label stays black.
                                    iv.setImageResource(R.drawable.round10_ff4040)
                                    name.setTextColor(act.color(R.color.ff4040))
                                    now.setTextColor(act.color(R.color.black))
                                } else {
                                    // Any other current point gets the round_10_f94 dot and black
                                    // text.
                                    iv.setImageResource(R.drawable.round_10_f94)
                                    name.setTextColor(act.color(R.color.black))
                                    now.setTextColor(act.color(R.color.black))
                                }
                            } else {
                                // Other points go back to normal weight, so a recycled row loses
                                // bold styling left over from an earlier bind.
                                now.invisible()
                                now.setNormal()
                                name.setNormal()
                                if (t.id == act.mData.startPoint) {
                                    name.setTextColor(act.color(R.color.main_bg))
                                } else if (t.id == act.mData.endPoint) {
                                    name.setTextColor(act.color(R.color.ff4040))
                                } else {
                                    name.setTextColor(act.color(R.color.ff949494))
                                }
                                // The icon here depends on list position, not on the start and end
                                // ids. Index 0 gets the start icon, the last index gets the end
                                // icon, and middle rows use type 1 for up and anything else for
                                // down. In a one-item list, index 0 is also the last index, and
                                // the start icon wins because branches are checked in order.
                                when (i) {
                                    0 -> {
                                        iv.setImageResource(R.mipmap.icon_point_start)
                                    }

                                    pointDatas.element.size - 1 -> {
                                        iv.setImageResource(R.mipmap.icon_point_end)
                                    }

                                    else -> {
                                        when (t.type) {
                                            1 -> {
                                                iv.setImageResource(R.mipmap.icon_point_up)
                                            }

                                            else -> {
                                                iv.setImageResource(R.mipmap.icon_point_down)
                                            }
                                        }
                                    }
                                }
                            }
                            // The connector below the row is hidden only on the last row, so with
                            // 4 points only index 3 hides it. INVISIBLE keeps the space it takes
                            // up.
                            line.visibility = if (i == pointDatas.element.size - 1) View.INVISIBLE else View.VISIBLE

                            // Types 1 and 3 show as labelled stops. Other types hide the name and
                            // icon but keep their space, and show line2 instead.
                            when (t.type) {
                                1, 3 -> {
                                    name.visible()
                                    iv.visible()
                                    line2.gone()
                                }

                                else -> {
                                    name.invisible()
                                    iv.invisible()
                                    line2.visible()
                                }
                            }

                            // This check runs on every bind, so the time fields are rewritten once
                            // for each bound row. When no driver record exists, the templates
                            // render the text "null".
                            if (act.mLineStatusData.tripStatus != 0) {
                                if (act.mLineStatusData.nowPointId >= act.mData.startPoint) {

                                    act.mBinding.startTime.text = "${act.mOrderDriverDo?.licensePlateNo}"
                                    act.mBinding.endTime.text = "${act.mOrderDriverDo?.carBrandName} ${act.mOrderDriverDo?.carModelName}"
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
