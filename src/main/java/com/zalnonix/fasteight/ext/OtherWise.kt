/*
 * Declares a singleton that extends BooleanExt and adds no members of its own.
 */
package com.zalnonix.fasteight.ext

object OtherWise : BooleanExt()
