package com.zalnonix.fasteight.widget

import android.app.Activity
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * The app-wide "please wait" indicator (a DialogX WaitDialog); callers set the DialogX mode first.
 */
object LoadingDialog {

    fun showLoading(activity: Activity) {
        WaitDialog.show(activity, "请稍候...")
    }

    fun stopLoading() {
        WaitDialog.dismiss()
    }
}
