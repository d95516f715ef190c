package com.zalnonix.fasteight.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * MutableLiveData that does not replay: an observer sees only the values set after it subscribed.
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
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
