/*
 * Shows a bottom-sheet popup for adding or editing one emergency contact, prefilled from
 * mEmergencyContactBean when it is present. onViewCreated binds the layout and calls initView,
 * which registers two observers on the view model's LiveData, wires the buttons and validates
 * input before handing a field map to the view model. Results come back through those observers,
 * which run end and close the popup on success. onDismiss detaches them so later popups do not
 * trigger this one's callbacks.
 */
package com.zalnonix.fasteight.app.pop

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.mine.bean.EmergencyContactBean
import com.zalnonix.fasteight.app.mine.help.EmergencyContactVm
import com.zalnonix.fasteight.databinding.PopEmergencyContactBinding
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * end is invoked after a successful delete or save, just before the popup dismisses itself.
 */
class AddEmergencyContactPop(
    var mContext: AppCompatActivity,
    var mEmergencyContactBean: EmergencyContactBean?,
    var mViewModel: EmergencyContactVm,
    var mGlobalInfo: AppViewModel,
    var end: () -> Unit,
) : BasePopupWindow(
    mContext
) {
    /**
     * Any emitted value, null included, is treated as a successful delete.
     */
    private val deleteObserver = Observer<Any?> {
        // the data outlives this popup: a value posted before it opened, or seen by an earlier popup, is not its own
        if (!isShowing) return@Observer
        mContext.toast("删除成功")
        end.invoke()
        dismiss()
    }
    /**
     * A non-null value counts as success; null shows a failure toast and keeps the popup open so
     * the user can resubmit.
     */
    private val saveObserver = Observer<Any?> {
        if (!isShowing) return@Observer
        if (it != null) {
            mContext.toast("提交成功")
            end.invoke()
            dismiss()
        } else {
            mContext.toast("提交失败")
        }
    }

    /**
     * Layout and bottom placement are fixed once per instance; the show and dismiss animations
     * below slide along the same bottom edge.
     */
    init {
        setContentView(R.layout.pop_emergency_contact)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        popupGravity = Gravity.BOTTOM
    }


    /**
     * Only valid after onViewCreated has bound it, so initView must not run earlier.
     */
    private lateinit var mPopEmergencyContactBinding: PopEmergencyContactBinding
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mPopEmergencyContactBinding = PopEmergencyContactBinding.bind(contentView)
        initView()
    }

    fun initView() {

        // The activity is the lifecycle owner, so these observers would outlive the popup; that is
        // why each checks isShowing and onDismiss removes them.
        mViewModel.deleteMemberEmergencyContact.observe(mContext, deleteObserver)
        mViewModel.saveMemberEmergencyContactPop.observe(mContext, saveObserver)

        mEmergencyContactBean?.let {
            mPopEmergencyContactBinding.etName.setText(it.name)
            mPopEmergencyContactBinding.etPhone.setText(it.phone)
            // Only "1" turns the switch on; any other value, null included, leaves it off, and
            // submission writes it back as "1" or "0".
            mPopEmergencyContactBinding.sb.isChecked = it.defaultContact == "1"
            // The label changes only in edit mode; in add mode the button keeps its layout text
            // and just closes the popup.
            mPopEmergencyContactBinding.btnClear.text = "删除"
        }

        mPopEmergencyContactBinding.close.setOnRepeatClickListener {
            dismiss()
        }
        // Clicks on main close the popup the same way as the close button.
        mPopEmergencyContactBinding.main.setOnRepeatClickListener {
            dismiss()
        }


        //监听键盘下一步按键
        mPopEmergencyContactBinding.etName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mPopEmergencyContactBinding.etPhone.requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //监听键盘完成按键
        mPopEmergencyContactBinding.etPhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mContext.hideSoftKeyboard(mPopEmergencyContactBinding.etPhone)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //删除已有联系人，新增时关闭
        mPopEmergencyContactBinding.btnClear.setOnRepeatClickListener {
            // Delete uses the id of the bean passed at construction, not anything typed into the
            // fields.
            if (mEmergencyContactBean != null) {
                mGlobalInfo.isLogin { _ ->
                    mViewModel.deleteMemberEmergencyContact(mEmergencyContactBean!!.id)
                }
            } else {
                dismiss()
            }
        }
        //提交
        mPopEmergencyContactBinding.btnNext.setOnRepeatClickListener {

            val name = mPopEmergencyContactBinding.etName.text.toString().trim()
            val phone = mPopEmergencyContactBinding.etPhone.text.toString().trim()
            val defaultContact = if (mPopEmergencyContactBinding.sb.isChecked) "1" else "0"

            // Length is checked after trimming, so "  A " fails as "A" while "Al" passes; the
            // isEmpty test is already covered by the length test.
            if (name.isEmpty() || name.length < 2) {
                mContext.toast("名称不能为空并且字符数量不小于2位")
                return@setOnRepeatClickListener
            }

            // The phone was trimmed above, so surrounding spaces alone do not fail this check.
            if (!RegexUtils.isMobileSimple(phone)) {
                mContext.toast("手机号格式不正确")
                return@setOnRepeatClickListener
            }

            // The map is built only inside isLogin's callback; the presence of id is the only
            // difference between an edit and an add request.
            mGlobalInfo.isLogin { _ ->
                val mMemberEmergencyContact = hashMapOf<String, Any>()
                mMemberEmergencyContact["name"] = name
                mMemberEmergencyContact["phone"] = phone
                mMemberEmergencyContact["defaultContact"] = defaultContact
                if (mEmergencyContactBean != null) {
                    mMemberEmergencyContact["id"] = mEmergencyContactBean!!.id
                }

                mViewModel.saveMemberEmergencyContactPop(mMemberEmergencyContact)
            }


        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * Runs on every dismiss, whichever button or path closed the popup, so both observers are
     * always detached together.
     */
    override fun onDismiss() {
        super.onDismiss()
        mViewModel.deleteMemberEmergencyContact.removeObserver(deleteObserver)
        mViewModel.saveMemberEmergencyContactPop.removeObserver(saveObserver)
    }


}
