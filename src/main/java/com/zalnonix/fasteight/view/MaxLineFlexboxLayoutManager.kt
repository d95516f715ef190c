/*
 * Extends the flexbox RecyclerView layout manager so that, with a positive line limit set through
 * setMaxLine, every computed line past that limit is dropped before the parent uses the list.
 * getShowCount then adds up the item counts of the lines left, giving how many items fit within
 * the limit.
 */
package com.zalnonix.fasteight.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class MaxLineFlexboxLayoutManager : FlexboxLayoutManager {

    /**
     * -1, or any value of zero or less, means no limit.
     */
    private var maxLines = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, flexDirection: Int) : super(context, flexDirection)

    constructor(context: Context, flexDirection: Int, flexWrap: Int) : super(
        context,
        flexDirection,
        flexWrap
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun setMaxLine(maxLine: Int) {
        maxLines = maxLine
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val rawList = super.getFlexLinesInternal()
        val lineCount = rawList.size
        // 超出最大行数的行直接移除
        if (maxLines > 0 && lineCount > maxLines) {
            // subList is a view of the parent's list, so clear removes lines in place: with 5
            // lines and maxLines 3, indices 3 and 4 go and 3 lines are returned.
            rawList.subList(maxLines, lineCount).clear()
        }
        return rawList
    }

    fun getShowCount(): Int {
        return flexLines.fold(0) { acc, flexLine -> acc + flexLine.itemCount }
    }
}
