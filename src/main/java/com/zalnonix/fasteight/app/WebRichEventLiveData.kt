/*
 * Supplies each property delegated to it with its own Lazy StateLiveData<String>, created on first
 * read. It uses an explicit return type, and no instance is shared between properties.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.livedata.StateLiveData
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty

internal object  WebRichEventLiveData :
    PropertyDelegateProvider<Any?, Lazy<StateLiveData<String>>> {
    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ):Lazy<StateLiveData<String>> {
        return lazy { StateLiveData<String>() }
    }
}
