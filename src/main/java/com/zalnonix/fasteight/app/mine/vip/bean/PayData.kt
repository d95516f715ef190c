/*
 * Pairs an integer picture value with a name, both with defaults.
 */
package com.zalnonix.fasteight.app.mine.vip.bean

data class PayData(val pic: Int = 0, val name: String = "")
