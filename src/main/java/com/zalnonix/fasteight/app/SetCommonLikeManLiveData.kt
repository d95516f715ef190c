/*
 * Gives each property delegated to it a separate Lazy StateLiveData<Boolean>, built the first time
 * that property is read. Instances are never shared between properties.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.livedata.StateLiveData
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty

internal object  SetCommonLikeManLiveData :
    PropertyDelegateProvider<Any?, Lazy<StateLiveData<Boolean>>> {
    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ) = lazy { StateLiveData<Boolean>() }
}
