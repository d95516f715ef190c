/*
 * Singleton no-argument callback whose invoke has an empty body.
 */
package com.zalnonix.fasteight.ext

internal object CreateShowPopAction2 : (() -> Unit) {
    override fun invoke() {
    }
}
