/*
 * Declares one shared string constant, ID, with the value cooperate.
 */
package com.zalnonix.fasteight.app

object Cooperate {
    const val ID = "cooperate"
}
