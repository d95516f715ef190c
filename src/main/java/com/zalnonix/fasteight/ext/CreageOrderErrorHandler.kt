package com.zalnonix.fasteight.ext

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.fasteight.widget.LoadingDialog

internal class CreageOrderErrorHandler(
    private val e: Throwable,
    private val activity: AppCompatActivity
) {

    fun handle() {
        // A throwable with no message throws here, before the loading dialog stops.
        val message = e.message!!
        LoadingDialog.stopLoading();
        activity.toast(message);
    }
}
