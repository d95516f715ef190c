package com.zalnonix.fasteight.ext

import android.content.Context
import androidx.core.content.ContextCompat

fun Context.color(res: Int): Int = ContextCompat.getColor(this, res)

/** the colour from the application's resources, for callers that hold no Context */
fun Any.color(res: Int): Int = ContextCompat.getColor(app, res)

fun Context.dp2px(dp: Number): Int = (dp.toFloat() * resources.displayMetrics.density + 0.5f).toInt()

fun Any.dp2px(dp: Number): Int = app.dp2px(dp)
