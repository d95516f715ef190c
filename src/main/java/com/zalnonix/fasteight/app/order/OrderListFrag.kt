/*
 * Lists the user's orders under two tab rows: order status (in progress, completed, cancelled,
 * substitutes) and time range (week, month, three months, custom). Each tab selection stores its
 * index in mTabPosition or mTabTimePosition. getData turns those indexes and the custom dates into
 * a range and asks OrderListVm for either the substitute list or the order list. initObserve
 * renders each LiveData result into statusView and contentView and runs the cancel flow: refund
 * settings, then a popup or a passenger lookup, then the cancel result. LiveEventBus events
 * trigger reloads, login-state changes and language refreshes.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.MainAct
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.checkLogin
import com.zalnonix.fasteight.app.isLogin
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.app.order.bean.toRefundTip
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragOrderListBinding
import com.zalnonix.fasteight.ext.*
import com.zalnonix.fasteight.widget.easyadapter.*
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * 订单
 */
class OrderListFrag :
    BaseVMFragment<FragOrderListBinding, OrderListVm>(R.layout.frag_order_list) {
    /**
     * The index of each entry is sent to getOrderList as the status string, and index 3 switches
     * getData to the substitutes call, so the order of entries matters; setLanguage also rewrites
     * these labels by index.
     */
    var tabs= mutableListOf("进行中","已完成","已取消","候补单")
    var mTabPosition=0

    /**
     * Index 3 is the custom range. It opens MultipleSelectDateAct, and getData reads mStartDate and
     * mEndDate for it.
     */
    var tabsTime= mutableListOf("最近一周","最近一月","最近三月","自定义")
    /**
     * Selects the range branch in getData: 0 week, 1 month, 2 three months, anything else the
     * stored custom dates.
     */
    var mTabTimePosition=0

    /**
     * Shown in the empty state; setLanguage replaces it with the translated text.
     */
    var emptyStr ="当前没有订单，快去下单吧!"

    companion object {
        fun newInstance() = OrderListFrag()
    }

    fun alternateSuccess(){
        // Selecting tab 3 fires the tab listener below, which records position 3 and, unless a
        // custom range lacks dates, hands a callback to checkLogin.
        mBinding.tab.getTabAt(3)!!.select()
    }


    /**
     * Epoch milliseconds, where 0 means unset. They are reset to 0 whenever a non-custom range is
     * chosen and set only by mTimeLauncher when both returned values are non-zero.
     */
    var mStartDate:Long=0
    var mEndDate:Long=0
    /**
     * Builds start and end from the time tab. For example, with mTabTimePosition 0, start is the
     * local time one week ago, cut to whole seconds and times 1000, and end is the current time.
     */
    fun getData(isShowloading: Boolean = true) {
        if (isShowloading)showLoading()
        var start=0L
        var end=System.currentTimeMillis()
        when (mTabTimePosition) {
            0->{
                //最近一周
                start =
                    ZonedDateTime.of(LocalDateTime.now().minusWeeks(1), ZoneId.systemDefault())
                        .toEpochSecond() * 1000

            }
            1->{
                //最近一月
                start = ZonedDateTime.of(
                    LocalDateTime.now().minusMonths(1),
                    ZoneId.systemDefault()
                ).toEpochSecond() * 1000
            }
            2->{
                //最近三个月
                start = ZonedDateTime.of(
                    LocalDateTime.now().minusMonths(3),
                    ZoneId.systemDefault()
                ).toEpochSecond() * 1000
            }

            else -> {
                // A custom range copies the stored dates; if they were never set, both start and
                // end are 0.
                start=mStartDate
                end=mEndDate
            }
        }

        // The substitutes call receives whole days: start is padded to 00:00:00 and end to
        // 23:59:59.
        if (mTabPosition==3){
            //候补单
            mViewModel.getOrderSubstitutes(start.toDateString("yyyy-MM-dd 00:00:00"),end.toDateString("yyyy-MM-dd 23:59:59"))
        }else{
            // Non-empty only when both custom dates are set. Since they are cleared on every
            // non-custom range, this normally goes out together with "customTime".
            val otherTime=if (mStartDate!=0L&&mEndDate!=0L)
                "${mStartDate.toDateString("yyyy-MM-dd 00:00:00")}~${mEndDate.toDateString("yyyy-MM-dd 23:59:59")}"
            else ""
            mViewModel.getOrderList(mTabPosition.toString(),
                when (mTabTimePosition) {
                    0->{
                        //最近一周
                        "week"
                    }
                    1->{
                        //最近一月
                        "month"
                    }
                    2->{
                        //最近三个月
                        "threeMonth"
                    }

                    else -> "customTime"
                }
               ,otherTime)
        }

    }

    override fun initData() {

        // The label starts as 安全中心 with issafe true. Each time the animation ends, the listener
        // flips both and restarts the animation, so the label alternates on every cycle without
        // end.
        mBinding.verticaltvsafe.text="安全中心"
        val animation = AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.order_safe
        )
        mBinding.verticaltvsafe.startAnimation(animation);


        animation.setAnimationListener(object : AnimationListener{
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (issafe){
                    issafe=false
                    mBinding.verticaltvsafe.text="保驾护航"
                }else{
                    issafe=true
                    mBinding.verticaltvsafe.text="安全中心"
                }
                // 动画结束的时候再启动
                mBinding.verticaltvsafe.startAnimation(animation);
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })

        mBinding.vDrag.setOnClickListener {

            checkLogin(OrderListFragInitData2_1(this))

        }

        //更新订单数据
        LiveEventBus.get<Boolean>("orderlist_refresh").observe(this) {
            // false reloads at once. true (a paid order) waits two seconds, then reloads.
            if (!it) getData(false)
            else runUiDelay(2000, OrderListFragInitData3_1(this))
        }

        // When logged in, the list reloads quietly; otherwise any bound adapter is refreshed and
        // the empty state is shown with the empty text and its button handler.
        LiveEventBus.get<Any?>("refresh_user").observe(this){
            if (isLogin()){
                getData(false)
            }else{
                mBinding.contentView.adapter?.notifyDataSetChanged()
                mBinding.statusView.showEmpty()
                mBinding.statusView.findViewById<TextView>(R.id.tv_empty)?.text =
                    emptyStr
                mBinding.statusView.findViewById<Button>(R.id.sure)!!.setOnRepeatClickListener(click = OrderListFragInitData4_2)
            }
        }

        // Builds a custom view for each status tab, styled selected or unselected against the
        // current mTabPosition.
        tabs.forEachIndexed { index, str ->
            val t = mBinding.tab.newTab()
            val v = layoutInflater.inflate(R.layout.item_select_order_tab, null)
            val name = v.findViewById<TextView>(R.id.name)!!
            name.text = str
            name.setTextColor(name.color(if (index==mTabPosition) R.color.ff242629 else R.color.ff949494))
            name.typeface = Typeface.defaultFromStyle(if (index==mTabPosition) Typeface.BOLD else Typeface.NORMAL)
            t.customView = v
            mBinding.tab.addTab(t)
        }


        // The first lambda handles selection and the second handles deselection.
        mBinding.tab.setOnTabSelectListener({
            changeTabTextView(it!!,true)
            mTabPosition=it.position
            // If the custom range is active without dates, the week tab is selected after the
            // current dispatch. The time-tab listener then clears the dates and calls checkLogin,
            // so no separate load is requested here.
            if ((mStartDate==0L||mEndDate==0L)&&mTabTimePosition==3){
                mBinding.tabTime.post { mBinding.tabTime.getTabAt(0)!!.select() }
            }else{
                checkLogin(OrderListFragInitData6_2(this))
            }

        }, {
            changeTabTextView(it!!,false)
        })

        tabsTime.forEachIndexed { index, str ->
            val t = mBinding.tabTime.newTab()
            val v = layoutInflater.inflate(R.layout.item_select_order_time_tab, null)
            val name = v.findViewById<TextView>(R.id.name)!!
            name.text = str
            name.setBackgroundResource(if (index==mTabTimePosition) R.drawable.round10_main_bg else R.drawable.round_10_white)
            name.setTextColor(name.color(if (index==mTabTimePosition) R.color.white else R.color.ff949494))
            name.typeface = Typeface.defaultFromStyle(if (index==mTabTimePosition) Typeface.BOLD else Typeface.NORMAL)
            t.customView = v
            mBinding.tabTime.addTab(t)
        }


        mBinding.tabTime.getTabAt(3)!!.view.setOnClickListener{
            checkLogin(OrderListFragInitData9_1(this))
        }

        mBinding.tabTime.setOnTabSelectListener({
            changeTabTimeTextView(it!!,true)
            mTabTimePosition=it.position
            // Choosing custom requests nothing here; the load happens in mTimeLauncher once dates
            // come back.
            if (mTabTimePosition!=3){
                mStartDate=0
                mEndDate=0
                checkLogin(OrderListFragInitData10_1(this))
            }
        }, {
            changeTabTimeTextView(it!!,false)
        })


        // The first load runs from the callback passed to mGlobalInfo.isLogin, without the loading
        // dialog.
        if (isLogin()){
            mGlobalInfo.isLogin(false) {
                getData(false)
            }
        }else{
            mBinding.contentView.adapter?.notifyDataSetChanged()
            mBinding.statusView.showEmpty()
            mBinding.statusView.findViewById<TextView>(R.id.tv_empty)?.text =
                emptyStr
            mBinding.statusView.findViewById<Button>(R.id.sure)!!.setOnRepeatClickListener(click = OrderListFragInitData14)
        }

        // Unlike event-driven reloads, a retry shows the loading dialog.
        mBinding.statusView.setOnRetryClickListener {
            getData()
        }

        setLanguage()

        //语言切换
        LiveEventBus.get<Any?>("language").observe(this){
            setLanguage()
        }

    }
    /**
     * lateinit: the refund-settings observer reads refundOrder, so it must be assigned before that
     * result arrives, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var refundOrder: OrderData
    lateinit var refundOrderMsg:String
    override fun initObserve() {
        mViewModel.getOrderList.observe(this) {
            dismissLoading()

            // Only results for the in-progress tab reach MainAct.showDot; the cast requires the
            // host activity to be a MainAct.
            if (mTabPosition==0){
                val act=mActivity as MainAct
                act.showDot(it)
            }

            // A null or empty list shows the empty state, its text, the car animation and the
            // button handler.
            if (it.isNullOrEmpty()) {
                mBinding.statusView.showEmpty()
                mBinding.statusView.findViewById<TextView>(R.id.tv_empty)?.text =
                    emptyStr
                showAnim()
                mBinding.statusView.findViewById<Button>(R.id.sure)!!.setOnRepeatClickListener(click = OrderListFragInitObserve1_2)
            } else {
                mBinding.statusView.showContent()

                mBinding.contentView.vertical().bindData(it,R.layout.item_order_list, OrderListFragInitObserve1_3(this)).itemClick(OrderListFragInitObserve1_4(this))
            }
        }

        mViewModel.getKbRefundSettingsByLineId.observe(this){

            dismissLoading()


            // Kept in a field because the passenger-list observer builds its dialog from the same
            // message.
            refundOrderMsg=it.toRefundTip()



            // Orders with isSeat other than 1 get the cancel popup at once. Otherwise passengers
            // are fetched first, and their result opens a dialog with separate single and multiple
            // cancel handlers. The message is centred only when it equals the plain confirmation
            // text.
            if (refundOrder.isSeat!=1){
                mActivity.showPop(refundOrderMsg, "返回", "取消订单", 0,
                    if("确认取消该订单？" ==  refundOrderMsg) Gravity.CENTER else  Gravity.LEFT,
                    rightClick = OrderListFragInitObserve2_1(this))
            }else{
                mViewModel.selectOrderPassengerByOrderNo(refundOrder)
            }


        }

        mViewModel.selectOrderPassengerByOrderNo.observe(this){
            it.cancelOfder(mActivity, refundOrderMsg,
                leftBtnText = "返回",
                rightBtnText = "取消订单",
                contentGravity = if ("确认取消该订单？" == refundOrderMsg) Gravity.CENTER else Gravity.LEFT,
                cancelSingle = OrderListFragInitObserve3_1(this),
                cancelMore = OrderListFragInitObserve3_2(this))
        }

        // Partial cancel: after the toast, the follow-up action runs 500 ms later.
        mViewModel.partCancelOrder.observe(this){
            dismissLoading()
            toast("取消成功")
            runUiDelay(500, OrderListFragInitObserve4_1)

        }

        mViewModel.cancelOrderByOrderId.observe(this){

            // The left button text is empty, so only the acknowledge button is labelled.
            mActivity.showPop("订单金额将在1～7个工作日内原路返回，请耐心等待", "", "我知道了", 0, Gravity.LEFT, title = "温馨提示", rightClick = OrderListFragInitObserve5_1)


            // Waits half a second after showing the notice, then reloads the list.
            runUiDelay(500, OrderListFragInitObserve5_2(this))
        }

        // Errors from either cancel call only dismiss the loading dialog; no message is shown
        // here.
        mActivity.observeError(arrayOf(mViewModel.partCancelOrder,mViewModel.cancelOrderByOrderId),this){
            dismissLoading()
        }

        mViewModel.getOrderSubstitutes.observe(this){
            dismissLoading()
            // The empty branch does not set tv_empty, so it keeps whatever text was last written
            // there.
            if (it.isNullOrEmpty()) {
                mBinding.statusView.showEmpty()
                showAnim()
                mBinding.statusView.findViewById<Button>(R.id.sure)!!.setOnRepeatClickListener(click = OrderListFragInitObserve7_1)
            } else {
                mBinding.statusView.showContent()

                // Substitute rows are bound without an item click handler.
                mBinding.contentView.vertical().bindData(it,R.layout.item_substitutes_order_list, SubstitutesItemBinder(this))
            }
        }

        mViewModel.getOrderList.observeError(this){
            dismissLoading()
            mBinding.statusView.showError()
            // Error messages that contain 访问 are not shown as a toast.
            if (!mViewModel.getOrderList.errMsg.contains("访问"))toast(mViewModel.getOrderList.errMsg)
        }
    }

    /**
     * Tracks which label the safety-center view shows and is flipped on every animation end.
     */
    var issafe=true
    fun toRebook(data: OrderData){
        // Milliseconds until departure. With departure 90 minutes away, time is 5,400,000, below
        // 7,200,000 (two hours), so rebooking is refused. A negative value means the vehicle has
        // already left.
        val time = data.orderTime - System.currentTimeMillis()
        // 发车前两小时内不可改签
        if (time<7200000L) {
            if (time<0){
                toast("已发车无法改签")
            }else{
                toast("距发车时间两小时内无法改签")
            }
            // Only the refusal path dismisses loading in this method.
            dismissLoading()

        }else{
            // The coroutine is tied to the fragment lifecycle and is cancelled when that lifecycle
            // ends.
            lifecycleScope.launch {
                postRebook(
                    mViewModel.api(NewApi.intercitySpecialLineApi, "getOrderDetailsByOrderId"),
                    mViewModel.args(data.id), data
                )
            }


        }

    }


    lateinit var mAnim:TranslateAnimation
    private fun showAnim(){
        // Runs only once per fragment instance, because later empty results find mAnim already
        // initialized.
        if (!::mAnim.isInitialized){
            val v=mBinding.statusView.findViewById<View>(R.id.car)!!
            val hint=mBinding.statusView.findViewById<View>(R.id.hint)!!
          v.visible()
           // The car slides in from 233 px to the left over one second.
           mAnim = TranslateAnimation(-233f, 0f,0F, 0F)
            mAnim.duration=1000
            mAnim.setAnimationListener(object :AnimationListener{
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Then it moves up 100 × 0.35 = 35 px over 300 ms. After that it is hidden and
                    // the hint fades in.
                    val transy = TranslateAnimation(0f,0f,0F, -100  * 0.35f)
                    transy.duration=300
                    transy.setAnimationListener(object :AnimationListener{
                        override fun onAnimationStart(animation: Animation?) {

                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            v.gone()
                            hint.fadeIn()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }

                    })

                    v.startAnimation(transy)


                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })

            v.startAnimation(mAnim)

        }
    }

    /**
     * A null result is ignored. A zero start or end also aborts, keeping the previous dates and
     * skipping the reload. it.data!! throws if the result carries no intent.
     */
    var mTimeLauncher=getActResult{
        if (it == null) return@getActResult
        val start = it.data!!.getLongExtra("start", 0)
        val end = it.data!!.getLongExtra("end", 0)
        if (start==0L||end==0L)return@getActResult
        mStartDate=start
        mEndDate=end


        getData()
    }

    private fun setLanguage() {
        // Must run after both tab rows are built, since getTabAt(...)!! fails on missing tabs;
        // parse errors and such failures are caught.
        try {
            // Reads the language JSON stored in the "login_user" MMKV file; an empty or missing
            // value leaves the default LanguageData.
            val string = openMmkv("login_user").getString("language", "")
            var t=LanguageData()
            if (!string.isNullOrEmpty()){
                t=Gson().fromJson(string, LanguageData::class.java)
            }

            // Each label falls back to its Chinese default when the translation or its order
            // section is null.
            changeTabText(mBinding.tab.getTabAt(0)!!, t.order?.inProgress.orDefault("进行中"))
            changeTabText(mBinding.tab.getTabAt(1)!!, t.order?.complete.orDefault("已完成"))
            changeTabText(mBinding.tab.getTabAt(2)!!, t.order?.cancel.orDefault("已取消"))
            changeTabText(mBinding.tab.getTabAt(3)!!, t.order?.alternate.orDefault("候补单"))

            changeTabText(mBinding.tabTime.getTabAt(0)!!, t.order?.week.orDefault("最近一周"))
            changeTabText(mBinding.tabTime.getTabAt(1)!!, t.order?.month.orDefault("最近一月"))
            changeTabText(mBinding.tabTime.getTabAt(2)!!, t.order?.threeMonths.orDefault("最近三月"))
            changeTabText(mBinding.tabTime.getTabAt(3)!!, t.order?.customize.orDefault("自定义"))

            emptyStr = t.order?.noDate.orDefault("当前没有订单，快去下单吧!")
            mBinding.statusView.findViewById<TextView>(R.id.tv_empty)?.text =
                emptyStr

        }catch (e:Exception){
            e.printStackTrace()
                getTimeError
        }
    }



    /**
     * Changes only the text, leaving the colour and weight of the tab as they are.
     */
    fun changeTabText(tab: TabLayout.Tab,content:String){
        tab.customView!!.findViewById<TextView>(R.id.name)!!.text=content
    }


    /**
     * Applies the status-tab style: dark bold text when selected, grey normal text otherwise.
     */
    fun changeTabTextView(tab: TabLayout.Tab,isBold:Boolean){
        val v = tab.customView!!.findViewById<TextView>(R.id.name)!!
        v.setTextColor(color(if (isBold) R.color.ff242629 else R.color.ff949494))
        v.typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Time tabs also swap the background: main-colour round background with white text when
     * selected. Returns the tab's custom view.
     */
    fun changeTabTimeTextView(tab: TabLayout.Tab,isBold:Boolean):View{
        val v = tab.customView!!.findViewById<TextView>(R.id.name)!!
        v.setBackgroundResource(if (isBold) R.drawable.round10_main_bg else R.drawable.round_10_white)
        v.setTextColor(color(if (isBold) R.color.white else R.color.ff949494))
        v.typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
        return tab.customView!!
    }


}
