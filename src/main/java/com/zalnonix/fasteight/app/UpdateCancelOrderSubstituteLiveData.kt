/*
 * Gives each property delegated to it its own Lazy StateLiveData<String>, created on that
 * property's first read. No instance is shared across properties.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.livedata.StateLiveData
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty

internal object  UpdateCancelOrderSubstituteLiveData :
    PropertyDelegateProvider<Any?, Lazy<StateLiveData<String>>> {
    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ) = lazy { StateLiveData<String>() }
}
