/*
 * Toggles one contact's selection on the order activity, then rebuilds the selected list from the
 * full list and refreshes the selection view.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.zalnonix.fasteight.app.mine.contact.ContactData

class ContactCheckClick(
    private val act: CreateOrderAct,
    private val contact: ContactData
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Contacts are matched by id; if none matches, nothing toggles, but the selected list is
        // still rebuilt.
        act.mContactList.firstOrNull { contact.id == it.id }?.let { it.isCheck = !it.isCheck }
        act.mSelectContactList.clear()
        act.mContactList.forEach {
            if (it.isCheck) {
                act.mSelectContactList.add(it)
            }
        }
        act.refreshSelectContact()

        // Zero-buy courtesy: gift count may not exceed the selected passengers
        if (act.giftCount > act.mSelectContactList.size) {
            // The clamp applies only when isZeroBuy is 1; mData!! throws if the activity has no
            // data yet.
            if (act.mData!!.paramObjectMap?.kbCourtesyDTO?.isZeroBuy == 1) {
                act.giftCount = act.mSelectContactList.size
                act.mBinding.giftCount.text = act.giftCount.toString()
            }

        }
    }
}
