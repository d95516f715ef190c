/*
 * Defines a popup window that fades in when shown and fades out when dismissed, built from the
 * library's alpha animation helpers, while setting its content simply defers to the base class.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class ImgCodePopup(activity: Activity) : BasePopupWindow(activity) {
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
