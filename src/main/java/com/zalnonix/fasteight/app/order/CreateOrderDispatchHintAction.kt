/*
 * Builds and shows a centered popup that lists the car types from the activity's loaded data. Each
 * string goes into the item layout through CreateOrderDispatchHintBinder. Both the close and OK
 * buttons dismiss the same popup.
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

internal class CreateOrderDispatchHintAction(
    private val act: CreateOrderAct
) : (View) -> Unit {
    override fun invoke(it: View) {
        val binding = act.getDataBinding<PopLineDispatchHintBinding>(
            R.layout.pop_line_dispatch_hint
        )
        // The !! throws if createCenterPop returns null, so the listeners below can always rely on
        // a non-null popup.
        val pop = act.createCenterPop(binding)!!
        binding.close.setOnRepeatClickListener { view -> CreateOrderPopCloseClick(pop)(view) }
        binding.ok.setOnRepeatClickListener { view -> CreateOrderPopOkClick(pop)(view) }
        // mData and its carTypes must both be non-null when this runs, otherwise the !! throws
        // before the popup is shown.
        binding.content
            .vertical(2)
            .bindData<String>(
                act.mData?.carTypes!!,
                R.layout.item_pop_dispatch_hint,
                CreateOrderDispatchHintBinder
            )
        // The popup is shown only after both listeners and the list are bound, so it never appears
        // half set up.
        pop.showPopupWindow()
    }
}
