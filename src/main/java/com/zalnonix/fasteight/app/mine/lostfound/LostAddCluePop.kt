/*
 * A bottom-anchored popup that collects a message, a contact name and a phone number for a
 * lost-and-found entry, then passes the three trimmed values to `end` once they pass validation.
 * The init block sets the layout and bottom alignment. `onViewCreated` binds the views, wires
 * every listener in `initView`, and then realigns the popup for the keyboard. The title, hint and
 * button wording depend on `detail.infoType`. A successful submit does not dismiss the popup, so
 * the caller decides what happens next.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.RegexUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.databinding.PopLostClueBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class LostAddCluePop(
    val mContext: Context,
    val detail: LostFoundInfo,
    val end: (String, String, String) -> Unit
) : BasePopupWindow(mContext) {


    /**
     * Assigned in `onViewCreated` before `initView` runs, so the listeners can use it, but reading
     * it any earlier would throw.
     */
    private lateinit var mPopLostClueBinding: PopLostClueBinding

    init {
        setContentView(R.layout.pop_lost_clue)
        setAlignBackground(true)
        setKeyboardAdaptive(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        popupGravity = Gravity.BOTTOM
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mPopLostClueBinding = PopLostClueBinding.bind(contentView)
        initView()
        updateKeyboardAlign()
    }


    private fun initView() {


        // An `infoType` of 0 shows the wording for offering a clue, and any other value shows the
        // wording for claiming an item.
        if (detail.infoType == 0) {
            mPopLostClueBinding.tvTitle.text = "提供线索"
            mPopLostClueBinding.edtContent.hint = "你想对失物人说些什么..."
            mPopLostClueBinding.btn.text = "立即提供"
        } else {
            mPopLostClueBinding.tvTitle.text = "我要认领"
            mPopLostClueBinding.edtContent.hint = "你想对拾取人说些什么..."
            mPopLostClueBinding.btn.text = "提交信息"
        }


        mPopLostClueBinding.flClose.setOnClickListener {

            dismiss()
        }
        // align the popup to the focused field when the keyboard shows
        mPopLostClueBinding.edtContent.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                setKeyboardAdaptionMode(R.id.cl_content, 589824)
                updateKeyboardAlign()
            }


        }
        // Each focus change points the keyboard alignment at the field that just took focus, so
        // the view above the keyboard follows the user from field to field.
        mPopLostClueBinding.tvName.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                setKeyboardAdaptionMode(R.id.tv_name, 589824)
                updateKeyboardAlign()
            }


        }
        mPopLostClueBinding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setKeyboardAdaptionMode(R.id.et_phone, 589824)
                updateKeyboardAlign()
            }


        }
        mPopLostClueBinding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed text, so typing "ab " shows 3/100; this listener only
                // displays the count and does not limit the input.
                mPopLostClueBinding.tvLength.text = "${s.toString().length}/100"
            }


        })
        mPopLostClueBinding.btn.setOnRepeatClickListener {

            // Because of the trimming, input made only of spaces counts as empty and fails the
            // checks below.
            val content = mPopLostClueBinding.edtContent.text.toString().trim()
            val name = mPopLostClueBinding.tvName.text.toString().trim()
            val phone = mPopLostClueBinding.etPhone.text.toString().trim()

            // The checks run in a fixed order (content, name, phone presence, phone format), and
            // the first failure shows its toast and returns, so each tap shows at most one
            // message.
            if (content.isEmpty()) {
                mContext.toast("请输入提供信息")
                return@setOnRepeatClickListener
            }
            if (name.isEmpty()) {
                mContext.toast("请输入联系人")

                return@setOnRepeatClickListener
            }

            if (phone.isEmpty()) {
                mContext.toast("请输入联系方式")
                return@setOnRepeatClickListener
            }

            // Checks the phone number only against the simple mobile-number pattern from
            // utilcode's `RegexUtils`.
            if (!RegexUtils.isMobileSimple(phone)) {

                mContext.toast("联系方式格式错误")
                return@setOnRepeatClickListener
            }

            // The arguments go out as (content, name, phone), in that order, and the popup stays
            // open afterwards.
            end.invoke(content, name, phone)
        }

    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()

    }


}
