/*
 * Groups a mutable list of HomeMenuBean entries under one category, with a sort number.
 */
package com.zalnonix.fasteight.app.home.bean

data class AllHomeMenu(
    var categoryName: String = "",
    var category: String = "",
    var sort: Int = 0,
    var list: MutableList<HomeMenuBean> = ArrayList()
)
