package com.zalnonix.fasteight.wxapi

import cn.sharesdk.wechat.utils.WechatHandlerActivity

/**
 * <微信注册的回调页面>
 */
class SSDKWXEntryActivity : WechatHandlerActivity()
