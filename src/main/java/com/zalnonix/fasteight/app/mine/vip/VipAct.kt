/*
 * Shows a membership purchase screen whose plan cards appear twice, on the page and in a bottom
 * pay popup, with both lists bound to the same mDatas list. initData reads the cached login user
 * from MMKV, starts the view-model requests for plans and certification data, and builds the
 * popup. The results come back through the observers in initObserve. The purchase path runs buy()
 * → showPayPop() → the popup's buy button → createMemberVipOrder. The order observer then either
 * sends a WeChat request through PayVM or calls vipUnionPay, whose result goes to choosePayType
 * for the Alipay-channel plugin or the UnionPay assistant. WeChat outcomes arrive separately on
 * the "WX_PAY_RESULT" event bus key.
 */
package com.zalnonix.fasteight.app.mine.vip

import android.content.Intent
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chinaums.pppay.unify.UnifyPayListener
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.app.mine.help.VerifiedAct
import com.zalnonix.fasteight.app.mine.vip.bean.PayData
import com.zalnonix.fasteight.app.mine.vip.bean.VipListData
import com.zalnonix.fasteight.app.mine.vip.bean.WechatRechargeParams
import com.zalnonix.fasteight.app.web.WebAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActVipBinding
import com.zalnonix.fasteight.databinding.PopVipPayBinding
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.appendClickSpan
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.createShowPop
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setDrawLeft
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.horizontal
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.unionpay.UPPayAssistEx
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

class VipAct : BaseVMActivity<ActVipBinding, VipVm>(R.layout.act_vip) {

    /**
     * Both popup fields are assigned in initData; notifyData writes mPayBinding and onResume reads
     * mPayPop.isShowing, so both must be set before those run or a lateinit access exception is
     * thrown.
     */
    lateinit var mPayBinding: PopVipPayBinding
    lateinit var mPayPop: BasePopupWindow

    /**
     * The same list instance is handed to both adapters, so one addAll in the getVipList observer
     * feeds the page list and the popup list; a second emission appends rather than replaces.
     */
    var mDatas = mutableListOf<VipListData>()

    /**
     * Filled from the view model and from the "Real_Success" event; buy() reads
     * certificationStatus from it, and null leads to the verification prompt.
     */
    var mHelpMemberTation: HelpMemberTation? = null

    override fun initImmersionBar(color: Int, isAuto: Boolean, isDrakFont: Boolean, isFit: Boolean, navibar_color: Int) {
        // Passes false for the dark-font flag whatever the caller asks, keeping status bar text
        // light over the VIP title bar colour.
        super.initImmersionBar(color, isAuto, false, isFit, navibar_color)
    }

    var wxPay = PayVM.getInstance(this)
    /**
     * Starts at 23 and is reassigned inside the payment-method row binder from posSelect, so it
     * changes only when those rows are rebound.
     */
    var payType = 23

    override fun initData() {

        val json = this.openMmkv("login_user").getString("login_user_data", "")!!
        // user is nullable, so every read below goes through a safe call.
        val user: UserInfo? = Gson().fromJson<UserInfo>(json, object : TypeToken<UserInfo>() {}.type)
        val phone = user?.phone
        val s = phone?.desensitizedMobilePhoneNumber()
        // Uses nickName when it is non-empty; otherwise uses loginUsername if it differs from
        // phone, else the desensitizedMobilePhoneNumber result. Example: nickName "",
        // loginUsername "abc", phone "13800000000" gives "abc".
        mBinding.name.text = if (user?.nickName.isNullOrEmpty()) {
            if (user?.loginUsername != user?.phone) user?.loginUsername else s
        } else user?.nickName
        mBinding.vipStatus.text = ""
        user?.let { mBinding.photo.loadCircleImage(it.headPortrait, R.mipmap.empty_photo) }
        // Both requests are asynchronous; their results are handled by the memberTationData and
        // getVipList observers.
        mViewModel.getVipList()
        mViewModel.getMemberTationData_2()
        mBaseBinding.includeToolbar.statusBar.setBackgroundColor(color(R.color.vip_titlebar_bg))
        mBaseBinding.includeToolbar.leftImbt.setImageResource(R.mipmap.icon_vip_back)
        mBaseBinding.includeToolbar.title.setTextColor(color(R.color.white))

        data class vipMenu(var res: Int, var title: String)

        val list = mutableListOf<vipMenu>()
        list.add(vipMenu(R.mipmap.icon_vip_menu_01, "免费退票"))
        list.add(vipMenu(R.mipmap.icon_vip_menu_02, "优先候补"))
        list.add(vipMenu(R.mipmap.icon_vip_menu_03, "极速改签"))
        list.add(vipMenu(R.mipmap.icon_vip_menu_04, "推荐奖励"))
        list.add(vipMenu(R.mipmap.icon_vip_menu_05, "免费赠品"))
        list.add(vipMenu(R.mipmap.icon_vip_menu_06, "积分商城"))
        // Static benefit tiles in a three-column grid; they are not tied to the plan data.
        mBinding.rvMenus.vertical(3).bindData(list, R.layout.item_vip_menus) { holder, t, _ ->
            holder.setImageResource(R.id.iv, t.res)
            holder.setText(R.id.title, t.title)
        }

        mBinding.tvAgreement.appendColorSpan("开通前请阅读", getColor(R.color.color_text_hint))
            .appendClickSpan("《示例会员服务协议》", getColor(R.color.white), true) {
                WebAct.start(this, "示例会员服务协议", "http://agreement.example/operate/h5/provision/62")
            }
        // The popup binding is created before bindPopAdapter and before any observer writes its
        // price and title fields.
        mPayBinding = getDataBinding(R.layout.pop_vip_pay)
        mPayPop = getBottomPop(mPayBinding)
        bindAdapter(mBinding.rv)
        mBinding.sb.bindScrollView(mBinding.rv)
        // Background rect is inset 10 px horizontally, e.g. w = 200 gives RectF(10, 0, 190, h),
        // drawn with radius 8.
        mBinding.sb.setCustomBackground({ w, h ->
            RectF(10F, 0F, (w - 10).toFloat(), h.toFloat())
        }, 8F, color(R.color.vip_867f76))
        bindPopAdapter(mPayBinding.rv)
        mBinding.buy.setOnRepeatClickListener {
            buy()
        }
        val chooseDatas: MutableList<PayData> = arrayListOf(PayData(R.mipmap.ic_kt_recharge_wechat, "微信"), PayData(R.mipmap.ic_kt_recharge_alipay, "支付宝"), PayData(R.mipmap.ic_kt_order_pay_yunsf, "云闪付"))

        // Local captured by both the binder and the click lambda, so it holds the chosen payment
        // row across rebinds.
        var posSelect = 0

        mPayBinding.payrv.apply {
            vertical().bindData(chooseDatas, R.layout.item_pay) { holder, t, position ->
                when (posSelect) {
                    0 -> payType = 23 //"微信"
                    1 -> payType = 22 // "支付宝"
                    2 -> payType = 21 // "云闪付"
                }
                holder.setTextViewDrawLeft(R.id.pay, t.pic, 60)
                holder.setText(R.id.pay, t.name)

                // The chosen row gets the selected marker on the right; the else branch resets
                // recycled rows.
                if (posSelect == position) {
                    holder.setTextViewDrawLeftAndRight(R.id.pay, R.mipmap.icon_select_order_point_sel,40)
                } else {
                    holder.setTextViewDrawLeftAndRight(R.id.pay,  R.mipmap.bg_radiobutton_unselected,40)
                }
            }.itemClick { _, _, position ->
                posSelect = position
                // Rebinding is what actually updates payType through the binder above.
                mPayBinding.payrv.adapter?.notifyDataSetChanged()

            }
        }
        mPayBinding.buy.setOnRepeatClickListener {
            showLoading()
            // Orders the plan chosen in the popup list, not the page list.
            mViewModel.createMemberVipOrder(mDatas[mPopSelectPosition].id)
        }
        mPayBinding.flClose.setOnRepeatClickListener { mPayPop.dismiss() }

    }

    fun buy() {
        // Only status "1" skips the prompt; any other value, including null data, shows the dialog
        // offering verification or buying anyway.
        if (mHelpMemberTation?.certificationStatus == "1") {
            showPayPop()
        } else {
            createShowPop(
                "在开通VIP之前，建议您先完成实名认证",
                "去实名",
                "立即购买",
                title = "提示",
                leftClick = {
                    mHelpMemberTation?.let {
                        // Opens verification only when certification data exists, passing it as
                        // JSON under the "json" extra.
                        startAct(Intent(this, VerifiedAct::class.java).apply {
                            putExtra("json", mHelpMemberTation?.toJson())
                        })
                    }
                },
                rightClick = { showPayPop() }
            ).apply {
                contentView.findViewById<TextView>(R.id.title)?.apply {
                    // Adds an 18 dp icon to the left of the dialog title.
                    setDrawLeft(R.mipmap.icon_vip_real_draw_left, this@VipAct.dp2px(18F))
                }
            }
                .showPopupWindow()
        }

    }

    private fun showPayPop() {
        // Requires the agreement checkbox first, then shows the popup through mGlobalInfo.isLogin.
        if(mBinding.checkbox.isChecked){
            mGlobalInfo.isLogin {
                mPayPop.showPopupWindow()
            }
        }else{
            toast("请先阅读《示例会员服务协议》")
        }
    }

    override fun initObserve() {

        LiveEventBus.get<Any>("Real_Success").observe(this) {
            // Updated certification data posted after verification, so the next buy() can skip the
            // prompt.
            mHelpMemberTation = it as HelpMemberTation?
        }
        LiveEventBus.get<Any>("WX_PAY_RESULT").observe(this, Observer {
            // The event payload is cast to BaseResp; errCode selects success, user cancel, or any
            // other failure.
            it as BaseResp
            when {
                it.errCode == BaseResp.ErrCode.ERR_OK -> {
                    this.toast("支付成功")
                    mPayPop.dismiss()
                    showLoading()
                    // Waits 1000 ms before refreshing the VIP flag; the getVipFlag observer then
                    // dismisses the loading shown above.
                    this.runUiDelay(1000) {
                        mViewModel.getVipFlag()
                    }
                    // Notifies other screens that the user data and VIP state changed.
                    LiveEventBus.get<Any>("refresh_user").post(null)
                    LiveEventBus.get<String>("vip_open").post("")

                }
                it.errCode == BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    this.toast("用户取消支付")
                }
                else -> this.toast("支付失败")
            }
        })
        mViewModel.apply {
            memberTationData.observe(this@VipAct) {
                mHelpMemberTation = it
            }
            getVipFlag.observe(this@VipAct) {
                dismissLoading()
                // Members get the expiry text and a record button opening VipRecordAct;
                // non-members get a record button that restarts buy(). The listener is replaced on
                // every emission.
                if (it.memberFlagVipFlag) {
                    mBinding.record.text = "开通记录"
                    mBinding.buy.text = "　继续开通　"
                    // effectiveEndTime is formatted as "yyyy-MM-dd" and followed by the expiry
                    // label.
                    mBinding.vipStatus.text = "${it.effectiveEndTime?.toDateString("yyyy-MM-dd")}　到期"
                    mBinding.record.setOnRepeatClickListener { startAct(VipRecordAct::class.java) }
                } else {
                    mBinding.record.text = "立即开通"
                    mBinding.buy.text = "开通会员出行卡"
                    mBinding.vipStatus.text = "暂未开通VIP·去开通"
                    mBinding.record.setOnRepeatClickListener {
                        buy()
                    }
                }
            }
            getVipList.observe(this@VipAct) {
                mDatas.addAll(it)
                // notifyData then re-applies both selections and refreshes both lists.
                notifyData()
            }
            getCreateMemberVipOrder.observe(this@VipAct) {
                // WeChat builds the payment service request map here and passes it to PayVM with
                // the stored token; dismissLoading runs only when a token is found.
                if (payType == 23) {//微信
                    val params: HashMap<String, Any> = hashMapOf(
                        "service" to NewApi.payment,
                        "method" to "vipUnionPay",
                        "payType" to 23, "args" to WechatRechargeParams(it)
                    )
                    val token = this@VipAct.openMmkv("login_user").getValue("login_user_token")
                    if (token != null) {
                        PayVM.getInstance(this@VipAct).payWechat(this@VipAct, params, token)
                        dismissLoading()
                    }
                }else{
                    // Alipay (22) and UnionPay (21) fetch payment data through the view model; the
                    // result arrives in getVipUnionPay.
                    mViewModel.vipUnionPay(it, payType)
                }
            }
            getVipUnionPay.observe(this@VipAct) {
                dismissLoading()
                choosePayType(it)
            }
        }
    }

    fun choosePayType(it: Map<String, String>) {
        // An empty map returns silently. A map missing orderString or payOrderNo shows a toast
        // instead.
        if(it.isEmpty()) return
        if (!it.containsKey("orderString") || !it.containsKey("payOrderNo")) {
            toast("未获取到支付信息")
            return
        }
        // orderString is a JSON object whose appPayRequest string is the payload for either
        // channel.
        val appPayRequest = JSONObject(it["orderString"]).getString("appPayRequest")
        when (payType) {
            22 -> {//支付宝
                val request = UnifyPayRequest()
                request.payChannel = "02"
                request.payData = appPayRequest
                val payPlugin = UnifyPayPlugin.getInstance(this)
                payPlugin.setListener(object : UnifyPayListener {
                    override fun onResult(resultCode: String?, resultInfo: String?) {
                        // Result codes are compared as strings; "0000" toasts success and finishes
                        // the activity, and "1003" reports the app missing.
                        if ("0000" == resultCode) {
                            toast("支付成功！")
                            finish()
                        } else if ("1003" == resultCode) {
                            toast("未安装支付宝!")
                        } else {
                            toast("支付失败！")
                        }
                    }
                })
                payPlugin.sendPayRequest(request)
            }
            21 -> {//云闪付
                // For UnionPay, appPayRequest is itself JSON, and its "tn" value is the only part
                // passed to startPay.
                val tn = JSONObject(appPayRequest).getString("tn")
                UPPayAssistEx.startPay(this, null, null, tn, "00")
            }
        }
    }


    /**
     * Page-list selection index into mDatas; mPopSelectPosition is the popup's own index and is
     * reset to this one by notifyData.
     */
    var mSelectPosition = 0
    var mPopSelectPosition = 0
    private fun bindAdapter(recyclerView: RecyclerView) {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        var width = dm.widthPixels
        // Card width is a third of the screen width less 50 dp, e.g. 1080 px with dp2px(50F) = 150
        // gives (1080 − 150) / 3 = 310 px.
        var screenWidth = (width - recyclerView.dp2px(50F)) / 3
        recyclerView.horizontal().bindData(mDatas, R.layout.item_vip) { holder, t, position ->
            val item = holder.getView<View>(R.id.item)
            val title = holder.getTextView(R.id.title)
            val price = holder.getTextView(R.id.price)
            val unit = holder.getTextView(R.id.unit)
            val desc = holder.getTextView(R.id.desc)

            item.layoutParams.width = screenWidth
            title.text = t.name.toString()
            price.text = t.price?.twoWithZero().toString()
            // timeType 0 gives a year unit, 1 a month unit, and anything else, including null, a
            // day unit. Example: ageing 3 with timeType 1 shows "3 个月" followed by the daily price
            // line.
            val dw = when (t.timeType?.toInt()) {
                0 -> " 年"
                1 -> " 个月"
                else -> " 日"
            }
            desc.text = "${t.ageing}$dw\n每日仅需${t.dayPrice?.twoWithZero()}"
            // Both branches set colours and background because views are recycled and would
            // otherwise keep a previous highlight.
            if (position == mSelectPosition) {
                title.setTextColor(recyclerView.color(R.color.vip__text_color_sel))
                price.setTextColor(recyclerView.color(R.color.vip__text_color_sel))
                unit.setTextColor(recyclerView.color(R.color.vip__text_color_sel))
                item.setBackgroundResource(R.drawable.bg_vip_card_sel)
            } else {
                title.setTextColor(recyclerView.color(R.color.vip_title_text_color_nor))
                price.setTextColor(recyclerView.color(R.color.vip_money_text_color_nor))
                unit.setTextColor(recyclerView.color(R.color.vip_money_text_color_nor))
                item.setBackgroundResource(R.drawable.bg_vip_card_nor)
            }
        }.itemClick { _, _, position ->
            mSelectPosition = position
            notifyData()
        }
    }

    private fun bindPopAdapter(recyclerView: RecyclerView) {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        var width = dm.widthPixels
        var screenWidth = (width - recyclerView.dp2px(50F)) / 3
        // Same card binding as the page list, but the highlight follows mPopSelectPosition.
        recyclerView.horizontal().bindData(mDatas, R.layout.item_vip) { holder, t, position ->
            val item = holder.getView<View>(R.id.item)
            val title = holder.getTextView(R.id.title)
            val price = holder.getTextView(R.id.price)
            val unit = holder.getTextView(R.id.unit)
            val desc = holder.getTextView(R.id.desc)

            item.layoutParams.width = screenWidth
            title.text = t.name.toString()
            price.text = t.price?.twoWithZero().toString()
            val dw = when (t.timeType?.toInt()) {
                0 -> " 年"
                1 -> " 个月"
                else -> " 日"
            }
            desc.text = "${t.ageing}$dw\n每日仅需${t.dayPrice?.twoWithZero()}"
            if (position == mPopSelectPosition) {
                title.setTextColor(recyclerView.color(R.color.vip__text_color_sel))
                price.setTextColor(recyclerView.color(R.color.vip__text_color_sel))
                unit.setTextColor(recyclerView.color(R.color.vip__text_color_sel))
                item.setBackgroundResource(R.drawable.bg_vip_card_sel)
            } else {
                title.setTextColor(recyclerView.color(R.color.vip_title_text_color_nor))
                price.setTextColor(recyclerView.color(R.color.vip_money_text_color_nor))
                unit.setTextColor(recyclerView.color(R.color.vip_money_text_color_nor))
                item.setBackgroundResource(R.drawable.bg_vip_card_nor)
            }
        }.itemClick { _, _, position ->
            mPopSelectPosition = position
            // Clicking a card here updates only the popup summary; the page selection and page
            // price are left unchanged.
            mPayBinding.price.text = mDatas[mPopSelectPosition].price?.twoWithZero().toString()
            mPayBinding.type.text = mDatas[mPopSelectPosition].name.toString()
            mPayBinding.tvTitle.text = "已选：${mDatas[mPopSelectPosition].name}"

            mPayBinding.rv.adapter?.notifyDataSetChanged()
        }
    }

    private fun notifyData() {
        // Opening the popup after a page choice therefore starts on the plan chosen on the page.
        mPopSelectPosition = mSelectPosition

        // the plan list may be empty when none were returned
        if (mDatas.isNotEmpty()) {
            mPayBinding.price.text = mDatas[mPopSelectPosition].price?.twoWithZero().toString()
            mPayBinding.type.text = mDatas[mPopSelectPosition].name.toString()
            mPayBinding.tvTitle.text = "已选：${mDatas[mPopSelectPosition].name}"
        }

        // Rebinds the popup cards so the highlight follows the copied index.
        mPayBinding.rv.adapter?.notifyDataSetChanged()


        if (mDatas.isNotEmpty()) {
            // Page summary reflects mSelectPosition; an empty mDatas leaves the previous text in
            // place.
            mBinding.price.text = mDatas[mSelectPosition].price?.twoWithZero().toString()
            mBinding.type.text = mDatas[mSelectPosition].name.toString()
        }
        mBinding.rv.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Closes the popup on return from another screen, such as a payment app or verification,
        // then re-queries the VIP flag so the status text and buttons refresh.
        if (mPayPop.isShowing) {
            mPayPop.dismiss()
        }
        mViewModel.getVipFlag()
    }

    override fun title(): String = "会员中心"
}
