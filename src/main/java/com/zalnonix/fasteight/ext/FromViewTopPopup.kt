/*
 * Popup that enters by sliding up from the bottom and leaves by sliding back down. AnimationHelper
 * builds the translation animations when BasePopupWindow shows or dismisses it.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class FromViewTopPopup(activity: Activity) : BasePopupWindow(activity){

  /**
   * Pure delegation to the base class.
   */
  override fun setContentView(view: View) {
    super.setContentView(view)
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow()
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM)
        .toDismiss()
  }

}
