/*
 * Popup built from a FragmentActivity that slides in from the bottom when shown. It supplies no
 * dismiss animation, so dismissal uses whatever BasePopupWindow does by default.
 */
package com.zalnonix.fasteight.ext

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class BottomShowPopup(activity: FragmentActivity) : BasePopupWindow(activity){

  override fun setContentView(view: View) {
    super.setContentView(view)
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation()
      .withTranslation(TranslationConfig.FROM_BOTTOM)
      .toShow()
  }

}
