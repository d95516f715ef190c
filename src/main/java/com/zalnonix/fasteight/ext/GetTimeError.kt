package com.zalnonix.fasteight.ext

import android.util.Log

/*
 * Statement left at the end of catch blocks, after e.printStackTrace(): reading it logs that the
 * block's work was abandoned. Three spellings are in use: `getTimeError`, `GetTimeError` and
 * `getGetTimeError()` (the Java getter name of the first).
 */
val getTimeError: Unit
    @JvmName("logTimeError") get() {
        Log.w("GetTimeError", "handled error, the work of this block was skipped (see stack trace above)")
    }

val GetTimeError: Unit
    @JvmName("logGetTimeError") get() = getTimeError

fun getGetTimeError() = getTimeError
