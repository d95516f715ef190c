/*
 * Shows the user's promotion QR code and saves the QR area to the gallery once the agreement
 * checkbox is ticked. initData starts loading, asks PromotionHomeVm for the agreement name and the
 * QR code, and fills tv2 from the cached login user. initObserve rebuilds the agreement link once
 * the name arrives and decodes the QR image.
 */
package com.zalnonix.fasteight.app.promotion

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.Base64
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.web.WebAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPromotionQrcodeBinding
import com.zalnonix.fasteight.ext.appendClickSpan
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.checkStoragePermission
import com.zalnonix.fasteight.ext.invisible
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.saveImageToGallery
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import java.util.regex.Pattern

class PromotionQrcodeAct :
    BaseVMActivity<ActPromotionQrcodeBinding, PromotionHomeVm>(R.layout.act_promotion_qrcode) {

    /**
     * This is the default agreement title used in the link and the toast. It is replaced by the
     * server's "name" field when the provision data arrives.
     */
    var str = "推广员协议规定"

    override fun initData() {
        showLoading()
        mViewModel.getProvision()
        mBinding.tv1.typeface =
            Typeface.createFromAsset(assets, "HYYAKUHEI-85W.ttf")
        mBinding.tv2.typeface =
            Typeface.createFromAsset(assets, "HYYAKUHEI-85W.ttf")

        // When no login JSON is stored, Gson yields null and the nickname step is skipped.
        val userBean =
        openMmkv("login_user").getString("login_user_data", "").run {
            Gson().fromJson<UserInfo>(this, object : TypeToken<UserInfo>() {}.type)
        }
        if (userBean != null) {
            val nickName = userBean.nickName
            if (nickName != null) {
                // A nickname of exactly 12 or 16 letters or digits is not shown, so tv2 keeps its
                // layout text. For example, "abc123DEF456" (12 chars) is skipped, while "Ann_1" is
                // shown.
                val pattern = "^[a-zA-Z0-9]{16}$|^[a-zA-Z0-9]{12}$"
                if(!Pattern.matches(pattern, nickName)){
                    mBinding.tv2.text = nickName
                }
            }
        }

        // The text is cleared before the spans are added. initObserve repeats this build with the
        // server-provided name.
        mBinding.tvAgreement.text = ""
        mBinding.tvAgreement.appendColorSpan("我已阅读并同意遵守 ", getColor(R.color.black)).appendClickSpan(
            "《${str}》",
            getColor(R.color.main_bg),
            true
        ) {
            WebAct.start(this, str,"${NewApi.H5_HOST}66")
        }
        mViewModel.getQRCode()

        // Saving shows a toast until the checkbox is ticked. After that, only a granted storage
        // permission leads to the capture.
        mBinding.save.setOnRepeatClickListener {
            if (!mBinding.checkbox.isChecked) {
                toast("请先阅读并同意《${str}》")
            } else {
                this@PromotionQrcodeAct.checkStoragePermission() {
                    if (it) {
                        saveLayoutAsImage()
                    }
                }
            }
        }

        mBinding.leftLayout.setOnClickListener {
            finish()
        }
    }


    /**
     * Draws rl_qrcode onto an ARGB_8888 bitmap of its current size. The button, checkbox and
     * agreement are hidden during the draw so they stay out of the saved image. The file is named
     * after the current millisecond time.
     */
    private fun saveLayoutAsImage() {
        showLoading()
        val layout = findViewById<View>(R.id.rl_qrcode)!!
        mBinding.save.invisible()
        mBinding.checkbox.invisible()
        mBinding.tvAgreement.invisible()
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layout.draw(canvas)

        mBinding.save.visible()
        mBinding.checkbox.visible()
        mBinding.tvAgreement.visible()

        saveImageToGallery(bitmap, "${System.currentTimeMillis()}")
        dismissLoading()
    }


    override fun initObserve() {
        mViewModel.getProvision.observe(this) {
            if (it.containsKey("name")) {
                str = it["name"].toString()
            }

            mBinding.tvAgreement.text = ""
            mBinding.tvAgreement.appendColorSpan("我已阅读并同意遵守 ", getColor(R.color.black))
                .appendClickSpan(
                    "《${str}》",
                    getColor(R.color.main_bg),
                    true
                ) {
                    WebAct.start(this, str,"${NewApi.H5_HOST}66")
                }
        }

        // The QR code arrives as a Base64 string and is decoded to bytes and then to a bitmap.
        // Loading is dismissed on both success and error.
        mViewModel.getQRCode.observe(this) {
            dismissLoading()
            val decode: ByteArray = Base64.decode(it, Base64.DEFAULT)
            mBinding.qrcode.setImageBitmap(ImageUtils.bytes2Bitmap(decode))
        }

        mViewModel.getQRCode.observeError(this) {
            dismissLoading()
        }
    }
}
