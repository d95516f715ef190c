// Stand-in for the UnionPay assist SDK (vendor jar com.unionpay, not served). No UnionPay app is reachable here, so
// startPay answers unpaid: the calling Activity's onActivityResult gets data with "pay_result" = "cancel" on the
// main thread. Only a test may set nextResult (e.g. "success") to get another answer for the next payment.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    public static final int REQUEST_CODE = 10;

    /** Test hook: "success", "fail" or "cancel" for the next payment only; null = "cancel". */
    public static volatile String nextResult;
    /** Test hook: the transaction number of the last startPay. */
    public static volatile String lastTn;

    private UPPayAssistEx() {}

    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        lastTn = tn;
        String result = nextResult != null ? nextResult : "cancel";
        nextResult = null;
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        Intent data = new Intent().putExtra("pay_result", result);
        int resultCode = "cancel".equals(result) ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) return;
            try { // what the pay screen's finish() would do: Activity.onActivityResult is protected
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, REQUEST_CODE, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
