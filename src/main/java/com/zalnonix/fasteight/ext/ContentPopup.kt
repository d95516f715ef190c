/*
 * Plain BasePopupWindow with default animations; its setContentView override only forwards to the
 * base class.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.view.View
import razerdp.basepopup.BasePopupWindow

class ContentPopup(activity: Activity) : BasePopupWindow(activity){

  override fun setContentView(view: View) {
    super.setContentView(view)
  }
}
