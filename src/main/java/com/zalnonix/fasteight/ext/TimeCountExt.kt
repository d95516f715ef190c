/*
 * Runs countdowns as flows launched in a caller-supplied scope. The counting loop runs on
 * Dispatchers.Default, and the later flowOn puts onTick and onFinish on Dispatchers.Main. The
 * returned Job can cancel the countdown, and onCompletion still calls onFinish when that happens.
 */
package com.zalnonix.fasteight.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Counts from total down to 0 inclusive, so total = 3 ticks 3, 2, 1, 0 one second apart. A
 * negative total emits nothing, and onFinish runs at once.
 */
fun startTimeCountCoroutine(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job {
    return flow {
        for (i in total downTo 0) {
            emit(i)
            // This delay also follows the final 0, so onFinish comes one interval after the last
            // tick.
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion { onFinish() }
        .onEach { onTick(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}


/**
 * Same countdown with the gap given in milliseconds. Parameters after timeInterval have no
 * defaults, so leaving timeInterval out needs named arguments.
 */
fun startTimeCountCoroutine(total: Int, timeInterval: Int = 1000, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job {
    return flow {
        for (i in total downTo 0) {
            emit(i)
            delay(timeInterval.toLong())
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion { onFinish() }
        .onEach { onTick(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
