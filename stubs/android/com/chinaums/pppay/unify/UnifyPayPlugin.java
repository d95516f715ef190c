// Stand-in for the ChinaUMS unified pay plugin (vendor SDK com.chinaums.pppay.unify, not served). No pay app is
// reachable here, so every request is answered unpaid (code "1000", user cancelled) on the main thread; only a
// test may set nextResult (e.g. "0000") to get another answer for the next request.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    public static final String CODE_SUCCESS = "0000";
    public static final String CODE_CANCEL = "1000";

    /** Test hook: the result code for the next request only; null = the unpaid answer. */
    public static volatile String nextResult;
    /** Test hook: the last request sent. */
    public static volatile UnifyPayRequest lastRequest;

    private static UnifyPayPlugin instance;
    private UnifyPayListener listener;

    private UnifyPayPlugin() {}

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
        String code = nextResult != null ? nextResult : CODE_CANCEL;
        nextResult = null;
        String info = CODE_SUCCESS.equals(code) ? "支付成功" : "用户取消支付";
        UnifyPayListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onResult(code, info);
        });
    }
}
