/*
 * Shows a bottom-anchored popup with one text field for entering a note and passes the entered
 * text back to the caller through result. The constructor's init sets up layout and placement, and
 * onViewCreated binds the views and wires them in initView. remark becomes the field's hint and a
 * non-empty content prefills it. The confirm button refuses empty input with a toast; otherwise it
 * calls result with the text and then dismisses. A text watcher keeps a character counter in step
 * with the field.
 */
package com.zalnonix.fasteight.app.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopCommentBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CommentPop(
    var mContext: Context,
    var remark: String,
    var result: (String) -> Unit,
    var content: String = ""
) : BasePopupWindow(
    mContext
) {
    private lateinit var mBinding: PopCommentBinding

    init {
        setContentView(R.layout.pop_comment)
        setAlignBackground(true)
        // Lets the popup move with the soft keyboard so the field stays visible while typing.
        setKeyboardAdaptive(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // mBinding is lateinit and is first set here, so initView must not run before this binding
        // exists.
        mBinding = PopCommentBinding.bind(contentView)
        initView()
    }

    private fun initView() {

        mBinding.edtContent.hint = remark
        // With the default empty content the field starts blank and only the hint shows.
        if (content.isNotEmpty()) {
            mBinding.edtContent.setText(content)
        }

        mBinding.close.setOnRepeatClickListener {
            dismiss()
        }
        mBinding.btn.setOnRepeatClickListener {
            // isNullOrEmpty treats a null or zero-length Editable as missing input; text made only
            // of spaces still passes.
            if (mBinding.edtContent.text.isNullOrEmpty()) {
                mContext.toast("请填写订单备注！")
                return@setOnRepeatClickListener
            }
            result(mBinding.edtContent.text.toString())
            dismiss()
        }

        // The watcher is added after the prefill above, so a prefilled text does not update
        // tvLength until the next edit.
        mBinding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    it.length.let { len ->
                        mBinding.tvLength.text = "$len"
                        // Marks the counter as selected only when there is at least one character,
                        // for example "0" is unselected and "3" is selected.
                        mBinding.tvLength.isSelected = len > 0
                    }
                }
            }

        })
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
