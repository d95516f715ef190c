package com.zalnonix.fasteight.ext

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.fasteight.widget.LoadingDialog

internal class CreageOrderErrorHandler(
    private val e: Throwable,
    private val activity: AppCompatActivity
) {

    fun handle() {
        // A throwable with no message falls back to its string form.
        val message = e.message ?: e.toString()
        LoadingDialog.stopLoading();
        activity.toast(message);
    }
}
