/*
 * Renders the signed-in user's profile screen: a header with name, masked phone, avatar, VIP badge
 * and real-name label, plus five grids of menu entries, each running a click action. initView
 * builds the five menu lists and binds each through initMenusData, while initData and initObserve
 * refresh the header and lists from stored data, event-bus messages and view-model LiveData. The
 * menu lists are shared mutable state: setLanguage rewrites titles by position, and the promotion
 * observer and refreshUser add or remove the entry whose id is 99. refreshUser first runs before
 * the menu lists exist, and setLanguage assumes they already do.
 */
package com.zalnonix.fasteight.app.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.checkLogin
import com.zalnonix.fasteight.app.companycar.CompanyCarAct
import com.zalnonix.fasteight.app.cooperate.login.CooperateLoginAct
import com.zalnonix.fasteight.app.isLogin
import com.zalnonix.fasteight.app.login.LoginAct
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.app.mine.collect.CollectListAct
import com.zalnonix.fasteight.app.mine.contact.ContactListAct
import com.zalnonix.fasteight.app.mine.culture.Act_Culture
import com.zalnonix.fasteight.app.mine.help.EmergencyContactAct
import com.zalnonix.fasteight.app.mine.help.HelpCenterAct
import com.zalnonix.fasteight.app.mine.help.VerifiedAct
import com.zalnonix.fasteight.app.mine.lostfound.LFMainAct
import com.zalnonix.fasteight.app.mine.recommend.RecommendedAct
import com.zalnonix.fasteight.app.mine.rich.RichWebAct
import com.zalnonix.fasteight.app.mine.vip.VipAct
import com.zalnonix.fasteight.app.mine.welfare.WelfareAct
import com.zalnonix.fasteight.app.promotion.PromotionHomeAct
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragMine2Binding
import com.zalnonix.fasteight.ext.callPhone
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.getGetTimeError
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.orDefault
import com.zalnonix.fasteight.ext.resetLength
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setAllClickListener
import com.zalnonix.fasteight.ext.setDrawLeft
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.PullScrollView
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Menu lists are lateinit because they capture mActivity and fragment calls in their actions and
 * can only be built once initView runs; the onTurn callback from PullScrollView is implemented
 * empty.
 */
class MineFrag2 : BaseVMFragment<FragMine2Binding, AppViewModel>(R.layout.frag_mine2),
    PullScrollView.OnTurnListener {
    companion object {
        fun newInstance() = MineFrag2()
    }

    /**
     * Holds the latest memberTationData emission so it remains reachable after the observer
     * returns; it stays null until the view model first emits.
     */
    var mHelpMemberTation: HelpMemberTation? = null

    /**
     * setLanguage addresses entries by fixed index, so the order of entries built in initView must
     * match those indexes; menu4 is the only list that changes size at runtime.
     */
    private lateinit var menu1: MutableList<MyMenu>
    private lateinit var menu2: MutableList<MyMenu>
    private lateinit var menu3: MutableList<MyMenu>
    private lateinit var menu4: MutableList<MyMenu>
    private lateinit var menu5: MutableList<MyMenu>

    override fun initView(savedInstanceState: Bundle?) {
        refreshUser()

        mBinding.trl.apply {
            setEnableOverScrollBounce(true)
            setEnableOverScrollDrag(true)
        }
        mBinding.culture.setOnClickListener {
            startAct(Act_Culture::class.java)
        }
        mBinding.driverIn.setOnRepeatClickListener {
            startAct(DriverCheckInAct::class.java)
        }
        mBinding.vip.setOnRepeatClickListener {
            startAct(VipAct::class.java)
        }

        // A bare true in the third position sets isCheckLogin, the same as the named isCheckLogin
        // = true used elsewhere; such entries run their action only through checkLogin.
        menu1 = mutableListOf(
            MyMenu(R.mipmap.icon_mine_menu_1_01, "订单查询", u = {
                LiveEventBus.get<Int>("home_select").post(1)
            }),
            MyMenu(R.mipmap.icon_mine_menu_1_02, "我的福利", true, u = {
                startAct(WelfareAct::class.java)
            }),
            MyMenu(R.mipmap.icon_mine_menu_1_03, "乘车人", true, u = {
                ContactListAct.start(mActivity)
            }),
            MyMenu(R.mipmap.icon_mine_menu_1_05, "分享好友", true, u = {
                toast("敬请期待")
            }),
        )
        menu2 = mutableListOf(
            MyMenu(R.mipmap.icon_mine_menu_2_01, "安全中心", true, u = {
                startAct(HelpCenterAct::class.java)
            }),
            MyMenu(R.mipmap.icon_mine_menu_2_02, "安全须知", u = {
                RichWebAct.start(mActivity, "安全须知", 41)
            }),
            MyMenu(R.mipmap.icon_mine_menu_2_03, "紧急联系人", true, u = {
                startAct(EmergencyContactAct::class.java)
            }),
            MyMenu(R.mipmap.icon_mine_menu_2_04, "失物招领", isCheckLogin = true, u = {
                startAct(LFMainAct::class.java)
            }),
        )
        menu3 = mutableListOf(
            MyMenu(R.mipmap.icon_mine_menu_3_01, "使用指南", u = {
                RichWebAct.start(mActivity, "使用指南", 40)
            }),
            MyMenu(R.mipmap.icon_mine_menu_3_02, "常见问答", u = {
                RichWebAct.start(mActivity, "常见问答", 39)
            }),
            MyMenu(R.mipmap.icon_mine_menu_3_03, "电话客服", u = {
                mActivity.callPhone("4000000000")
            }),
            MyMenu(R.mipmap.icon_mine_collect, "我的收藏", isCheckLogin = true, u = {
                CollectListAct.start(mActivity)
            }),
        )
        menu4 = mutableListOf(
            MyMenu(R.mipmap.icon_mine_menu_4_01, "客企合作", u = {
                startAct(JoinAct::class.java)
            }),
            MyMenu(R.mipmap.icon_mine_menu_4_02, "招募车主", u = {
                RichWebAct.start(mActivity, "招募车主", 61)
            }),
            MyMenu(R.mipmap.icon_mine_menu_4_03, "成为车主", u = {
                startAct(DriverCheckInAct::class.java)
            }),
            MyMenu(R.mipmap.icon_mine_menu_4_04, "推荐车主", true, u = {
                RecommendedAct.start(mActivity)
            }),
            MyMenu(R.mipmap.icon_mine_cooperate, "酒店用车", u = {
                CooperateLoginAct.stact(mActivity)
            }),
            MyMenu(R.mipmap.icon_mine_company, "企业用车", u = {
                CompanyCarAct.stact(mActivity)
            }),
        )

        menu5 = mutableListOf(
            MyMenu(R.mipmap.icon_mine_menu_5_01, "关于我们", u = {
                RichWebAct.start(mActivity, "关于我们", 12)
            }),
            MyMenu(R.mipmap.icon_mine_menu_5_02, "服务协议", u = {
                startAct(LawProvisionAct::class.java)
            }),
            MyMenu(R.mipmap.icon_mine_menu_5_03, "意见反馈", true, u = {
                startAct(FeedBackAct::class.java)
            }),
            MyMenu(R.mipmap.icon_mine_menu_5_04, "注销账号", isCheckLogin = true, u = {
                mActivity.showPop(
                    "注销后您的账号无法恢复，请谨慎操作",
                    contentTextColor = R.color.red
                ) {
                    // The second confirmation opens 500 ms after the first is accepted, so the
                    // account data is only wiped after two separate confirmations.
                    runUiDelay(500) {
                        mActivity.showPop("确认注销？", contentTextColor = R.color.red) {
                            // clearAll empties the whole login_user store, including the language
                            // JSON and the VIP flag, so later setLanguage calls fall back to every
                            // default title.
                            openMmkv("login_user").clearAll()
                            // The refresh_user observer registered in initData calls refreshUser,
                            // which redraws the header from the now-cleared store.
                            LiveEventBus.get<Any>("refresh_user").post(null)
                        }
                    }
                }
            }),
        )

        // Each grid is bound to its own list, and later in-place edits to that list are pushed to
        // the grid with notifyDataSetChanged.
        initMenusData(mBinding.rvMenus1, menu1)
        initMenusData(mBinding.rvMenus2, menu2)
        initMenusData(mBinding.rvMenus3, menu3)
        initMenusData(mBinding.rvMenus4, menu4)
        initMenusData(mBinding.rvMenus5, menu5)
    }

    /**
     * Configures one grid: layout via vertical(4), each cell showing the entry's icon and title,
     * and a click handler that dispatches the entry's action.
     */
    private fun initMenusData(
        view: RecyclerView,
        data: MutableList<MyMenu>,
        res: Int = R.layout.item_mine_menu
    ) {
        view.vertical(4)
        view.bindData<MyMenu>(data, res) { holder, t, _ ->
            holder.setImageResource(R.id.img, t.res)
            holder.setText(R.id.name, t.title)
        }
        // The lambda's data parameter shadows the function's data argument; the tapped entry is
        // looked up by position i.
        view.itemClick<MyMenu> { data, _, i ->
            val menu = data[i]
            // Entries that require login hand their action to checkLogin as a callback instead of
            // running it at once.
            if (menu.isCheckLogin) {
                checkLogin() { menu.u() }
            } else {
                menu.u()
            }
        }
    }

    /**
     * Titles are applied once up front and again on every language event; refresh_user and
     * update_user both lead to the same refreshUser redraw.
     */
    override fun initData() {
        setLanguage()
        LiveEventBus.get<Any>("language").observe(this) { setLanguage() }

        LiveEventBus.get<Any>("refresh_user").observe(this) { refreshUser() }
        LiveEventBus.get<Any>("update_user").observe(this) { refreshUser() }

        // These three requests are also issued inside refreshUser's logged-in branch, so each
        // observer below can receive more than one emission.
        if (isLogin()) {
            mViewModel.getVipFlag()
            mViewModel.getMemberTationData_2()
            mViewModel.getPromitionStatus()
        }
    }

    override fun initObserve() {
        // The click listener is reassigned on every emission, so VerifiedAct always receives the
        // JSON of the most recent member data; any certificationStatus other than "1", including
        // null, gets the second label.
        mViewModel.memberTationData.observe(this) {
            mHelpMemberTation = it
            mBinding.realname.visible()
            if (it.certificationStatus == "1") mBinding.realname.text = "已实名"
            else mBinding.realname.text = "未实名"
            // Inside this lambda the click parameter is discarded, so it refers to the outer
            // emitted value.
            mBinding.realname.setOnRepeatClickListener { _ ->
                startAct(Intent(mActivity, VerifiedAct::class.java).apply {
                    putExtra("json", it!!.toJson())
                })
            }
        }

        // Two separate flags: vipFlag decides whether the badge is shown, memberFlagVipFlag
        // decides its style and is persisted; for example vipFlag true with memberFlagVipFlag
        // false shows the badge with the plain background and white text.
        mViewModel.getVipFlag.observe(this) {
            mBinding.vip.visibility = if (it.vipFlag) View.VISIBLE else View.GONE

            openMmkv("login_user").putBoolean("login_user_vip", it.memberFlagVipFlag)

            if (it.memberFlagVipFlag) {
                mBinding.vip.setBackgroundResource(R.drawable.bg_mine_vip_yes)
                mBinding.vip.setDrawLeft(R.mipmap.icon_mine_vip_sel, dp2px(14f))
                mBinding.vip.setTextColor(color(R.color.ff242629))
            } else {
                mBinding.vip.setBackgroundResource(R.drawable.bg_mine_vip_no)
                mBinding.vip.setDrawLeft(R.mipmap.icon_mine_vip, dp2px(14f))
                mBinding.vip.setTextColor(color(R.color.white))
            }
        }

        // The menu with id 99 (channel partner) is shown only while promotion is enabled
        mViewModel.getPromitionStatus.observe(this) {
            // The index checks make repeated emissions idempotent: with six entries, true appends
            // the id-99 entry at index 6 once, a second true finds it and does nothing, and false
            // removes it only if present.
            val i = menu4.indexOfFirst { it.id == 99 }
            if (!it) {
                if (i > -1) {
                    menu4.removeAt(i)
                    mBinding.rvMenus4.adapter?.notifyDataSetChanged()
                }
            } else {
                if (i < 0) {
                    // Appending at the end keeps indexes 0 to 5 of menu4 stable for setLanguage's
                    // positional writes.
                    menu4.add(
                        MyMenu(
                            R.mipmap.icon_mine_promote,
                            "渠道伙伴",
                            true,
                            99,
                            u = { startAct(PromotionHomeAct::class.java) })
                    )
                    mBinding.rvMenus4.adapter?.notifyDataSetChanged()
                    // The new entry is created with its default title, so setLanguage is re-run to
                    // apply the stored translation to it.
                    setLanguage()
                }
            }
        }
    }

    /**
     * Redraws the header from the stored login state; signed-in users also trigger fresh VIP,
     * member and promotion requests.
     */
    fun refreshUser() {
        if (isLogin()) {
            mBinding.llRealname.visible()

            mViewModel.getVipFlag()
            mViewModel.getMemberTationData_2()
            mViewModel.getPromitionStatus()

            val json = openMmkv("login_user").getString("login_user_data", "")
            // The stored login_user_data JSON is parsed on each call, and its language value is
            // broadcast on the getLanguage channel.
            val user = Gson().fromJson<UserInfo>(json!!, object : TypeToken<UserInfo>() {}.type)

            LiveEventBus.get<String>("getLanguage").post(user.language)

            val phone = user.phone?.desensitizedMobilePhoneNumber()
            // Display name precedence: a non-empty nickName wins; otherwise, if loginUsername
            // equals the raw phone, the masked phone is reused, else the trimmed loginUsername is
            // shown.
            val name =
                if(user.nickName.isNullOrEmpty()) if(user.loginUsername == user.phone) phone else user.loginUsername?.resetLength()
                else user.nickName?.resetLength()

            mBinding.name.text = name
            mBinding.phone.text = phone
            mBinding.photo.loadCircleImage(user.headPortrait, R.mipmap.empty_photo)

            // An empty action is assigned to photo and name in place of the login action the
            // signed-out branch assigns; the photo then gets the profile-edit action below.
            mActivity.setAllClickListener(arrayOf(mBinding.photo, mBinding.name)) {
            }

            mBinding.photo.setOnRepeatClickListener {
                checkLogin() { startAct(PeronEditAct::class.java) }
            }
        } else {
            // Signed out, the fixed language code "cn" is broadcast and every member-only header
            // element is hidden.
            LiveEventBus.get<String>("getLanguage").post("cn")
            mBinding.vip.gone()
            mBinding.realname.gone()
            mBinding.name.text = "登录/注册"
            mBinding.phone.text = "城际间 自由行"
            mBinding.llRealname.gone()

            mActivity.setAllClickListener(arrayOf(mBinding.photo, mBinding.name)) {
                LoginAct.start(mActivity)
            }
            mBinding.photo.setImageResource(R.mipmap.empty_photo)

            // refreshUser first runs from initView before menu4 is built, so the isInitialized
            // check prevents an UninitializedPropertyAccessException on that first call.
            if (::menu4.isInitialized && menu4.isNotEmpty()) {
                val i = menu4.indexOfFirst { it.id == 99 }
                if (i > -1) {
                    menu4.removeAt(i)
                    mBinding.rvMenus4.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Reads the language JSON from the login_user store; when it is missing or empty, a blank
     * LanguageData is used and every orDefault falls back to its hard-coded title.
     */
    private fun setLanguage() {
        try {
            val mmkv = openMmkv("login_user")
            var bean = LanguageData()
            val lan = mmkv.getString("language", "")
            if (!lan.isNullOrEmpty()) {
                bean = Gson().fromJson(lan, object : TypeToken<LanguageData>() {}.type)
            }

            // Indexes here must match the entry order built in initView; reordering or removing an
            // entry there would put titles on the wrong items or throw.
            menu3[0].title = bean?.my?.usageGuide.orDefault("使用指南")
            menu5[0].title = bean?.my?.aboutUs.orDefault("关于我们")
            menu5[3].title = bean?.my?.cancelAccount.orDefault("注销账号")
            menu2[2].title = bean?.my?.emergencyContact.orDefault("紧急联系人")
            menu1[1].title = bean?.my?.myBenefit.orDefault("我的福利")
            menu1[0].title = bean?.my?.orderQuery.orDefault("订单查询")
            menu3[2].title = bean?.my?.customerNumbers.orDefault("电话客服")
            menu4[3].title = bean?.my?.recommendedDriver.orDefault("推荐车主")
            menu5[2].title = bean?.my?.feedback.orDefault("意见反馈")
            menu2[3].title = bean?.my?.lostFound.orDefault("失物招领")
            menu5[1].title = bean?.my?.termAgreement.orDefault("条款协议")
            menu2[1].title = bean?.my?.safetyNotice.orDefault("安全须知")
            menu4[2].title = bean?.my?.driver.orDefault("成为车主")
            menu1[2].title = bean?.my?.passenger.orDefault("乘车人")
            menu2[0].title = bean?.my?.securityCenter.orDefault("安全中心")
            menu3[1].title = bean?.my?.faq.orDefault("常见问答")
            menu4[4].title = bean?.my?.hotelVehicles.orDefault("酒店用车")
            menu4[5].title = bean?.my?.enterprisVehicles.orDefault("企业用车")
            menu4[0].title = bean?.my?.customerCooperation.orDefault("客企合作")
            menu4[1].title = bean?.my?.recruitingDrivers.orDefault("招募车主")
            menu1[3].title = bean?.my?.shareFriend.orDefault("分享好友")
            menu3[3].title = bean?.my?.myCollect.orDefault("我的收藏")

            // The id-99 entry is looked up by id rather than index because it exists only while
            // promotion is enabled.
            menu4.find { it.id == 99 }?.let {it.title= bean?.my?.promoter.orDefault("渠道伙伴")}

            mBinding.tvMenuTitle1.text = bean?.my?.cityTravel.orDefault("城际出行")
            mBinding.tvMenuTitle2.text = bean?.my?.securityServices.orDefault("安全服务")
            mBinding.tvMenuTitle3.text = bean?.my?.travelServices.orDefault("出行服务")
            mBinding.tvMenuTitle4.text = bean?.my?.franchise.orDefault("合作加盟")
            mBinding.tvMenuTitle5.text = bean?.my?.aboutKb.orDefault("关于快巴")

            // Titles were changed in place on the shared entries, so every grid is told to rebind.
            mBinding.rvMenus1.adapter?.notifyDataSetChanged()
            mBinding.rvMenus2.adapter?.notifyDataSetChanged()
            mBinding.rvMenus3.adapter?.notifyDataSetChanged()
            mBinding.rvMenus4.adapter?.notifyDataSetChanged()
            mBinding.rvMenus5.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            getGetTimeError()
        }
    }

    override fun onTurn() {
    }

    /**
     * Fields are var because titles are rewritten at runtime; id stays -1 except on the entry
     * added by the promotion observer, and u is the action run when the cell is tapped.
     */
    private data class MyMenu(
        var res: Int,
        var title: String,
        var isCheckLogin: Boolean = false,
        var id: Int = -1,
        var u: () -> Unit = {},
    )
}
