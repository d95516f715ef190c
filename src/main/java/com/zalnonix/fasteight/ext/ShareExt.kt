package com.zalnonix.fasteight.ext

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.util.WXGoApplets

/**
 * Shares the mini-program page [path] to a WeChat chat. The share goes through the WeChat SDK
 * (MobSDK's share is not available); without WeChat installed the user is told so.
 */
fun Activity.mobShareMini(path: String) {
    if (!WXGoApplets.isWxAppInstalled(this)) return
    val mini = WXMiniProgramObject().apply {
        webpageUrl = NewApi.H5_HOST
        userName = "MINI_PROGRAM_ID"
        this.path = path
        miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
    }
    val req = SendMessageToWX.Req().apply {
        message = WXMediaMessage(mini).apply { title = getString(R.string.app_name) }
        scene = SendMessageToWX.Req.WXSceneSession
    }
    WXAPIFactory.createWXAPI(this, getString(R.string.app_id_wx)).sendReq(req)
}
