// Stand-in for ShareSDK's WechatHandlerActivity (MobSDK ShareSDK, not served): the WeChat callback page base,
// an empty Activity. No WeChat sign-in or share runs through it here.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
