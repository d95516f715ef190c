package com.zalnonix.fasteight.ext

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(msg: CharSequence?) {
    Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(msg: CharSequence?) {
    requireContext().toast(msg)
}

private var lastToast: Toast? = null

/** shows msg in place of the toast this function showed last, so repeated taps show one toast */
fun Context.onceToast(msg: CharSequence?) {
    lastToast?.cancel()
    lastToast = Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).also { it.show() }
}

private val onceTaskOwners = java.util.WeakHashMap<Any, Long>()

/** runs task unless the same owner ran a task during the last second */
fun Any.onceTask(task: () -> Unit) {
    val now = System.currentTimeMillis()
    val last = onceTaskOwners[this]
    if (last != null && now - last < 1000) return
    onceTaskOwners[this] = now
    task()
}
