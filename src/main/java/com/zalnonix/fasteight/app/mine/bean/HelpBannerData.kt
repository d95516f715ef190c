/*
 * Help banner record; data-class equality and copy cover all six defaulted fields.
 */
package com.zalnonix.fasteight.app.mine.bean

data class HelpBannerData (
    var id:Int = 0,
    var name:String = "",
    var provisonImg:String = "",
    var provisionType:Int = 0,
    var updateTime:Long = 0,
    var content: String= ""
)
