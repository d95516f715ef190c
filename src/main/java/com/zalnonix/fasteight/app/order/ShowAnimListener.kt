/*
 * Attach this listener to an animation. hint stays hidden while that animation runs and reappears
 * when it ends. 1000 ms after the end, car starts frag.mAnim.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.visible

class ShowAnimListener(
    private val hint: View,
    private val frag: OrderListFrag,
    private val car: View
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        hint.visible()
        frag.runUiDelay(1000L) {
            car.startAnimation(frag.mAnim)
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        hint.gone()
    }
}
