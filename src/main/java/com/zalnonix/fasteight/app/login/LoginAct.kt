/*
 * The login screen, where a phone number is combined with either an SMS code or a password, and
 * the user must also tick the agreement checkbox. The SMS path is a chain of view-model results:
 * the send-code button requests an image captcha, and the popup's input calls getcode, whose
 * success starts the countdown. Pressing login calls doLogin, whose JSON reply gives a token that
 * is saved in the "login_user" MMKV store and then used for getUser. The user result chooses where
 * to go next from the optional logout data passed as JSON in the "logout" extra, saves the user
 * and finishes.
 */
package com.zalnonix.fasteight.app.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.isLogin
import com.zalnonix.fasteight.app.mine.welfare.details.WelfareDetailsAct
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.web.WebAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActLoginBinding
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.ext.appendClickSpan
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.bytes2Bitmap
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.clearMMkvValue
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.getTextTrimString
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.postValue
import com.zalnonix.fasteight.ext.setMaxLength
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showImgCode
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import razerdp.basepopup.BasePopupWindow

class LoginAct : BaseVMActivity<ActLoginBinding, LoginVm>(R.layout.act_login) {
    companion object {
        fun start(ctx: Context) {
            Intent(ctx, LoginAct::class.java).also {
                ctx.startActivity(it)
            }
        }

        /**
         * The logout data travels as JSON under the "logout" key, which initData parses back; a
         * null argument leaves the extra absent, so mLogout stays null.
         */
        fun start(ctx: Context, logout: LogoutExceptionData?) {
            Intent(ctx, LoginAct::class.java).also {
                logout?.let { logout ->
                    it.putExtra("logout", logout.toJson())
                }
                ctx.startActivity(it)
            }
        }
    }

    /**
     * Built on the first imgCode emission and reused for later captcha images, so only one popup
     * instance is shown.
     */
    var imagcodePop: BasePopupWindow? = null
    /**
     * Its type picks the page opened after a successful login; when it is null, only login_success
     * is posted.
     */
    var mLogout: LogoutExceptionData? = null

    override fun initData() {

        val result = intent.getStringExtra("logout")
        val gson = Gson()
        mLogout = result?.run {
            gson.fromJson(
                result,
                object : TypeToken<LogoutExceptionData>() {}.type
            )
        }
        // Each clickable span opens WebAct with the agreement's title and page; the plain spans
        // only join the text.
        mBinding.tvAgreement.appendColorSpan(
            "我已阅读并同意 ", getColor(R.color.black)
        ).appendClickSpan(
            "《服务协议》",
            getColor(R.color.black),
            true
        ) {
            WebAct.start(
                this,
                "服务协议",
                "http://agreement.example/operate/h5/provision/11"
            )
        }.appendColorSpan(
            " 和 ", getColor(R.color.black)
        ).appendClickSpan(
            "《隐私政策》", getColor(R.color.black), true
        ) {
            WebAct.start(
                this,
                "隐私政策",
                "http://agreement.example/operate/h5/provision/32"
            )
        }
        // The login button is enabled only when the trimmed phone is exactly 11 characters and the
        // code field is non-empty, so a 10-digit phone keeps it disabled.
        mBinding.phone.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    mBinding.loginCodeOk.isEnabled =
                        (s.getTextTrimString().length == 11 && mBinding.code.getTextString().length > 0)
                }

                override fun beforeTextChanged(
                    text: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }
            }
        )
        // The SMS code is never requested directly: a valid-looking phone first fetches an image
        // captcha, and the popup's input later drives getcode.
        mBinding.getCode.setOnRepeatClickListener {
            mBinding.getCode.setEnableCountDown(false)
            if (mBinding.phone.getTextTrimString().startsWith("1") && mBinding.phone.getTextTrimString().contrast(11)
            ) {
                mViewModel.getImgCode(mBinding.phone.getTextTrimString())
            } else {
                toast("请输入正确的手机号")
            }
        }
        // This mirrors the phone watcher, so editing either field re-checks the same two
        // conditions.
        mBinding.code.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mBinding.loginCodeOk.isEnabled =
                        s.toString().isNotEmpty() && mBinding.phone.getTextTrimString().length == 11
                }

                override fun beforeTextChanged(
                    text: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }
            }
        )

        // The label names the mode to switch to, so reading "password login" means switching into
        // password mode. The field is cleared so a value typed for one mode is not submitted in
        // the other, and its maximum length becomes 16 for passwords or 6 for codes.
        mBinding.loginType.setOnClickListener {
            (it as TextView).apply {
                mBinding.code.clear()
                if (getTextString() == "手机号密码登录") {
                    mBinding.getCode.gone()
                    mBinding.clearCode.visible()
                    mBinding.seePwd.visible()
                    // Reusing the eye button's tag keeps the last visible or hidden choice when
                    // returning to password mode.
                    if (mBinding.seePwd.tag.toString() == "see") {
                        mBinding.code.inputType = 145 // 可见
                    } else {
                        mBinding.code.inputType = 129 // 不可见
                    }
                    // Restores the default typeface after the inputType change.
                    mBinding.code.typeface = Typeface.DEFAULT
                    text = "手机验证码登录"
                    mBinding.code.setMaxLength(16)
                    mBinding.code.hint = "请输入密码"
                    mBinding.forgetPwd.visible()
                } else {
                    mBinding.getCode.visible()
                    mBinding.clearCode.gone()
                    mBinding.seePwd.gone()
                    mBinding.forgetPwd.gone()
                    mBinding.code.inputType = 2
                    text = "手机号密码登录"
                    mBinding.code.setMaxLength(6)
                    mBinding.code.hint = "请输入验证码"
                }
            }
        }
        // The tag holds the state, and any tag other than "see" counts as hidden, so the first tap
        // on an untagged icon makes the password visible.
        mBinding.seePwd.setOnClickListener {
            (it as ImageView).apply {
                if (this.tag.toString() == "see") {
                    this.tag = "no"
                    mBinding.code.inputType = 129 // 不可见
                    setImageResource(R.mipmap.ic_sy_login_see_new)
                } else {
                    this.tag = "see"
                    mBinding.code.inputType = 145 // 可见
                    setImageResource(R.mipmap.ic_sy_login_see_nor_new)
                }
                // Puts the cursor back at the end of the text after the inputType switch.
                mBinding.code.setSelection(mBinding.code.getTextString().length)
            }
        }
        mBinding.clearCode.setOnClickListener {
            mBinding.code.clear()
        }
        // Checks run in this order: phone, then code, then agreement checkbox. Only when all pass
        // is doLogin sent the trimmed phone and the untrimmed code, and the loading state is shown
        // until an observer dismisses it.
        mBinding.loginCodeOk.setOnRepeatClickListener {
            if (mBinding.phone.getTextTrimString().startsWith("1") && mBinding.phone.getTextTrimString().contrast(11)
            ) {
                if (mBinding.code.contrast(1)) {
                    if (mBinding.checkbox.isChecked) {
                        mViewModel.doLogin(
                            mBinding.phone.getTextTrimString(), mBinding.code.getTextString()
                        )
                        showLoading("登录中...")
                    } else {
                        toast("请阅读《服务协议》和《隐私政策》")
                    }
                } else {
                    toast("请输入验证码")
                }
            } else {
                toast("请输入正确的手机号")
            }
        }
        mBinding.forgetPwd.setOnRepeatClickListener { }
    }

    /**
     * An empty value makes getUser fall back to the global city's adcode.
     */
    var mAdcode = ""
    override fun initObserve() {
        // Each emission is a Base64 image string. The first one creates the popup with two
        // callbacks: submitting its input calls getcode with the phone and shows loading, and
        // refreshing requests a new image for the same phone.
        mViewModel.imgCode.observe(this@LoginAct) {
            if (imagcodePop == null) {
                imagcodePop = this@LoginAct.showImgCode(it, { input ->
                        mViewModel.getcode(
                            mBinding.phone.getTextTrimString(), input
                        )
                        showLoading()
                    }, {
                        mViewModel.getImgCode(mBinding.phone.getTextTrimString())
                    })
                imagcodePop!!.showPopupWindow()
            } else {
                // Reuse the existing popup: reset the input and show the new image
                imagcodePop!!.apply {
                    // The previous answer is cleared so it is not submitted against the new image.
                    contentView.findViewById<EditText>(R.id.result)?.clear()
                    val decode = Base64.decode(it, Base64.DEFAULT)
                    contentView.findViewById<ImageView>(R.id.img_code)?.setImageBitmap(
                        this@LoginAct.bytes2Bitmap(decode)
                    )
                    if (!imagcodePop!!.isShowing) {
                        imagcodePop!!.showPopupWindow()
                    }
                }
            }
        }
        // On a sent code, the captcha popup closes, the code row appears, the countdown starts and
        // focus moves to the code field.
        mViewModel.getcode.observe(this@LoginAct) {
            dismissLoading()
            toast("验证码已发送")
            imagcodePop!!.dismiss()
            mBinding.loginCode.visible()
            mBinding.getCode.startCountDown()
            mBinding.code.requestFocus()
        }
        // The emitted value is the raw reply text, and an empty or null reply ends the flow at
        // once.
        mViewModel.login.observe(this@LoginAct) {
            if (it.isNullOrEmpty()) {
                dismissLoading()
                toast("登录失败")
                return@observe
            }

            // 使用 Gson 手动处理 JSON 字符串
            var value: String? = null
            // get("token").toString() yields the JSON text including quotes, which Gson turns back
            // into a plain string. For example, {"token":"abc"} gives "\"abc\"" and then "abc". A
            // malformed reply, or a token that is JSON null, leaves value null.
            try {
                // 将字符串转换为 JsonElement
                val jsonElement: JsonElement = JsonParser.parseString(it)

                // 获取 JSON 对象
                val jsonObject = jsonElement.asJsonObject

                // 提取 token 字段
                val dataValue = jsonObject.get("token").toString()

                // 解析 JSON 数据
                 value = Gson().fromJson(dataValue, object : TypeToken<String>() {}.type)
            } catch (e: JsonSyntaxException) {
                println("Invalid JSON format: ${e.message}")
            } catch (e: Exception) {
                println("Error retrieving value: ${e.message}")
            }
            if (value == null) {
                dismissLoading()
                toast("登录失败")
                return@observe
            }

            // The token is stored before the profile request, so both error observers below can
            // remove it if a later step fails.
            this@LoginAct.openMmkv("login_user").postValue(
                "login_user_token", value!!
            )

            // The token is passed along with an adcode, either mAdcode or the global city's code
            // when it is empty.
            mViewModel.getUser(value!!, mAdcode.ifEmpty { City.getGlobalCity().adcode })
        }
        // Navigation depends on mLogout.type: 1 opens order details for id, 2 posts
        // order_price_refresh, 3 opens welfare details for id, and any other type posts
        // login_success.
        mViewModel.user.observe(this@LoginAct) {
            dismissLoading()
            toast("登录成功")
            when {
                mLogout.isNull() -> {
                    LiveEventBus.get<String>("login_success").post("");
                }

                else -> {
                    mLogout!!.run {
                        when(type){
                            1->{
                                OrderDetailsAct.start(this@LoginAct, id)
                            }
                            2->{
                                LiveEventBus.get<String>("order_price_refresh").post("");
                            }
                            3->{
                                WelfareDetailsAct.start(this@LoginAct, id)
                            }
                            else->{
                                LiveEventBus.get<String>("login_success").post("");
                            }
                        }
                    }
                }
            }
            // After finishing, the user is saved as JSON in the same store as the token and
            // broadcast on refresh_user.
            finish()
            openMmkv("login_user").postValue(
                "login_user_data", it.toJson()
            )
            LiveEventBus.get<UserInfo>("refresh_user").post(it)

        }
        // A failed login request removes any token stored under login_user_token.
        mViewModel.login.observeError(this, {
            dismissLoading()
            (this@LoginAct.openMmkv("login_user")).clearMMkvValue("login_user_token")
        })
        // Removes the token saved at the login step, so a failed profile fetch does not leave a
        // stored token behind.
        mViewModel.user.observeError(this, {
            dismissLoading()
            (openMmkv("login_user")).clearMMkvValue("login_user_token")
            toast("登录失败")
        })
        // A failed send fetches a fresh captcha, which the imgCode observer shows in the existing
        // popup with its input cleared.
        mViewModel.getcode.observeError(this, {
            dismissLoading()
            mViewModel.getImgCode(mBinding.phone.getTextTrimString())
        })
    }

    override fun title(): String {
        return "登录"
    }

    override fun onDestroy() {
        // login_cancel is posted whenever the screen is destroyed while isLogin() is false.
        if (!isLogin()) {
            LiveEventBus.get<String>("login_cancel").post("");
        }
        super.onDestroy()
    }

}
