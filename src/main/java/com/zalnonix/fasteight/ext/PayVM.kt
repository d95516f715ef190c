/*
 * Starts payments from a context held since construction. aliPay runs the Alipay payment on a
 * worker thread and posts the parsed result to aliPayData. wxPay copies WxPayParams into a WeChat
 * PayReq and sends it. payWechat opens a WeChat mini program and passes request headers plus
 * caller parameters to it as one JSON string.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.util.WXGoApplets
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.HashMap
import java.util.UUID

import kotlin.concurrent.thread

/**
 * Description:二次封装支付ViewModel,拉起微信支付功能
 */
class PayVM(var context: Context) : ViewModel() {

    companion object {
        /**
         * Each call builds a new PayVM, so two calls never share LiveData or state.
         */
        fun getInstance(context: Context): PayVM {
            return PayVM(context)
        }
    }

    /**
     * 微信支付配置
     */
    //微信支付id
    var wechatAppId = ""

    //唤起小程序
    val APP_TYPE_DRIVER = "0"  // 司机app
    val APP_TYPE_CLIENT = "1"  // 乘客app

    /**
     * Sent as the devicetype header value by getWechatHttpHeader.
     */
    val DEVICE_TYPE_ANDROID = "1"    // ANDROID

    /**
     * Receives the converted Alipay result, posted from the worker thread that aliPay starts.
     */
    val aliPayData = StateLiveData<AliPayResult>()
    val wxPayData = StateLiveData<Any>()

    //支付宝支付
    fun aliPay(orderParam: String, activity: Activity) {
        // payV2 waits for the payment flow to finish, so it runs on a new thread. The result is
        // delivered with postValue because that thread is not the main thread.
        thread(start = true) {
            val authResult = PayTask(activity).payV2(orderParam, true)
            // The raw result map from payV2 is converted by AliPayResult.fromMap before it is
            // posted.
            aliPayData.postValue(AliPayResult.fromMap(authResult))
        }
    }

    fun wxPay(params: WxPayParams) {
        // A new API object is created and registered on every call; the third argument turns on
        // signature checking.
        val iwxapi = WXAPIFactory
            .createWXAPI(
                context,
                "WECHAT_APP_ID",
                true
            )// 初始化一个 WXAPIImpl对象
        iwxapi.registerApp("WECHAT_APP_ID")// 将该app注册到微信
        val request = PayReq()//调起微信支付
        request.appId = params.appid
        request.partnerId = params.partnerid
        request.prepayId = params.prepayid
        request.nonceStr = params.noncestr
        request.timeStamp = params.timestamp
        request.packageValue = params.`package`
        request.sign = params.sign
        // extData carries the payment order number along with the request.
        request.extData = params.payOrderNo
        iwxapi.sendReq(request)
    }

    /**
     * 拉起微信小程序
     * path 启动小程序传递的值 ！！！ 这个要看小程序设置的key是 appValue  这里需要和小程序设计的key一直
     */
    fun payWechat(context: Context?, map: HashMap<String, Any>, token: String) {
        //判断是否安装微信
        if (!WXGoApplets.isWxAppInstalled(context)) {
            // If WeChat is not installed, the call returns silently and the caller gets no result
            // or callback.
            return
        }
        val iwxapi = WXAPIFactory
            .createWXAPI(
                context,
                "WECHAT_APP_ID"
            )
        val req = WXLaunchMiniProgram.Req()
        req.userName = "MINI_PROGRAM_ID"
        // Targets the released version of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        req.extData = Gson().toJson(
            WechatPayParams(
                header = getWechatHttpHeader(context, token),
                params = map
            )
        )
        // The same JSON string from extData is also added to the path, unencoded, as the appValue
        // query value.
        req.path = "pages/appPay/appPay?appValue=${req.extData}"
        iwxapi.sendReq(req)
    }

    /**
     * Builds the header map that travels inside the mini-program JSON; deviceno is a fresh random
     * UUID, so it differs on every launch.
     */
    fun getWechatHttpHeader(mContext: Context?, token: String): Map<String, String> {
        val headMap = HashMap<String, String>()
        val appType = APP_TYPE_CLIENT     // 0是司机的appType, 1是乘客appType
        val deviceType = DEVICE_TYPE_ANDROID  //1是Android的appType,2是ios的appType
        val deviceNo = UUID.randomUUID().toString()
        headMap["appType"] = appType
        headMap["devicetype"] = deviceType
        headMap["deviceno"] = deviceNo
        headMap["token"] = token
        return headMap
    }

    /**
     * Gson turns this into an object of the form {"header":{...},"params":{...}}, with the
     * caller's map nested under params.
     */
    data class WechatPayParams(
        val header: Map<String, String> = mutableMapOf<String, String>(),
        val params: HashMap<String, Any>
    )
}
