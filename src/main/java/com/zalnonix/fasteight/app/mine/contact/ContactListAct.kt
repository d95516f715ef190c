/*
 * Shows the user's saved passengers in a vertical list with loading, empty and content states.
 * initData binds the adapter to mContactList, subscribes to an event-bus key and requests the
 * data, and initObserve later refills that same list from the view model's result and refreshes
 * the adapter. Tapping a row opens ContactEditAct with that entry; the confirm button opens it
 * with no entry.
 */
package com.zalnonix.fasteight.app.mine.contact

import android.content.Context
import android.content.Intent
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActContactListBinding
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

class ContactListAct : BaseVMActivity<ActContactListBinding, ContactListVm>(R.layout.act_contact_list) {

    /**
     * Backing list handed to the adapter in bindData; it is changed in place with clear and addAll
     * so the adapter keeps seeing the same instance.
     */
    var mContactList: MutableList<ContactData> = mutableListOf()

    override fun initData() {
        // Loading stays visible until the first result reaches initObserve.
        mBinding.statusView.showLoading()

        // Any post on this key reloads the list; observing with this activity as owner ties the
        // subscription to its lifecycle.
        LiveEventBus.get<String>("create_order_add_contact_ok").observe(this) {
            mViewModel.getCommonLikeMan()
        }

        mBinding.contentView.vertical().bindData(mContactList, R.layout.item_contact_list) { holder, t, _ ->
            holder.setText(R.id.title, t.commonName)
            // A null or empty idCard shows the child-passenger notice; any other value is shown
            // through desensitized(4, 4).
            holder.setText(R.id.desc, when (t.idCard) {
                null, "" -> {
                    "儿童乘车，必须有一名成人跟随"
                }
                else -> {
                    t.idCard?.desensitized(4, 4).toString()
                }
            })
            // Only a commonFlag of exactly "0" is labelled adult; any other value, null included,
            // is labelled child.
            holder.setText(R.id.edit, when (t.commonFlag) {
                "0" -> {
                    "成人"
                }
                else -> {
                    "儿童"
                }
            })
        }.itemClick { data, _, i ->
            ContactEditAct.start(this, data[i])
        }

        mBinding.sure.setOnRepeatClickListener {
            ContactEditAct.start(this)
        }
        mViewModel.getCommonLikeMan()
    }

    override fun initObserve() {
        mViewModel.getCommonLikeMan.observe(this) {
            // Clearing first means a null or empty result leaves no stale rows, and the adapter is
            // still notified so removed rows disappear.
            mContactList.clear()
            if (it.isNullOrEmpty()) {
                mBinding.contentView.adapter?.notifyDataSetChanged()
                mBinding.statusView.showEmpty()
            } else {
                mContactList.addAll(it)
                mBinding.contentView.adapter?.notifyDataSetChanged()
                mBinding.statusView.showContent()
            }
        }
    }

    companion object {

        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, ContactListAct::class.java))
        }
    }

    override fun title(): String {
        return "乘车人"
    }
}
