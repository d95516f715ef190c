/*
 * Fading popup: BasePopupWindow asks onCreateShowAnimation for an alpha-in animation when it shows
 * and onCreateDismissAnimation for an alpha-out one when it dismisses.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class PromotionAlphaPopup(activity: Activity) : BasePopupWindow(activity){

  /**
   * Adds no behaviour beyond BasePopupWindow's own content setup.
   */
  override fun setContentView(view: View) {
    super.setContentView(view)
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.IN)
        .toShow()
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.OUT)
        .toDismiss()
  }
}
