/*
 * Renders the profile tab, with a user header and a menu list of account and help actions. The
 * header is filled from the JSON user record stored under "login_user_data" in the "login_user"
 * MMKV store. Logout and account deletion clear that store and post null on the "refresh_user" bus
 * key. The observer registered in initData then re-renders the header through refreshUser. When a
 * non-null UserInfo is posted on that key, the observer also posts 0 on "home_select" after 200
 * ms.
 */
package com.zalnonix.fasteight.app.mine

import android.os.Bundle
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.checkLogin
import com.zalnonix.fasteight.app.isLogin
import com.zalnonix.fasteight.app.login.LoginAct
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.contact.ContactListAct
import com.zalnonix.fasteight.app.mine.help.HelpCenterAct
import com.zalnonix.fasteight.app.mine.rich.RichWebAct
import com.zalnonix.fasteight.base.BaseFragment
import com.zalnonix.fasteight.databinding.FragMineBinding
import com.zalnonix.fasteight.ext.callPhone
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setAllClickListener
import com.zalnonix.fasteight.ext.setDrawLeft
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

class MineFrag : BaseFragment<FragMineBinding>(R.layout.frag_mine) {

    companion object {
        fun newInstance() = MineFrag()
    }

    override fun initView(savedInstanceState: Bundle?) {
        refreshUser()

        // Each item's title is shown as the row text, and its icon is drawn at the left of that
        // text at 30 dp. A row click runs the lambda of the item at that position, passed as the
        // last constructor argument.
        mBinding.rv.vertical().bindData(
            mutableListOf(
                MyMenu(R.mipmap.icon_my_01, "常用乘车人") {
                    ContactListAct.start(mActivity)
                },
                MyMenu(R.mipmap.icon_my_04, "常见问答") { RichWebAct.start(mActivity, "常见问答", 39) },
                MyMenu(R.mipmap.icon_my_05, "使用指南") { RichWebAct.start(mActivity, "使用指南", 40) },
                MyMenu(R.mipmap.icon_my_06, "客服") { mActivity.callPhone("4000000000") },
                MyMenu(R.mipmap.icon_my_07, "司机入驻") {
                    startAct(DriverCheckInAct::class.java)
                },
                MyMenu(R.mipmap.icon_my_08, "合作加盟") {
                    startAct(JoinAct::class.java)
                },
                MyMenu(
                    R.mipmap.icon_my_13,
                    "安全须知"
                ) {
                    RichWebAct.start(mActivity, "安全须知", 41)
                },
                MyMenu(
                    R.mipmap.icon_my_09, "安全中心"
                ) {
                    startAct(HelpCenterAct::class.java)
                },
                MyMenu(R.mipmap.icon_my_10, "条款协议") {
                    startAct(LawProvisionAct::class.java)
                },
                MyMenu(R.mipmap.icon_my_11, "意见反馈") {
                    startAct(FeedBackAct::class.java)
                },
                MyMenu(R.mipmap.icon_my_12, "关于我们") {
                    RichWebAct.start(mActivity, "关于我们", 12)
                },
                MyMenu(R.mipmap.icon_my_12, "账号注销") {
                    mActivity.showPop(
                        "注销后您的账号无法恢复，请谨慎操作",
                        contentTextColor = R.color.red
                    ) {
                        // The second confirmation opens 500 ms after the first is confirmed, so
                        // deleting the account needs two confirms in a row.
                        runUiDelay(500) {
                            mActivity.showPop(
                                "确认注销？",
                                contentTextColor = R.color.red
                            ) {
                                // Account deletion only clears local login data and notifies
                                // observers, exactly as logout does below.
                                openMmkv("login_user").clearAll()
                                LiveEventBus.get<Any>("refresh_user").post(null)
                            }
                        }
                    }
                },
                MyMenu(R.mipmap.icon_my_12, "退出登录") {
                    mActivity.showPop("是否退出登录？") {
                        openMmkv("login_user").clearAll()
                        LiveEventBus.get<Any>("refresh_user").post(null)
                    }
                },
            ), R.layout.item_my
        ) { holder, item, position ->
            holder.getView<TextView>(R.id.tv).apply {
                text = item.title
                setDrawLeft(item.res, dp2px(30f))
            }
        }.itemClick { list, view, position ->
            // Logging out is allowed without the login check
            if (list[position].title == "退出登录") {
                list[position].u()
            } else {
                // Every item other than logout runs its action only through checkLogin, so the
                // action is gated on being logged in.
                checkLogin {
                    list[position].u()
                }
            }
        }

        // The separate customer-service view dials the same number as the menu row, outside the
        // login check.
        mBinding.kefu.setOnRepeatClickListener {
            mActivity.callPhone("4000000000")
        }
    }

    override fun initData() {
        // The observer is tied to this fragment's lifecycle, and it receives both null (logout or
        // deletion) and a UserInfo on this key. For null it only refreshes the header. For a user
        // it also posts 0 on "home_select" after 200 ms.
        LiveEventBus.get<UserInfo>("refresh_user").observe(this) { t: UserInfo? ->
            refreshUser()
            if (t != null) {
                runUiDelay(200) {
                    LiveEventBus.get<Int>("home_select").post(0)
                }

            }
        }
    }

    /**
     * Chooses between the logged-in and logged-out header based on isLogin(). Both branches set
     * the photo and name clicks, so calling this again after a login-state change rewires them.
     */
    fun refreshUser() {
        if (isLogin()) {
            val tempData = Gson().fromJson<UserInfo>(
                openMmkv("login_user").getString("login_user_data", "")!!,
                object : TypeToken<UserInfo>() {}.type
            )
            var phoneStr: String? = null
            // phoneStr stays null when the record has no phone, which leaves the phone line empty.
            tempData.phone?.let {
                phoneStr = it.desensitizedMobilePhoneNumber()
            }

            mBinding.run {
                name.text =
                    if (tempData.nickName.isNullOrEmpty()) {
                        // A missing nickname falls back to the username. If the username equals
                        // the phone, the masked phone is shown instead, so "13812345678" as
                        // username is never shown unmasked.
                        if (tempData.loginUsername == tempData.phone) phoneStr else tempData.loginUsername
                    } else {
                        tempData.nickName
                    }
                phone.text = phoneStr
                photo.loadCircleImage(tempData.headPortrait, R.mipmap.empty_photo).let {
                    mActivity.setAllClickListener(arrayOf(photo, name)) {}
                    // Tapping the photo while logged in opens the profile editor, still behind
                    // checkLogin.
                    photo.setOnRepeatClickListener {
                        checkLogin {
                            startAct(PeronEditAct::class.java)
                        }
                    }
                }
            }
        } else {
            mBinding.run {
                name.text = "登录/注册"
                phone.text = "城际间 自由行"
                // When logged out, tapping either the photo or the name opens the login screen.
                mActivity.setAllClickListener(arrayOf(photo, name)) {
                    LoginAct.start(mActivity)
                }
                photo.setImageResource(R.mipmap.empty_photo)
            }

        }
    }

    override fun initObserve() {
    }

    /**
     * The title is both the row label and the key that itemClick compares against "退出登录". Renaming
     * that title would put logout behind the login check.
     */
    private data class MyMenu(
        var res: Int,
        var title: String,
        var u: () -> Unit = {}
    )
}
