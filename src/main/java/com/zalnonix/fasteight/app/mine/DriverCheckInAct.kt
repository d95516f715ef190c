/*
 * Collects a driver sign-up form, checks the required fields on the client and passes the values
 * to DriverCheckInVm for submission. initData wires the views: the date field opens a lazily built
 * time picker whose choice is stored in date, the two option rows set dctType to 0 or 1 and swap
 * their icons, and the button validates the fields and then builds the request map. showLoading is
 * called just before submit, and initObserve dismisses it on both the value and error paths of
 * submitEvent. A true result closes the screen half a second later.
 */
package com.zalnonix.fasteight.app.mine

import android.graphics.Color
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.rich.RichWebAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActDriverCheckinBinding
import com.zalnonix.fasteight.ext.appendClickSpan
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.simpleLoad
import com.zalnonix.fasteight.ext.toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/*
 * 司机报名
 * */
class DriverCheckInAct :
    BaseVMActivity<ActDriverCheckinBinding, DriverCheckInVm>(R.layout.act_driver_checkin) {
    /**
     * Empty until a date is picked, and only setDate fills it, so the check on submit depends on a
     * picker choice rather than on the text view. Holds the request format, not the displayed one.
     */
    var date = ""  //生日
    /**
     * Sent as dctType: 0 matches the lycb1 row and 1 the lycb2 row, and it stays 0 when neither
     * row is tapped.
     */
    var dctType = 0


    override fun title(): String {
        return "成为车主"
    }


    /**
     * Built on first use, so the picker is created only when the date field is first tapped, and
     * the same instance is reused after that.
     */
    val timePicker: TimePickerView by lazy {
        TimePickerBuilder(this, OnTimeSelectListener { date, _ -> setDate(date) })
            .setSubmitColor(Color.parseColor("#51c7dd")) // 确定按钮文字颜色
            .setCancelColor(Color.parseColor("#51c7dd")) // 取消按钮文字颜色
            .build()
    }

    /**
     * Writes two formats from one Date: for 3 May 1990 the field shows 1990年05月03日, while date
     * becomes "1990-05-03 00:00:00" for the request.
     */
    fun setDate(datee: Date) {
        mBinding.etDate.setText(SimpleDateFormat("yyyy年MM月dd日").format(datee))
        date = SimpleDateFormat("yyyy-MM-dd").format(datee) + " 00:00:00"
    }

    override fun initData() {
        mBinding.img2.simpleLoad("https://static.example/operate/static/h5/images/kjek.png")

        //个人信息授权书
        mBinding.tvAgree.appendColorSpan("* ", getColor(R.color.red))
            .appendColorSpan("提交即视为您已同意 ", getColor(R.color.black))
            .appendClickSpan("《个人信息授权书》", getColor(R.color.color_1566fe)) {
                RichWebAct.start(this, "个人信息授权书", 44)
            }

        // Hides the keyboard first so it does not cover the picker.
        mBinding.etDate.setOnRepeatClickListener {
            KeyboardUtils.hideSoftInput(this)
            timePicker.show()
        }

        mBinding.lycb1.setOnRepeatClickListener {
            dctType = 0
            mBinding.cb.setImageResource(R.mipmap.icon_select_order_point_sel)
            mBinding.cb2.setImageResource(R.mipmap.icon_select_order_point_nor)
        }

        mBinding.lycb2.setOnRepeatClickListener {
            dctType = 1
            mBinding.cb.setImageResource(R.mipmap.icon_select_order_point_nor)
            mBinding.cb2.setImageResource(R.mipmap.icon_select_order_point_sel)
        }

        mBinding.btn.setOnRepeatClickListener {
            val name = mBinding.etName.text.toString().trim()
            val id = mBinding.etId.text.toString().trim()
            val address = mBinding.etAddress.text.toString().trim()
            val phone = mBinding.etPhone.text.toString().trim()
            val wechat = mBinding.etWechat.text.toString().trim()

            // Checks run in order (name, birth date, address, phone, phone format, WeChat) and
            // stop at the first failing one, so each tap shows at most one toast.
            if (name.isEmpty()) {
                toast("姓名未填")
                return@setOnRepeatClickListener
            }

            if (date.isEmpty()) {
                toast("出生年月未填")
                return@setOnRepeatClickListener
            }

            if (address.isEmpty()) {
                toast("家庭地址未填")
                return@setOnRepeatClickListener
            }

            if (phone.isEmpty()) {
                toast("联系电话未填")
                return@setOnRepeatClickListener
            }

            // Runs only after the empty check, so empty input gets the more specific message.
            if (!RegexUtils.isMobileSimple(phone)) {
                toast("联系电话不正确")
                return@setOnRepeatClickListener
            }

            if (wechat.isEmpty()) {
                toast("微信号未填")
                return@setOnRepeatClickListener
            }

            // Keys are the request's field names; dctType goes in as an Int and the other values
            // as strings.
            val map = HashMap<String, Any>()
            map["birthDate"] = date//出生年月
            map["contactNumber"] = phone//联系电话
            map["idCardNo"] = id//身份证号
            map["residentialAddress"] = address//家庭住址
            map["dctType"] = dctType//意向车主类型
            map["wechatNo"] = wechat//微信号
            map["name"] = name//姓名
            map["remarks"] = mBinding.etDesc.getTextString()//备注

            // Loading stays visible until initObserve receives a value or an error for this
            // submission.
            showLoading()

            mViewModel.submit(map)
        }
    }


    override fun initObserve() {
        mViewModel.submitEvent.observe(this) {
            dismissLoading()
            if (it) {
                toast("提交成功")
                // The short delay leaves the success toast on screen before finish closes the
                // activity.
                runUiDelay(500) {
                    finish()
                }
            } else {
                toast("提交失败")
            }
        }

        // Errors delivered through observeError also clear the loading state, so a failed request
        // does not leave it shown.
        mViewModel.submitEvent.observeError(this) {
            dismissLoading()
            toast("提交失败")
        }
    }

}
