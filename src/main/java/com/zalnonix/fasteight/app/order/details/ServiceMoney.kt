/*
 * Holds one service charge line: unit price, count, amount text and type.
 */
package com.zalnonix.fasteight.app.order.details

data class ServiceMoney(

    /*
    * "price":40.0,"num":2,"amt":"80.00","type":"其他"
    * */


    var price:Double = 0.0,
    var num:Int = 0,
    var amt:String = "",
    var type:String = ""


)
