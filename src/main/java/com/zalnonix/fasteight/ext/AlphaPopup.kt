/*
 * Popup window that fades in when shown and fades out when dismissed. BasePopupWindow calls the
 * two animation factories itself, so callers only set content and show it.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class AlphaPopup(activity: Activity) : BasePopupWindow(activity){

  /**
   * Forwards unchanged to the base class.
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
