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

    /** the wrapper registered for each observer passed to observeForever */
    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    init {
        super.observeForever { version++ }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) { if (version > start) observer.onChanged(it) }
    }

    override fun observeForever(observer: Observer<in T>) {
        val start = version
        val wrapper = Observer<T> { if (version > start) observer.onChanged(it) }
        wrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val registered: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }
}
