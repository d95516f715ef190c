/*
 * Binds one hint row from a string map, choosing icon and label by "type" and showing "desc" as
 * text.
 */
package com.zalnonix.fasteight.ext

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

internal object PointHintBinder: (ViewHolder, HashMap<String, String>, Int) -> Unit {
    override fun invoke(holder: ViewHolder, t: HashMap<String, String>, p3: Int) {
        // Any type other than "1" or "2", including a missing key, gets the third icon and label.
        val ui = when (t["type"]) {
            "1" -> Triple(R.mipmap.icon_point_hint_1, "换乘地铁", t["desc"])
            "2" -> Triple(R.mipmap.icon_point_hint_2, "换乘公交", t["desc"])
            else -> Triple(R.mipmap.icon_point_hint_3, "共享单车", t["desc"])
        }
        holder.setImageResource(R.id.iv, ui.first)
        holder.setText(R.id.tv, ui.second)
        holder.setText(R.id.desc, ui.third)
    }
}
