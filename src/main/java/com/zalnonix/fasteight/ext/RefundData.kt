/*
 * Holds one refund row's icon, text pieces, and optional click action.
 */
package com.zalnonix.fasteight.ext

internal data class RefundData(
    var img: Int,
    var text: String = "",
    var colorText: String = "",
    var text2: String = "",
    var clickText: String = "",
    var click: (() -> Unit)? = null
)
