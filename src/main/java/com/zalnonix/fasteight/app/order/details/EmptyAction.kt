/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.zalnonix.fasteight.app.order.details

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {}

}
