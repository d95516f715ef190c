/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.zalnonix.fasteight.ext

internal object CreateShowPopAction1 : (() -> Unit) {
    override fun invoke() {
    }
}
