/*
 * A shared stateless callback that does nothing when invoked.
 */
package com.zalnonix.fasteight.ext

internal object PopupNoOpAction1 : () -> Unit {
    override fun invoke() = Unit
}
