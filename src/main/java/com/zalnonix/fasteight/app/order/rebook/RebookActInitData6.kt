/*
 * Shared singleton View callback whose invoke ignores the click entirely.
 */
package com.zalnonix.fasteight.app.order.rebook

import android.view.View

internal object RebookActInitData6 : (View) -> Unit
{
    override fun invoke(it: View)
    {
    }
}
