/*
 * Shows a centered popup that lists the screen's car types and closes from either of its two
 * buttons. The binding is inflated, wrapped in a popup, wired up and filled before it is shown, so
 * both listeners and the list exist at display time.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopLineDispatchHintBinding
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

/**
 * 调度提醒
 */
internal class CreateOrderNewActDispatchHintAction(
    private val act: CreateOrderNewAct
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val binding = act.getDataBinding<PopLineDispatchHintBinding>(R.layout.pop_line_dispatch_hint)
        // The !! throws if createCenterPop returns null.
        val window = act.createCenterPop(binding)!!
        binding.close.setOnRepeatClickListener {
            CreateOrderNewActDismissClickAction(window).invoke(it)
        }
        binding.ok.setOnRepeatClickListener {
            CreateOrderNewActConfirmClickAction(window).invoke(it)
        }
        // Throws if mData or its carTypes is null; each string is drawn by the holder binder.
        binding.content.vertical(2).bindData(
            act.mData?.carTypes!!, R.layout.item_pop_dispatch_hint,
            CreateOrderNewActDispatchHolderBinder
        )
        window.showPopupWindow()
    }
}
