package com.zalnonix.fasteight.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * MutableLiveData that does not replay: an observer sees only the values set after it subscribed.
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {

    /** counts the values set; the first observer, added here, sees each value before any other */
    private var version = 0

    init {
        super.observeForever { version++ }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) { if (version > start) observer.onChanged(it) }
    }

    override fun observeForever(observer: Observer<in T>) {
        val start = version
        super.observeForever { if (version > start) observer.onChanged(it) }
    }
}
