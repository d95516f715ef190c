package com.zalnonix.fasteight.base.util

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Finds the ViewModel class that a screen names as a type argument of its generic base class
 * (e.g. VM in BaseVMActivity<V, VM>), walking up the superclasses.
 */
object ClassUtils {

    fun getClass(obj: Any): Class<*>? {
        var type = obj.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewModel::class.java.isAssignableFrom(it)) return it
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else type = (type as? Class<*>)?.genericSuperclass
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("getViewModelClass")
    fun <T> getClass(obj: Any): Class<T>? = getClass(obj) as Class<T>?
}
