/*
 * Singleton callback that takes a BasePopupWindow and ignores it.
 */
package com.zalnonix.fasteight.ext

import razerdp.basepopup.BasePopupWindow

internal object CreateShowTipsPopAction1 : ((BasePopupWindow) -> Unit) {
    override fun invoke(it: BasePopupWindow) {
    }
}
