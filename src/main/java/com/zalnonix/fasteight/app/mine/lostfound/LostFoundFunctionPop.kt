/*
 * Shows a popup anchored to the bottom of the screen with edit, done and delete actions for one
 * LostFoundInfo record. The lateinit views are bound in onViewCreated before initView reads them.
 * The record's auditStatus and claimStatus decide which entries are made visible, and infoType
 * picks the done label. Each entry dismisses the popup and then calls the type callback with 1 for
 * done, 2 for edit or 3 for delete. The show and dismiss animations slide the content in from the
 * bottom and back out to it.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.ext.visible
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class LostFoundFunctionPop(
    mContext:Context,
    val detail: LostFoundInfo,
    var type: (Int)->Unit = {}) :BasePopupWindow(mContext){

    var mContext = mContext

    lateinit var fyEdit: FrameLayout
    lateinit var fyDone: FrameLayout
    lateinit var fyDelete: FrameLayout
    lateinit var tvDone: TextView

    init {
        setContentView(R.layout.pop_lost_found_function)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        fyEdit = findViewById(R.id.fy_edit)
        fyDone = findViewById(R.id.fy_done)
        fyDelete = findViewById(R.id.fy_delete)
        tvDone = findViewById(R.id.tv_done)
        initView()
    }
    private fun initView() {
        // The done entry appears unless auditStatus is 2 or claimStatus is 1. For example,
        // auditStatus 1 with claimStatus 0 shows it, and claimStatus 1 hides it.
        if (detail.auditStatus != 2 && detail.claimStatus != 1) {
            fyDone.visible()
        }
        // Edit needs auditStatus 2, which the check above excludes, so these two checks never make
        // edit and done visible together. Delete's visibility is not changed here.
        if(detail.auditStatus == 2) {
            fyEdit.visible()
        }
        // infoType 0 gets the label meaning already found, and any other value gets the one
        // meaning already claimed.
        if(detail.infoType == 0) {
            tvDone.text = "已寻到"
        }else{
            tvDone.text = "已认领"
        }
        // dismiss runs before the callback, so the popup is already closing when the caller
        // handles the action.
        fyDone.setOnClickListener {
            dismiss()
            type.invoke(1)
        }
        fyEdit.setOnClickListener {
            dismiss()
            type.invoke(2)
        }

        fyDelete.setOnClickListener {
            dismiss()
            type.invoke(3)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        val showAnimation =  AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
        return showAnimation
    }
    override fun onCreateDismissAnimation(): Animation {
        val dismissAnimation =  AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
        return dismissAnimation
    }
}
