package com.zalnonix.fasteight.app

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalnonix.fasteight.app.login.LoginAct
import com.zalnonix.fasteight.ext.getBooleanValue
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.showPop
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

fun FragmentActivity.doLogin(state: String) {
    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)
    val req: SendAuth.Req = SendAuth.Req()
    // Requests the user's profile scope. The WeChat auth result returns this state so the caller
    // can match it to this request.
    req.scope = "snsapi_userinfo"
    req.state = state
    iwxapi.sendReq(req)
}

fun Fragment.isLogin(): Boolean {
    return requireActivity().isLogin()
}
fun Activity.isLogin(): Boolean {
    // A missing key reads as an empty string, so only a stored non-empty token counts as logged
    // in.
    val value= openMmkv("login_user").getString("login_user_token", "")
    return value!=null&&value.isNotEmpty()
}

fun Fragment.isVip(): Boolean {
    return requireActivity().isVip()
}
fun Activity.isVip(): Boolean {
    val value= openMmkv("login_user").getBooleanValue("login_user_vip")
    return value
}

fun Fragment.checkLogin(u:()->Unit={}) {
    requireActivity().checkLogin(u)
}

/**
 * Runs u only when already logged in. Otherwise it opens LoginAct after confirmation, and u is not
 * run afterwards.
 */
fun Activity.checkLogin(u:()->Unit={}) {

    if (isLogin()){
        u()
    }else{
        showPop("您还未登录，请先登录哦", showCancel = true) {
            LoginAct.start(this)
        }
    }
}
