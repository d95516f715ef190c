/*
 * Help center entry; icon defaults to -1, while set defaults to 0.
 */
package com.zalnonix.fasteight.app.mine.bean

data class HelpCenterData (
    var icon:Int = -1,
    var status:String = "",
    var name:String = "",
    var content: String= "",
    var set:Int = 0
)
