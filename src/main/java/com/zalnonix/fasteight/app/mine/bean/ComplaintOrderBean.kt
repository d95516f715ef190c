/*
 * Complaint order record; every field is mutable and defaults to empty or zero.
 */
package com.zalnonix.fasteight.app.mine.bean

data class ComplaintOrderBean(
    var reservationAddress:String="",
    var destinationAddress:String="",
    var carPlateNo:String="",
    var id:Int=0,
    var orderTime:Long=0,
    var orderNo:String=""
)
