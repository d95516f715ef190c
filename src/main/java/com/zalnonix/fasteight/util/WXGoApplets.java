/*
 * Launches WeChat mini programs from the app. Each launch first calls isWxAppInstalled, which
 * registers the WeChat app id taken from a string resource and shows a toast when WeChat is
 * missing. A new API instance built with the same id then sends a release-type WXLaunchMiniProgram
 * request. The short overload uses a fixed program id and page path, while the other takes both
 * from the caller.
 */
package com.zalnonix.fasteight.util;

import android.content.Context;
import android.widget.Toast;

import com.zalnonix.fasteight.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 文  件  名：WXGoApplets
 * 简      述：跳转微信小程序
 */
public class WXGoApplets {


    /**
     * 判断有没安装微信
     */
    public static boolean isWxAppInstalled(Context context){
        IWXAPI api;
        // Created without an app id, so the next line must register one before the install check.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(ResUtils.getString(context,R.string.app_id_wx));
        boolean wxAppInstalled = api.isWXAppInstalled();
        // The toast is a side effect, so callers that get false need no message of their own.
        if (!wxAppInstalled) Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
        return wxAppInstalled;
    }

    /**
     * 跳转默认的微信小程序
     */
    public static void goApplets(Context context){
        // Returns without launching and relies on the toast already shown.
        if (!isWxAppInstalled(context)) return;//是否安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, ResUtils.getString(context,R.string.app_id_wx));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/find/find";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 跳转微信小程序
     * @param userName 小程序原始id
     * @param path 拉起小程序页面的可带参路径
     */
    public static void goApplets(Context context,String userName,String path){
        // Does the same install check as the default overload before building the request.
        if (!isWxAppInstalled(context)) return;//是否安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, ResUtils.getString(context,R.string.app_id_wx));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }


}
