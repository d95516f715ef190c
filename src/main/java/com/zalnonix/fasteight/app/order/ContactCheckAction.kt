/*
 * Toggles the check state of one contact from a passenger row. It then rebuilds mSelectContactList
 * from every checked entry in mContactList and refreshes the passenger display, which also
 * reprices. When the line's courtesy product is a zero-purchase one, it lowers giftCount to the
 * new passenger count.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.zalnonix.fasteight.app.mine.contact.ContactData

internal class ContactCheckAction(
    private val act: CreateOrderNewAct,
    private val contact: ContactData
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Contacts are matched by id only. If no contact has that id, nothing toggles, but the
        // selection is still rebuilt and refreshed.
        act.mContactList.firstOrNull {
            it.id == contact.id
        }?.run {
            isCheck = !isCheck
        }
        act.mSelectContactList.clear()
        for (it1 in act.mContactList) {
            if (it1.isCheck) {
                act.mSelectContactList.add(it1)
            }
        }
        act.refreshSelectContact()
        // For zero-price courtesy lines the gift count cannot exceed the number of selected contacts
        if (act.giftCount > act.mSelectContactList.size) {
            if (act.mData!!.paramObjectMap != null) {
                if (act.mData!!.paramObjectMap!!.kbCourtesyDTO != null) {
                    if (act.mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
                        // Example: with giftCount 3 and only two contacts still checked, giftCount
                        // becomes 2 and the counter shows 2.
                        act.giftCount = act.mSelectContactList.size
                        act.mBinding.giftCount.setText(act.giftCount.toString())
                    }
                }
            }
        }
    }
}
