/*
 * Another stateless callback whose invocation has no effect at all.
 */
package com.zalnonix.fasteight.ext

internal object PopupNoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
