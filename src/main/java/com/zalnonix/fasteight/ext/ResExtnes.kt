package com.zalnonix.fasteight.ext

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.color(res: Int): Int = ContextCompat.getColor(this, res)

fun Fragment.color(res: Int): Int = requireContext().color(res)

fun View.color(res: Int): Int = context.color(res)

fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun Fragment.dp2px(dp: Float): Int = requireContext().dp2px(dp)

fun View.dp2px(dp: Float): Int = context.dp2px(dp)
