/*
 * A view model that starts Alipay and WeChat payments. Alipay runs on a worker thread and posts
 * its parsed result to aliPayData, while the WeChat request is only built and sent from here.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import com.alipay.sdk.app.PayTask
import com.zalnonix.fasteight.livedata.StateLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.concurrent.thread

class VipPayVM(context: Context) : ViewModel() {

    companion object {
        /**
         * Each call builds a new instance, and nothing is cached.
         */
        fun getInstance(context: Context): VipPayVM {
            return VipPayVM(context)
        }
    }

    var context = context
    var wechatAppId = ""

    val aliPayData = StateLiveData<AliPayResult>()
    val wxPayData = StateLiveData<Any>()

    fun aliPay(orderParam: String, activity: Activity) {
        // payV2 blocks until the payment flow ends, so it runs off the main thread, and postValue
        // hands the result to observers.
        thread(start = true) {
            val result = PayTask(activity).payV2(orderParam, true)
            aliPayData.postValue(AliPayResult.fromMap(result))
        }
    }

    fun wxPay(params: WxPayParams) {
        val msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
        val req = PayReq()
        req.appId = params.appid
        req.partnerId = params.partnerid
        req.prepayId = params.prepayid
        req.nonceStr = params.noncestr
        req.timeStamp = params.timestamp
        req.packageValue = params.`package`
        req.sign = params.sign
        req.extData = params.payOrderNo
        msgApi.sendReq(req)
    }

}
