/*
 * Reports the fixed value 2 to its callback on every click.
 */
package com.zalnonix.fasteight.ext

import android.view.View

internal class ResultClickListener(
    private val result: (Int) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        result(2)
    }
}
