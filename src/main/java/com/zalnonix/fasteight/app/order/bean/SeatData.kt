/*
 * Builds and shows a seat-picker grid. fillData appends driver, seat and blank cells to a list row
 * by row for a given seat count and returns the column count, and bindRecyclerview takes that
 * count to pick the item layout. Selection lives in each item's isCheck, which reset clears and
 * getCheckNames turns into a label. getMemberSeat joins the positions of whatever list it is
 * called on.
 */
package com.zalnonix.fasteight.app.order.bean

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

/**
 *   座位信息
 */
data class SeatData(
    var type: Int = -1,
    /**
     * 位置名称 size == 4 && type == -1时： 0空白（被其他乘客占有）1司机、2当前用户、3其他乘客
     */
    var name: String = "",
    /**
     * 位置索引
     */
    var position: Int = 0,
    var price:Double = 0.0,
    var isCheck: Boolean = false,
) {
    /**
     * Declared in the body, so num is left out of the generated equals, hashCode, copy and
     * toString, and every instance starts at 1.
     */
    var num: Int = 1
}

/**
 * 座位数据 type 0为司机 1为已售 2为座位 -1为空白
 */
fun MutableList<SeatData>.fillData(num: Int) = when (num) {
    // Cells are appended to whatever the list already holds, so a non-empty list shifts the grid.
    // Seven seats give nine cells in rows of three: driver, blank, 副驾1; 靠窗2, blank, 靠窗3; 靠窗4, 座位5,
    // 靠窗6.
    7 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1))
        add(SeatData(2, "靠窗", 2))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 3))
        add(SeatData(2, "靠窗", 4))
        add(SeatData(2, "座位", 5))
        add(SeatData(2, "靠窗", 6))

        // The result is the column count for bindRecyclerview; the seven- and nine-seat layouts
        // use three columns.
        3
    }
    9 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1))
        add(SeatData(2, "靠窗", 2))
        add(SeatData(2, "座位", 3))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 4))
        add(SeatData(2, "座位", 5))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 6))
        add(SeatData(2, "座位", 7))
        add(SeatData(2, "靠窗", 8))

        3
    }
    10 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1))
        add(SeatData(2, "靠窗", 2))
        add(SeatData(2, "座位", 3))
        add(SeatData(-1))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 4))
        add(SeatData(2, "座位", 5))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 6))
        add(SeatData(2, "靠窗", 7))
        add(SeatData(2, "座位", 8))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 9))

        // Ten or more seats use four columns; here sixteen cells make four rows, holding the
        // driver plus positions 1 to 9.
        4
    }
    12 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1))
        add(SeatData(2, "靠窗", 2))
        add(SeatData(2, "座位", 3))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 4))
        add(SeatData(2, "靠窗", 5))
        add(SeatData(2, "座位", 6))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 7))
        add(SeatData(2, "靠窗", 8))
        add(SeatData(2, "座位", 9))

        add(SeatData(2, "座位", 10))
        add(SeatData(2, "靠窗", 11))

        4
    }
    15 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1))
        add(SeatData(2, "靠窗", 2))
        add(SeatData(2, "座位", 3))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 4))
        add(SeatData(2, "靠窗", 5))
        add(SeatData(2, "座位", 6))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 7))
        add(SeatData(2, "靠窗", 8))
        add(SeatData(2, "座位", 9))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 10))
        add(SeatData(2, "靠窗", 11))
        add(SeatData(2, "座位", 12))
        add(SeatData(2, "座位", 13))

        add(SeatData(2, "靠窗", 14))

        4
    }
    else -> {
        // Any other seat count adds no cells and returns 0.
        0
    }
}

/**
 * Clears selection on every cell, including driver and blank cells.
 */
fun MutableList<SeatData>.reset() = forEach { data -> data.isCheck = false }

/**
 * Only checked cells with type above 0 are labelled, joined by " · ". The number shown is position
 * minus one, and positions 0 and 1 show the name alone: 副驾 at 1 gives 副驾, and 靠窗 at 4 gives 靠窗3.
 */
fun MutableList<SeatData>.getCheckNames() = filter { it.isCheck && it.type > 0 }.map { "${it.name}${if (it.position <= 1) "" else (it.position - 1).toString()}" }.joinToString(" · ")

/**
 * Every element's position is appended regardless of type or isCheck, so positions 2 and 5 give
 * "2,5". Cutting the last character drops the trailing comma, so an empty list throws from
 * substring(0, -1).
 */
fun MutableList<SeatData>.getMemberSeat(): String {
    val sb = StringBuilder()
    forEach { seat ->
        sb.append(seat.position)
        sb.append(",")
    }
    return sb.substring(0, sb.length - 1)
}

/**
 * 座位数据 type 0为司机 1为已售 2为座位 -1为空白
 */
fun MutableList<SeatData>.fillData(mData: DriverLineDetailsData2) = when (mData.seatNum) {
    // Uses the same grid as the other overload, keyed on mData.seatNum. 副驾 cells take
    // mData.copilotFee and 靠窗 cells take mData.windowFee as price, while 座位 cells keep 0.0.
    7 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1, mData.copilotFee))
        add(SeatData(2, "靠窗", 2, mData.windowFee))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 3, mData.windowFee))
        add(SeatData(2, "靠窗", 4, mData.windowFee))
        add(SeatData(2, "座位", 5))
        add(SeatData(2, "靠窗", 6, mData.windowFee))

        3
    }
    9 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1, mData.copilotFee))
        add(SeatData(2, "靠窗", 2, mData.windowFee))
        add(SeatData(2, "座位", 3))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 4, mData.windowFee))
        add(SeatData(2, "座位", 5))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 6, mData.windowFee))
        add(SeatData(2, "座位", 7))
        add(SeatData(2, "靠窗", 8, mData.windowFee))

        3
    }
    10 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1, mData.copilotFee))
        add(SeatData(2, "靠窗", 2, mData.windowFee))
        add(SeatData(2, "座位", 3))
        add(SeatData(-1))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 4, mData.windowFee))
        add(SeatData(2, "座位", 5))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 6, mData.windowFee))
        add(SeatData(2, "靠窗", 7, mData.windowFee))
        add(SeatData(2, "座位", 8))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 9, mData.windowFee))

        4
    }
    12 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1, mData.copilotFee))
        add(SeatData(2, "靠窗", 2, mData.windowFee))
        add(SeatData(2, "座位", 3))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 4, mData.windowFee))
        add(SeatData(2, "靠窗", 5, mData.windowFee))
        add(SeatData(2, "座位", 6))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 7, mData.windowFee))
        add(SeatData(2, "靠窗", 8, mData.windowFee))
        add(SeatData(2, "座位", 9))

        add(SeatData(2, "座位", 10))
        add(SeatData(2, "靠窗", 11, mData.windowFee))

        4
    }
    15 -> {
        add(SeatData(0, "司机"))
        add(SeatData(-1))
        add(SeatData(-1))
        add(SeatData(2, "副驾", 1, mData.copilotFee))
        add(SeatData(2, "靠窗", 2, mData.windowFee))
        add(SeatData(2, "座位", 3))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 4, mData.windowFee))
        add(SeatData(2, "靠窗", 5, mData.windowFee))
        add(SeatData(2, "座位", 6))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 7, mData.windowFee))
        add(SeatData(2, "靠窗", 8, mData.windowFee))
        add(SeatData(2, "座位", 9))
        add(SeatData(-1))

        add(SeatData(2, "靠窗", 10, mData.windowFee))
        add(SeatData(2, "靠窗", 11, mData.windowFee))
        add(SeatData(2, "座位", 12))
        add(SeatData(2, "座位", 13))

        add(SeatData(2, "靠窗", 14, mData.windowFee))

        4
    }
    else -> {
        0
    }
}

fun MutableList<SeatData>.bindRecyclerview(rv: RecyclerView, row: Int) {
    // When row is 3, the three-column item layout is used; any other value selects the four-column
    // one. fillData's result of 3 or 4 fits here.
    rv.vertical(row).bindData(this, if (row == 3) R.layout.item_popr_select_seat3 else R.layout.item_popr_select_seat4) { holder, data, _ ->
        val iv = holder.getView<ImageView>(R.id.iv)
        val name = holder.getView<TextView>(R.id.name)
        val desc = holder.getView<TextView>(R.id.desc)
        // Each branch sets icon and name visibility itself because RecyclerView reuses holders
        // that a blank cell may have hidden.
        desc.gone()
        when (data.type) {
            0 -> {
                iv.setImageResource(R.mipmap.icon_seat_enable)
                name.text = data.name
                name.setTextColor(rv.color(R.color.black))
                iv.visible()
                name.visible()
            }
            // Neither fillData overload produces type 1, so this sold label appears only if a
            // caller sets that type.
            1 -> {
                iv.setImageResource(R.mipmap.icon_seat_enable)
                name.text = "已售"
                name.setTextColor(rv.color(R.color.black))
                iv.visible()
                name.visible()
            }
            2 -> {
                // Selected seats get the selected icon and white text. The label is the name plus
                // the raw position, so 靠窗 at 4 shows 靠窗4.
                iv.setImageResource(if (data.isCheck) R.mipmap.icon_seat_sel else R.mipmap.icon_seat_nor)
                name.text = "${data.name}${data.position}"
                name.setTextColor(rv.color(if (data.isCheck) R.color.white else R.color.black))

                iv.visible()
                name.visible()
            }
            else -> {
                // Blank cells, and any type not handled above, hide both icon and name.
                holder.setINVisible(R.id.iv, false)
                iv.gone()
                name.gone()
            }
        }
    }
}
