/*
 * A Handler tied to a lifecycle owner: it registers itself as an observer when built, and on
 * destroy it drops its pending work and unregisters.
 */
package com.zalnonix.fasteight.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class LifecycleHandler(private val lifecycleOwner: LifecycleOwner?,looper: Looper=Looper.getMainLooper()) :
    Handler(looper), LifecycleObserver {


    init {
        // With a null owner no observer is added, so queued messages are never cleared
        // automatically.
        lifecycleOwner?.lifecycle?.addObserver(this)

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // A null token removes every queued callback and message, so nothing runs after the owner
        // is destroyed.
        removeCallbacksAndMessages(null)
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }
}
