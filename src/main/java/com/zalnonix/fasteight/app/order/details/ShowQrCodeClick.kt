/*
 * Shows a bottom popup with the order's QR code, decoded from the Base64 text in mCode into a
 * bitmap, and shows success marks when the line status reports verification. The next button and
 * the close area both dismiss it.
 */
package com.zalnonix.fasteight.app.order.details

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopOrderDetailsQecodeBinding
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import kotlin.jvm.internal.Lambda

internal class ShowQrCodeClick(private val act: OrderDetailsAct) : Lambda<Unit>(1),
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        // No popup opens when the code text is null or empty.
        if (act.mCode.isNullOrEmpty()) {
            return
        }
        val mBinding = act.getDataBinding<PopOrderDetailsQecodeBinding>(R.layout.pop_order_details_qecode)
        val bottomPop = act.getBottomPop(mBinding)
        bottomPop.showPopupWindow()


        // android.util.Base64.decode throws IllegalArgumentException on malformed Base64, so bad
        // code text fails here after the popup is already shown.
        var bitmap: Bitmap? = ImageUtils.bytes2Bitmap(Base64.decode(act.mCode, Base64.DEFAULT))
        mBinding.code.setImageBitmap(bitmap)




        // Both success views show only when verify equals the string "1"; any other value,
        // including null, hides them.
        mBinding.codeSuccess.visibility =
            if (act.mLineStatusData.verify == "1") View.VISIBLE else View.GONE
        mBinding.tvCodeSuccess.visibility =
            if (act.mLineStatusData.verify == "1") View.VISIBLE else View.GONE


        mBinding.btnNext.setOnRepeatClickListener { bottomPop.dismiss() }
        mBinding.flClose.setOnRepeatClickListener { bottomPop.dismiss() }
    }

}
