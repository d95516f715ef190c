/*
 * Binds one stop of the order's route list. It sets the title and a "now" marker with bold text
 * for the current stop while tripStatus is 1, colours for the order's start and end points, and an
 * icon chosen by position and stop type. pointDatas is a shared reference that is read only for
 * its size, so it must hold the same list the adapter shows, or the last-item icon and line land
 * on the wrong row. Each bind also rewrites the screen's driver plate and car text.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct.DetailsPointData
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.invisible
import com.zalnonix.fasteight.ext.setBold
import com.zalnonix.fasteight.ext.setNormal
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

class OrderDetailsPointItemBinder(
    private val act: OrderDetailsAct,
    private val pointDatas: Ref.ObjectRef<List<DetailsPointData>>
) : (ViewHolder, DetailsPointData, Int) -> Unit {
    override fun invoke(holder: ViewHolder, t: DetailsPointData, i: Int) {
        var line = holder.getView<View>(R.id.line)
        var line2 = holder.getView<View>(R.id.line2)
        var name = holder.getView<TextView>(R.id.name)
        var now = holder.getView<TextView>(R.id.now)
        var iv = holder.getView<ImageView>(R.id.iv)
        name.text = t.title
        now.invisible()
        // The highlighted branch applies only to the current point while tripStatus is 1, and its
        // colours differ from the normal branch: an end point keeps its red name but gets a black
        // "now" label.
        if (t.id == act.mLineStatusData.nowPointId && act.mLineStatusData.tripStatus == 1){
            now.visible()
            now.setBold()
            name.setBold()
            if (t.id == act.mData.startPoint){
                name.setTextColor(act.color(R.color.main_bg))
                now.setTextColor(act.color(R.color.main_bg))
            } else if (t.id == act.mData.endPoint) {
                name.setTextColor(act.color(R.color.ff4040))
                now.setTextColor(act.color(R.color.black))
            } else {
                name.setTextColor(act.color(R.color.black))
                now.setTextColor(act.color(R.color.black))
            }
        } else {
            // Setting normal weight here undoes bold styling that an earlier bind of the same
            // holder may have applied.
            now.invisible()
            now.setNormal()
            name.setNormal()
            if (t.id == act.mData.startPoint){
                name.setTextColor(act.color(R.color.main_bg))
            } else if (t.id == act.mData.endPoint) {
                name.setTextColor(act.color(R.color.ff4040))
            } else {
                name.setTextColor(act.color(R.color.ff949494))
            }
        }

        when {
            // Position wins over type: index 0 always gets the start icon and the last index gets
            // the end icon, even when type is 1. With 4 points, index 3 shows the end icon.
            i == 0 -> {
                iv.setImageResource(R.mipmap.icon_point_start)
            }
            i == pointDatas.element.size - 1 -> {
                iv.setImageResource(R.mipmap.icon_point_end)
            }
            // Middle points of type 1 get the up icon; every other type gets the down icon.
            t.type == 1 -> {
                iv.setImageResource(R.mipmap.icon_point_up)
            }
            else -> {
                iv.setImageResource(R.mipmap.icon_point_down)
            }
        }
        // The connector line is hidden under the last point only, so the list ends without a
        // trailing line.
        line.visibility = if (i == pointDatas.element.size - 1) View.INVISIBLE else View.VISIBLE
        // Types 1 and 3 show the name and icon; any other type hides both and shows line2 instead.
        if (t.type == 1 || t.type == 3) {
            name.visible()
            iv.visible()
            line2.gone()
        } else {
            name.invisible()
            iv.invisible()
            line2.visible()
        }

        // This writes to views outside the item, so it repeats for every bound item. It needs a
        // non-zero tripStatus and a current point id at least the start point id. If
        // mOrderDriverDo is null, the templates print the text "null".
        if (act.mLineStatusData.tripStatus != 0 && act.mLineStatusData.nowPointId
            >= act.mData.startPoint
        ) {
            // license plate
            act.mBinding.startTime.setText("${act.mOrderDriverDo?.licensePlateNo}")

            // car brand and model
            act.mBinding.endTime.setText("${act.mOrderDriverDo?.carBrandName} ${act.mOrderDriverDo?.carModelName}")
        }
    }
}
