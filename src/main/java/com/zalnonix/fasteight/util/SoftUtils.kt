/*
 * Hides the soft keyboard for whichever view currently has focus in the given activity, and does
 * nothing when no view has focus.
 */
package com.zalnonix.fasteight.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * @description:    隐藏输入法的键盘工具类
 */
object SoftUtils {

    fun hideSoftInput(activity: Activity) {
        // A null current focus makes the !! throw; the empty catch swallows it, so the call has no
        // effect.
        try {
            if (activity.getCurrentFocus()!!.getWindowToken() != null) {
                val manager = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(
                    activity.getCurrentFocus()!!.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
        }

    }
}
