/*
 * Holds fixed-seat and service charge counts, prices and totals plus two integer flags, all
 * starting at zero.
 */
package com.zalnonix.fasteight.app.order

class OrderTakeMessages2 {
    var charterFlag: Int = 0
    var fixedMoney: Double = 0.0 //召坐费
    var fixedNum: Int = 0
    var fixedPrice: Double = 0.0
    var serverMoney: Double = 0.0 // 服务费
    var serverPrice: Double = 0.0
    var turnOffChooseSeatFlag: Int = 0 //不让用户自己选座
}
