/*
 * Emergency contact record; all fields have defaults, so a no-argument constructor exists.
 */
package com.zalnonix.fasteight.app.mine.bean

data class EmergencyContactBean (
    var id:Int=0,
    var defaultContact:String="",
    var memberId:Int=0,
    var name:String="",
    var phone:String=""
)
