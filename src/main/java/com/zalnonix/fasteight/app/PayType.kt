package com.zalnonix.fasteight.app

object PayType {
    const val BALANCE = 20 // 余额支付

    const val YSF_PAY = 21 // 云闪付支付
    const val ONLINE_ALIPAY = 22 // 支付宝支付

    const val ONLINE_WECHAT = 23// 微信支付
    /**
     * Process-wide mutable state. It is lost if the process is killed.
     */
    var orderNo = ""
    var isPay = false//是否支付
}
