/*
 * One ticket entry, with a price shown after "¥" and a name, defaulting to zero and empty.
 */
package com.zalnonix.fasteight.app.home.theme.scenic

import java.math.BigDecimal

data class ScenicDetailPice (
    /**
     * 费用
     */
    val price:BigDecimal=BigDecimal.ZERO,
    /**
     * 名称
     */
    val name:String="",
)
