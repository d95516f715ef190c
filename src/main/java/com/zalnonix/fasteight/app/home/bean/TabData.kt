/*
 * Holds one tab's text colors and icons for the selected and unselected states, plus its name and
 * id.
 */
package com.zalnonix.fasteight.app.home.bean

data class TabData(
    //未选中文字颜色
    var fontcolorUnchecked: String = "",

    //选中文字颜色
    var fontcolorSelect: String = "",

    //配置名称
    var controlName: String = "",

    //未选中图标
    var iconUnchecked: String = "",

    //选中图标
    var iconSelect: String = "",

    var id: Int = 0
)
