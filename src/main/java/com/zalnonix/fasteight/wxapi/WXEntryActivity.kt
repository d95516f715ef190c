/*
 * Receives WeChat SDK callbacks: onCreate builds the API object and passes the launching intent to
 * handleIntent, which calls back onReq or onResp on this activity. onResp first forwards the
 * launching intent's extras to SSDKWXEntryActivity, then acts on the response type and finishes. A
 * type 19 response stores its extMsg in PayType.orderNo, and successful type 1 and type 5
 * responses are posted as SendAuth.Resp on the "wxlogin_auth_ok" LiveEventBus channel.
 */
package com.zalnonix.fasteight.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zalnonix.fasteight.app.PayType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 *
 * description：微信支付、授权回调页
 *
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api!!.handleIntent(intent, this)
    }


    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        val intent = Intent(this, SSDKWXEntryActivity::class.java)
        // Copying this activity's intent extras lets the ShareSDK handler activity see the same
        // WeChat payload.
        intent.putExtras(this.intent)
        startActivity(intent)
        var type = resp?.type
        if (type == 19) {
            val response = resp as WXLaunchMiniProgram.Resp
            PayType.orderNo = response.extMsg
            finish()
        }else if (type == 2) {
        }else if (type == 5) {
            // Only successful auth responses (errCode 0) are posted on "wxlogin_auth_ok"; a
            // type 5 response that is not an auth response posts nothing.
            if (resp?.errCode == 0 && resp is SendAuth.Resp) {
                val response = resp as SendAuth.Resp
                LiveEventBus.get<SendAuth.Resp>("wxlogin_auth_ok").post(response)
            }
        } else if (type == 1) {
            if (resp?.errCode == 0) {
                val response = resp as SendAuth.Resp
                LiveEventBus.get<SendAuth.Resp>("wxlogin_auth_ok").post(response)
            }
        }
        // Reached for every type, including type 2, which does nothing else.
        finish()
    }
}
