/*
 * Lets a Boolean branch be written as an expression. yes or no runs its block on a match and wraps
 * the value in Success. otherwise then unwraps that value or runs the fallback. For example,
 * true.yes { 1 }.otherwise { 2 } gives 1.
 */
package com.zalnonix.fasteight.ext

sealed class BooleanExt<out T>

object OtherWise : BooleanExt<Nothing>()

class Success<out T>(val data: T) : BooleanExt<T>()

fun <T> Boolean.yes(block: () -> T): BooleanExt<T> =
    when {
        this -> Success(block())
        else -> OtherWise
    }

fun <T> Boolean.no(block: () -> T): BooleanExt<T> =
    when {
        this -> OtherWise
        else -> Success(block())
    }

fun <T> BooleanExt<T>.otherwise(block: () -> T): T =
    when (this) {
        is Success -> data
        OtherWise -> block()
    }

/** runs [block] when the value is true */
fun Boolean.isTrue(block: () -> Unit) {
    if (this) block()
}
