package com.zalnonix.fasteight.app.mine.collect

/**
 * A favourite row that can be ticked for a multi-delete (CollectListAct.getCheckedData).
 */
data class CollectListData(
    var isCheck: Boolean = false,
)
