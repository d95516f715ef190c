/*
 * Extension helpers that wrap view listeners and properties in Kotlin lambdas and booleans. The
 * click throttle keeps its last-click time in a variable captured by the listener closure, so each
 * call gets its own timer. The snapshot helper measures and lays out the view itself before
 * reading its drawing cache.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.ScrollView
import com.google.android.material.tabs.TabLayout

// Calls over once the scroll view has been scrolled to the bottom of its content
fun ScrollView.setOnOverListener(over: () -> Unit) {
    setOnScrollChangeListener { _, _, _, _, _ ->
        if (scrollY != 0 && scrollY + height - paddingTop - paddingBottom == getChildAt(0).height) {
            over.invoke()
        }
    }
}

fun View.setOnRepeatClickListener(
    time: Long = 1000,
    click: (View) -> Unit
) {
    var lastTime = 0L
    val minClickDelayTime = time
    this.setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        // lastTime starts at 0, so the first click always passes. With time 1000, clicks at t and
        // t+400 run the callback once, and a rejected click does not move the timer.
        if (currentClickTime - lastTime >= minClickDelayTime) {
            lastTime = currentClickTime
            click.invoke(it)
        } else {
            Log.e("setOnClickListener", "重复点击")
        }
    }
}

fun View.convertViewToBitmap(): Bitmap? {
    // UNSPECIFIED lets the view take its own wanted size, and the layout then places it at the
    // origin with that size.
    measure(
        View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, measuredWidth, measuredHeight)
    buildDrawingCache()
    return getDrawingCache()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.setVisible(value: Boolean) {
    // False gives GONE, which frees the view's space, while setInVisible uses INVISIBLE instead.
    visibility = if (value) View.VISIBLE else View.GONE
}

fun View.isInVisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun View.setInVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.INVISIBLE
}

fun Activity.setAllClickListener(
    views: Array<View>,
    click: (View) -> Unit
) {
    views.forEach { view ->
        view.setOnClickListener {
            click.invoke(it)
        }
    }
}

fun TabLayout.setOnTabSelectListener(
    select: (TabLayout.Tab?) -> Unit,
    unSelect: (TabLayout.Tab?) -> Unit
) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            unSelect.invoke(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            select.invoke(tab)
        }

    })
}

/** shows the view, fading it in */
fun View.fadeIn(duration: Long = 300) {
    // Alpha is zeroed before the view is shown, so no frame appears at full opacity before the
    // animation starts.
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(duration).start()
}
