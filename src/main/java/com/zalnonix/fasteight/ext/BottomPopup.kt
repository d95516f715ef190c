/*
 * Popup that slides up from the bottom edge when shown and slides back down when dismissed, with
 * both animations supplied through the BasePopupWindow hooks.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class BottomPopup(activity: Activity) : BasePopupWindow(activity){

  /**
   * Only calls the base implementation.
   */
  override fun setContentView(view: View) {
    super.setContentView(view)
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow()
  }

  /**
   * TO_BOTTOM mirrors the entry path.
   */
  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM)
        .toDismiss()
  }

}
