/*
 * Helpers for Android activities and fragments that build and start Intents with a chosen flag and
 * register result launchers that pass null for any result other than OK. They also hide the soft
 * keyboard, run code after a delay, and request or check runtime permissions through
 * XXPermissions. Each delay helper creates a one-shot Timer that cancels itself when it fires, so
 * the callback starts on the timer's thread. Only the runUiDelay variants hand it back to the main
 * thread.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.util.Timer
import java.util.TimerTask

fun <T> Activity.startAct(clazz: Class<T>, flag: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP){
    val intent = Intent()
    intent.setClass(this, clazz)
    // Assigning flags replaces any flags already set. The default SINGLE_TOP reuses the target
    // activity if it is already on top.
    intent.flags = flag
    startActivity(intent)
}

fun <T> Activity.newIntent(clazz: Class<T>, flag: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP) : Intent{
    val intent = Intent()
    intent.setClass(this, clazz)
    intent.flags = flag
    return intent
}

fun Activity.startAct(intent: Intent, flag: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP){
    // Overwrites any flags the caller had set on the given intent.
    intent.flags = flag
    startActivity(intent)
}

fun <T> Fragment.startAct(clazz: Class<T>, flag: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP){
    val intent = Intent()
    // requireActivity throws IllegalStateException if the fragment is not attached.
    intent.setClass(requireActivity(), clazz)
    intent.flags = flag
    startActivity(intent)
}

fun <T> Fragment.newIntent(clazz: Class<T>, flag: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP) : Intent{
    val intent = Intent()
    intent.setClass(requireActivity(), clazz)
    intent.flags = flag
    return intent
}

fun Fragment.startAct(intent: Intent, flag: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP){
    intent.flags = flag
    startActivity(intent)
}

fun Fragment.startAct(intent: Intent, bundle: Bundle) {
    // Unlike the other overloads, this leaves the intent's flags as the caller set them.
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Fragment.startActNewTask(intent: Intent){
    // NEW_TASK replaces every other flag on the intent.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun ComponentActivity.getActResult( result :(ActivityResult?) -> Unit): ActivityResultLauncher<Intent>{
    // Must be registered before the activity reaches STARTED, so call this during creation and
    // keep the launcher. A cancel or any non-OK code reaches the callback as null, so its data is
    // not passed on.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) result(it) else result(null)
    }
}

/**
 * Must be called while the fragment is initializing or in onCreate, before it is created, and the
 * launcher kept for later launches.
 */
fun Fragment.getActResult( result :(ActivityResult?) -> Unit): ActivityResultLauncher<Intent>{
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) result(it) else result(null)
    }
}

fun Activity.hideSoftKeyboard(viewList: List<View>?) {
    // A null list returns at once, and an empty list hides nothing.
    if (viewList == null) return
    val imm = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    for (v in viewList)
        imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Activity.hideSoftKeyboard(v: View) {
    val imm = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Fragment.runUiDelay(delay: Long, run: () -> Unit) {
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            // Cancelling after the single run lets the timer's thread end, so each call does not
            // leave a thread behind.
            timer.cancel()
            // This runs on the Timer's own thread. If the fragment is detached when the delay
            // ends, there is no activity and nothing runs.
            val activity = this@runUiDelay.activity ?: return
            if (activity.isNull()) return
            activity.runOnUiThread {
                run.invoke()
            }
        }

    }, delay)
}

fun Fragment.runUiThread(runUi: () -> Unit){
    // Throws if the fragment is detached. Otherwise the block is posted to the main thread, or
    // runs at once if already on it.
    requireActivity().runOnUiThread {
        runUi()
    }
}

fun Fragment.runDelay(delay: Long, run: () -> Unit) {
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            timer.cancel()
            // Runs on the timer thread, not the main thread, so callers must switch threads before
            // touching views.
            run.invoke()
        }

    }, delay)
}

fun Activity.runUiDelay(delay: Long, run: () -> Unit) {
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            timer.cancel()
            // Posts the block to this activity's main thread once the delay ends.
            this@runUiDelay.runOnUiThread {
                run.invoke()
            }
        }

    }, delay)
}

fun Activity.runDelay(delay: Long, run: () -> Unit) {
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            timer.cancel()
            run.invoke()
        }

    }, delay)
}

/**
 * The Boolean that result returns only matters after a permanent denial. Returning true there
 * means the caller handled it, and false shows the settings toast.
 */
fun Fragment.postPermission(permissions: Array<String>, result: (Boolean) -> Boolean) {
    XXPermissions.with(this)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // all is false when only some permissions were granted. That case shows the denial
                // toast and reports false.
                if (all) result(true)
                else {
                    this@postPermission.toast("权限被拒绝")
                    "权限被拒绝".toJson()
                    result(false)
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // A denial that is not permanent reports false without a toast.
                if (never) {
                    // result is invoked here exactly once, and its answer decides whether the
                    // settings hint toast appears.
                    if (!result(false)){
                        this@postPermission.toast("请在设置中打开相关App权限")
                    }
                } else result(false)
            }
        }
        )
}

fun Activity.isGranted(vararg permissions: String) : Boolean{
    // Spreads the vararg so XXPermissions checks every listed permission against this activity.
    return XXPermissions.isGranted(this ,*permissions)
}

fun Fragment.isGranted(vararg permissions: String) : Boolean{
    return XXPermissions.isGranted(requireActivity() ,*permissions)
}

/**
 * 判断是否安装目标应用
 * 参数为要判断的应用包名
 */
fun isAppInstalled(context: Context, uri: String?): Boolean {
    // The value is a package name. A null value fails at the !! with a NullPointerException that
    // is not caught; only NameNotFoundException maps to false.
    val packageManager = context.packageManager
    return try {
        packageManager.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
