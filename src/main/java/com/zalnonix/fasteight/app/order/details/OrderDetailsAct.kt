/*
 * Shows one order's detail screen: passengers and seats, price breakdowns, boarding and drop-off
 * points, driver, map route and gift, with actions to cancel, rate, navigate and show a QR code.
 * Loading runs as a chain. initData requests the weather and the appraisal options, and the
 * appraisal observer requests the order details. The order-details observer stores mData and then
 * requests the pricing rules, the driver's company, the fee details and the driver trip, before it
 * calls refreshOrderStatus. All results arrive through LiveData observers registered in
 * initObserve, and most of them and most click handlers read mData, so they expect an order to be
 * loaded. Line-status results drive the arrive button, navigation and the QR code, and status 4
 * reloads the whole order.
 */
package com.zalnonix.fasteight.app.order.details

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.order.OrderTakeMessages
import com.zalnonix.fasteight.app.order.OrderTakeMessages2
import com.zalnonix.fasteight.app.order.bean.DriverTripData
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.app.order.bean.OrderDetailsLineStatusData
import com.zalnonix.fasteight.app.order.bean.OrderDriverDo
import com.zalnonix.fasteight.app.order.bean.OrderSeatDataChild
import com.zalnonix.fasteight.app.order.bean.Weather
import com.zalnonix.fasteight.app.order.bean.toRefundTip
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActOrderDetails2Binding
import com.zalnonix.fasteight.databinding.OrderDetailsPointDownBinding
import com.zalnonix.fasteight.databinding.OrderDetailsPointUpBinding
import com.zalnonix.fasteight.databinding.PopOrderDetailsPriceCancleBinding
import com.zalnonix.fasteight.databinding.PopOrderDetailsPriceNewBinding
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.ext.*
import com.zalnonix.fasteight.widget.amap.MapUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.zalnonix.fasteight.app.order.bean.KbCourtesyDTO

class OrderDetailsAct : BaseVMActivity<ActOrderDetails2Binding, OrderDetailsVm>(R.layout.act_order_details2) {

    companion object {
        /**
         * The id travels as the "id" long extra. initData reads it back with a default of 0 and
         * treats 0 as a missing order, so callers must pass a non-zero id.
         */
        fun start(ctx: Context, id: Long) {
            val intent = Intent(ctx, OrderDetailsAct::class.java)
            intent.putExtra("id", id)
            ctx.startActivity(intent)
        }
    }

    /**
     * One row of the point list. type 1 is a start point, 2 is the single separator row placed
     * between the two groups, and 3 is an end point, as built by the trip and dispatch observers.
     * The separator is created with only its type, so it keeps the empty title and the id default
     * of -9999.
     */
    data class DetailsPointData(var type: Int, var title: String? = "", var id: Int? = -9999, var pointId: Int? = 0)


    /**
     * The last trip returned by geDriverTripById. Its start and end points feed the point list and
     * the time texts.
     */
    var mDriverTripData: DriverTripData? = null
    /**
     * Copied from mData.orderDriverDo when that is present. The call button is bound to this
     * driver.
     */
    var mOrderDriverDo: OrderDriverDo? = null
    var mOrderId: Long = 0
    /**
     * The company of the assigned driver. When it is non-null, each line-status result uses its
     * verifyState to decide whether the QR code button shows.
     */
    var mCompanyData: OrderDetailsCompanyData? = null
    /**
     * Requested only for isSeat == 1 orders. Until it arrives, showPriceDetailsPop returns without
     * showing a popup for those orders.
     */
    var mOrderFeeDetailsData: OrderFeeDetailsData? = null
    /**
     * Assigned only by the getOrderDetails observer. Nearly every handler and observer reads it,
     * so none of them may run before the first order-details result.
     */
    lateinit var mData: OrderData
    /**
     * Makes sure isClickStart is seeded from the first line-status result only.
     */
    var first = false

    /**
     * Holds the Boolean carried by the InvoiceAct_Ok event.
     */
    var isInvoice = false


    /**
     * When true, the arrive button shows the disabled "行程中" state instead of the active "我已到站"
     * state.
     */
    var isClickStart = false

    /**
     * The latest line status. The point-list adapter is notified after every update. Its
     * nowPointId and orderStatus decide whether navigation is offered.
     */
    var mLineStatusData = OrderDetailsLineStatusData()

    /**
     * Appraisal options from getAppraiseInfo, passed to the appraisal popup.
     */
    var mAppraise = mutableListOf<AppraiseData>()

    /**
     * The status label that the order-details observer writes into the price line. The
     * partCancelOrder observer checks it to decide whether to show the refund notice.
     */
    var payTypeText = ""

    /**
     * A snapshot of the order's pricing rules, replaced on each result. Both new-platform price
     * popups list its non-zero entries.
     */
    var mRulesData = mutableListOf<OrderDetailsRulesData>()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //高德合规问题
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)

        // The MapView needs the activity's lifecycle callbacks. This forwards onCreate with the
        // saved state, and onResume, onPause and onDestroy below forward the rest.
        mBinding.mapView.onCreate(savedInstanceState)
    }

    /**
     * The cached QR code text. The line-status observer requests it only while this is null or
     * empty.
     */
    var mCode: String? = null

    /**
     * Set by the getWeather observer. The weather icon opens its popup only when this is non-null.
     */
    var weather: Weather? = null

    var isShow = false

    /**
     * Registers event listeners, checks the order id and starts the request chain: first the
     * weather for the order, then the appraisal info, whose observer requests the order details.
     * The loading indicator shown here is dismissed by the order-details or refund-settings
     * observers.
     */
    override fun initData() {
        // A cancelled login closes the screen at once.
        LiveEventBus.get<Any?>("login_cancel").observe(this) {
            finish()
        }
        LiveEventBus.get<Any?>("InvoiceAct_Ok").observe(this) {
            isInvoice = it as Boolean
        }
        mOrderId = intent.getLongExtra("id", 0)
        // A missing extra reads as 0. In that case the method returns before the loading
        // indicator, the remaining listeners and every request, so nothing is fetched for the id.
        if (mOrderId == 0L) {
            toast("订单不存在！")
            finish()
            return
        }
        showLoading()

        // After a logout exception the screen closes 500 ms later, not at once.
        LiveEventBus.get<Any?>("LogoutException").observe(this) {
            runUiDelay(500) {
                finish()
            }

        }

        // Both the price text and the doubt icon open the same breakdown. It needs mData and, for
        // isSeat orders, the fee details.
        setAllClickListener(arrayOf<View>(mBinding.price, mBinding.priceDoubt)) {
            showPriceDetailsPop()
        }

        mViewModel.postWeatherOrder(mOrderId)
        // Taps do nothing while weather is still null, which covers the time before the weather
        // result arrives and the case of a null result.
        mBinding.ivWeather.setOnRepeatClickListener(click = {
            weather?.let {
                WeatherPop(this, it).showPopupWindow()

            }
        })
        mBinding.rebookDetails.setOnRepeatClickListener(click = RebookClick(this, mOrderId))
        mBinding.saveCenter.setOnRepeatClickListener(click = HelpClick(this))
        mBinding.appraiseNow.setOnRepeatClickListener(click = {
            //评价
            showAppraisePop()
        })
        // Both invoice entries share the isInvoice guard, so only the first tap posts the request.
        // mData must already be loaded.
        //开具发票
        mBinding.invoiceNow.setOnRepeatClickListener(click = InvoiceClick(this))
        //开具发票
        mBinding.invoice.setOnRepeatClickListener(click = InvoiceClickWithDeduction(this))

        // The first getOrderDetails request is made by this result's observer, so the appraisal
        // options are in place before mData exists.
        mViewModel.getAppraiseInfo(mOrderId)
    }

    /**
     * Chooses one of three price breakdowns. isSeat == 1 orders use the fee details: orderStatus 6
     * gets the refund layout, and any other status gets the current, original and refunded layout.
     * All other orders fall back to showOldPriceDetailsPop, which is built from takeMessages.
     */
    internal fun showPriceDetailsPop() {
        if (mData.isSeat == 1) {
            //平台新
            val fee = mOrderFeeDetailsData ?: return

            if (mData.orderStatus == 6) {
                val binding = getDataBinding<PopOrderDetailsPriceCancleBinding>(R.layout.pop_order_details_price_cancle)
                val p = getBottomPop(binding)

                binding.close.setOnRepeatClickListener(click = {
                    p.dismiss()
                })
                // The refund rows are built only when reList has entries. The service-fee,
                // original-payment and rules sections below are filled either way.
                if (!fee.reList.isNullOrEmpty()) {
                    val listData = mutableListOf<FeeDo>()
                    //文字描述
                    binding.desc2.text =
                        if (fee.realRefundMoney != 0.0) "实退:${fee.realRefundMoney.twoWithZero()}元, 扣款:${fee.refundDeductMoney.twoWithZero()}元"
                        else "${fee.reAmt.twoWithZero()} 元"


                    // Charter orders list a fixed-price row dated with the first refund entry's
                    // reTime, then the coupon and promoter discounts, then only the reList entries
                    // of type "product". Other orders list every reList entry, followed by the
                    // same two discounts.
                    if (mData.charteredState == "1") {
                        //包车一口价
                        val data = FeeDo().apply {
                            textColor = R.color.ff49
                            name = "包车一口价"
                            type = "person"
                            price = fee.charteredFee
                            reTime = fee.reList!![0]!!.reTime!!
                        }
                        listData.add(data)


                        //优惠券
                        addCoupon(listData)


                        //推广员优惠
                        if (fee.extensionPrice != 0.0) {
                            val feeDo = FeeDo().apply {
                                textColor = R.color.ff49
                                name = "推广员优惠"
                                // Discounts are stored as negative prices, dated with the fee
                                // details' updateTime. For example, extensionPrice 5.0 becomes a
                                // row with price -5.0.
                                price = -fee.extensionPrice
                                reTime = mOrderFeeDetailsData!!.updateTime
                            }
                            listData.add(feeDo)
                        }

                        val productTaskList = fee.reList!!.filter { it.type == "product" }
                        if (productTaskList.isNotEmpty()) {
                            listData.addAll(productTaskList)
                        }
                    } else {
                        listData.addAll(fee.reList!!)

                        //优惠券
                        addCoupon(listData)

                        //推广员优惠
                        if (fee.extensionPrice != 0.0) {
                            val feeDo = FeeDo().apply {
                                textColor = R.color.ff49
                                name = "推广员优惠"
                                price = -fee.extensionPrice
                                reTime = mOrderFeeDetailsData!!.updateTime
                            }
                            listData.add(feeDo)
                        }
                    }


                    //当前价格
                    binding.rv2.vertical().bindData(listData, R.layout.item_pop_order_details_price_new2, FeeRowBinder(Ref.ObjectRef<List<FeeDo>>().apply { element = listData }))


                }

                // The service-fee row shows unit price times count. For example, price 2.0 with
                // num 3 shows 2.0 and 3 in the title and their product, 6.0, as the amount. Both
                // numbers go through twoWithZero.
                if (mOrderFeeDetailsData!!.serviceMoney != null) {
                    binding.clService.visible()
                    binding.titleService2.text =
                        "${mOrderFeeDetailsData!!.serviceMoney!!.price.twoWithZero()}元*${mOrderFeeDetailsData!!.serviceMoney!!.num}"
                    binding.servicePrice.text =
                        "${(mOrderFeeDetailsData!!.serviceMoney!!.price * mOrderFeeDetailsData!!.serviceMoney!!.num).twoWithZero()} 元"
                } else {
                    binding.clService.gone()
                }
                binding.ivServiceWhy.setOnClickListener {
                    toast("服务费由平台收取，如有疑问请联系客服")
                }

                //退款金额显示
                if (fee.oldSeatDos.isNullOrEmpty()) {
                    binding.clRe.gone()
                } else {
                    binding.clRe.visible()
                    val listData = mutableListOf<FeeDo>()
                    if (mData.charteredState != "1") {
                        listData.addAll(fee.seatDos!!)
                    }
                    //去掉金额为0的票务费
                    listData.removeIf {
                        it.type == "票务费" && it.amt == "0"
                    }


                    if (fee.oldExtensionPrice != 0.0) {
                        val feeDo = FeeDo().apply {
                            textColor = R.color.ff49
                            type = "推广员优惠"
                            amt = "-${fee.oldExtensionPrice.twoWithZero()}"
                        }
                        listData.add(feeDo)
                    }

                    if (fee.oldCharteredFee != 0.0) {
                        val feeDo = FeeDo().apply {
                            textColor = R.color.ff49
                            type = "包车价"
                            amt = "${fee.oldCharteredFee.twoWithZero()}"
                        }
                        listData.add(feeDo)
                    }

                    if (mData.charteredState == "1") {
                        val productTaskList = fee.seatDos!!.filter { it.type == "商品" }
                        listData.addAll(productTaskList)
                    }
                    // desc3 shows payAmt from the fee details. It is not summed from the rows
                    // listed beneath it.
                    binding.desc3.text = "${fee.payAmt.twoWithZero()} 元"
                    binding.rv3.vertical().bindData(listData, R.layout.item_pop_order_details_price_new, FeeItemBinderSecond(Ref.ObjectRef<List<FeeDo>>().apply { element = listData }, this))

                }

                // Each rule becomes one per-ticket line, and zero reductions are skipped. Types 1
                // and 2 get their own labels. Any other type is labelled adult when subType is 0
                // and child otherwise. For example, type 3, subType 1 and reduceAmount 4.0 becomes
                // the 儿童优惠 row showing 4.0 per ticket.
                if (mRulesData.isNotEmpty()) {
                    val list = mutableListOf<OrderPriceDetailsPopData>()
                    mRulesData.forEach {
                        when (it.type) {
                            1 -> {
                                //时段
                                if (it.reduceAmount != 0.0)
                                    list.add(OrderPriceDetailsPopData("时段费用", "${it.reduceAmount.twoWithZero()}元/票"))
                            }

                            2 -> {
                                //车型
                                if (it.reduceAmount != 0.0)
                                    list.add(OrderPriceDetailsPopData("车型费用", "${it.reduceAmount.twoWithZero()}元/票"))
                            }

                            else -> {
                                when (it.subType) {
                                    0 -> {
                                        //成人
                                        if (it.reduceAmount != 0.0)
                                            list.add(OrderPriceDetailsPopData("成人优惠", "${it.reduceAmount.twoWithZero()}元/票"))
                                    }

                                    else -> {
                                        //儿童
                                        if (it.reduceAmount != 0.0)
                                            list.add(OrderPriceDetailsPopData("儿童优惠", "${it.reduceAmount.twoWithZero()}元/票"))
                                    }
                                }

                            }


                        }
                    }
                    binding.rvRulese.vertical().bindData(list, R.layout.item_order_price_details, RuleItemBinder(Ref.ObjectRef<MutableList<OrderPriceDetailsPopData>>().apply { element = list }))
                }
                p.showPopupWindow()
            } else {
                // This layout has three parts: current fees in rv1, original fees when oldSeatDos
                // has entries, and refunded fees from reList. Each part is shown or hidden on its
                // own.
                val binding = getDataBinding<PopOrderDetailsPriceNewBinding>(R.layout.pop_order_details_price_new)
                val p = getBottomPop(binding)

                if (mData.orderStatus == 6 && fee.oldSeatDos.isNullOrEmpty()) {
                    binding.rv1.gone()
                } else {
                    binding.rv1.visible()

                    val listData = mutableListOf<FeeDo>()
                    // Charter orders show the fixed charter price plus the 商品 rows of seatDos.
                    // Other orders show every seatDos row except 票务费 rows whose amt parses to 0.0,
                    // so both "0" and "0.00" are dropped.
                    if (mData.charteredState == "1") {
                        if (mData.orderStatus != 6) {
                            listData.add(
                                FeeDo().apply {
                                    textColor = R.color.ff49
                                    type = "包车一口价"
                                    amt = fee.charteredFee.twoWithZero()
                                }
                            )
                            val productTaskList = fee.seatDos!!.filter { it.type == "商品" }
                            listData.addAll(productTaskList)
                        }
                    } else {
                        listData.addAll(fee.seatDos!!)
                        //去掉金额为0的票务费
                        listData.removeIf {
                            it.type == "票务费" && it.amt?.toDouble() == 0.0
                        }
                    }

                    // The coupon row takes couponDiscountAmount from the order, not from the fee
                    // details, and shows it with a minus sign.
                    if (!mData.couponDiscountAmount.isNullOrEmpty()) {
                        if (mData.orderStatus != 6) {
                            val feeDo = FeeDo().apply {
                                textColor = R.color.ff49
                                type = "优惠券"
                                amt = "-${mData.couponDiscountAmount!!.toDouble().twoWithZero()}"
                            }
                            listData.add(feeDo)
                        }
                    }


                    if (fee.extensionPrice != 0.0) {
                        val feeDo = FeeDo().apply {
                            textColor = R.color.ff49
                            type = "推广员优惠"
                            amt = "-${fee.extensionPrice.twoWithZero()}"
                        }
                        listData.add(feeDo)
                    }

                    // The 补差价 row needs oldSeatDos to have entries and amt to be neither null nor
                    // zero.
                    if (!fee.oldSeatDos.isNullOrEmpty()) {
                        if (fee.amt != null && fee.amt != 0.0) {
                            listData.add(FeeDo().apply {
                                textColor = R.color.main_bg
                                type = "补差价"
                                amt = fee.amt?.twoWithZero()
                            })
                        }
                    }

                    //补款
                    //已付款
                    listData.add(FeeDo().apply {
                        textColor = R.color.main_bg
                        when {
                            mData.payStatus != 0 -> {
                                type = "未支付"
                            }

                            fee.oldSeatDos.isNullOrEmpty() -> {
                                type = "已支付"
                            }

                            else -> {
                                type = "结转"
                            }

                        }

                        amt = if (mData.orderStatus == 6 && mData.charteredState == "1") {
                            "0"
                        } else if (fee.oldSeatDos.isNullOrEmpty()) {
                            fee.payAmt.twoWithZero()
                        } else fee.changAmt?.twoWithZero()
                    })

                    binding.close.setOnRepeatClickListener(click = {
                        p.dismiss()
                    })
                    //当前价格
                    binding.rv1.vertical().bindData(listData, R.layout.item_pop_order_details_price_new, FeeItemBinder(Ref.ObjectRef<List<FeeDo>>().apply { element = listData }, this))
                }

                // The original fees for a changed order. Charter orders get the old charter price
                // plus the 商品 rows of oldSeatDos. Other orders get oldSeatDos without the zero 票务费
                // rows. Both then add the old coupon, the old promoter discount and the 退差价
                // amount, each only when it is non-zero.
                if (fee.oldSeatDos.isNullOrEmpty()) {
                    binding.clOld.gone()
                    binding.title11.gone()
                } else {
                    binding.title11.visible()
                    val listData = mutableListOf<FeeDo>()
                    binding.clOld.visible()
                    if (mData.charteredState == "1") {
                        listData.add(
                            FeeDo().apply {
                                textColor = R.color.ff49
                                type = "包车一口价"
                                amt = fee.oldCharteredFee.twoWithZero()
                            }
                        )
                        val productTaskList = fee.oldSeatDos!!.filter { it.type == "商品" }
                        listData.addAll(productTaskList)
                    } else {
                        listData.addAll(fee.oldSeatDos!!)
                        if (mData.charteredState != "1") {
                            listData.removeIf {
                                it.type == "票务费" && it.amt == "0"
                            }
                        }

                    }
                    if (fee.oldCouponAmt != 0.0) {
                        val feeDo = FeeDo().apply {
                            textColor = R.color.ff49
                            type = "优惠券"
                            amt = "-${fee.oldCouponAmt.twoWithZero()}"
                        }
                        listData.add(feeDo)
                    }

                    if (fee.oldExtensionPrice != 0.0) {
                        val feeDo = FeeDo().apply {
                            textColor = R.color.ff49
                            type = "推广员优惠"
                            amt = "-${fee.oldExtensionPrice.twoWithZero()}"
                        }
                        listData.add(feeDo)
                    }
                    if (fee.getAmt != null && fee.getAmt != 0.0) {
                        val feeDo = FeeDo().apply {
                            textColor = R.color.ff4040
                            type = "退差价"
                            amt = "${fee.getAmt!!.twoWithZero()}"
                        }
                        listData.add(feeDo)
                    }

                    //支付金额
                    binding.desc2.text = "${fee.oldAmt.twoWithZero()} 元"
                    //原价格
                    binding.rv2.vertical().bindData(listData, R.layout.item_pop_order_details_price_new, FeeItemBinderSecond(Ref.ObjectRef<List<FeeDo>>().apply { element = listData }, this))
                }

                // The refund section lists reList entries: only the "product" ones for charter
                // orders, and all of them for other orders. Its binder is given the whole fee
                // details object, not the row list.
                if (fee.reList.isNullOrEmpty()) {
                    binding.clRe.gone()
                } else {
                    binding.clRe.visible()
                    val listData = arrayListOf<FeeDo>()
                    // The header always shows both the actual refund and the deduction here, even
                    // when realRefundMoney is 0.
                    binding.desc3.text = "实退:${fee.realRefundMoney.twoWithZero()}元, 扣款:${fee.refundDeductMoney.twoWithZero()}元"

                    if (mData.charteredState == "1") {
                        if (mData.orderStatus == 6) {
                            val feeDo = FeeDo().apply {
                                textColor = R.color.ff49
                                name = "包车一口价"
                                type = "person"
                                price = fee.charteredFee
                                reTime = fee.reList!![0]!!.reTime!!
                            }
                            listData.add(feeDo)
                            //优惠券
                            addCoupon(listData)


                            //推广员优惠
                            addExtensionPrice(listData)
                        }

                        val productTaskList = fee.reList!!.filter { it.type == "product" }
                        if (productTaskList.isNotEmpty()) {
                            listData.addAll(productTaskList)
                        }
                    } else {
                        listData.addAll(fee.reList!!)
                        if (mData.orderStatus == 6) {
                            //优惠券
                            addCoupon(listData)

                            //推广员优惠
                            addExtensionPrice(listData)
                        }

                    }


                    binding.rv3.vertical().bindData(listData, R.layout.item_pop_order_details_price_new2, PersonFeeItemBinder(Ref.ObjectRef<OrderFeeDetailsData>().apply { element = fee }))
                }

                // Uses the same rule-to-row mapping as the refund layout, bound with
                // OrderPriceRuleBinder instead.
                if (mRulesData.isNotEmpty()) {
                    val list = mutableListOf<OrderPriceDetailsPopData>()
                    mRulesData.forEach {
                        when (it.type) {
                            1 -> {
                                //时段
                                if (it.reduceAmount != 0.0)
                                    list.add(OrderPriceDetailsPopData("时段费用", "${it.reduceAmount.twoWithZero()}元/票"))
                            }

                            2 -> {
                                //车型
                                if (it.reduceAmount != 0.0)
                                    list.add(OrderPriceDetailsPopData("车型费用", "${it.reduceAmount.twoWithZero()}元/票"))
                            }

                            else -> {
                                when (it.subType) {
                                    0 -> {
                                        //成人
                                        if (it.reduceAmount != 0.0)
                                            list.add(OrderPriceDetailsPopData("成人优惠", "${it.reduceAmount.twoWithZero()}元/票"))
                                    }

                                    else -> {
                                        //儿童
                                        if (it.reduceAmount != 0.0)
                                            list.add(OrderPriceDetailsPopData("儿童优惠", "${it.reduceAmount.twoWithZero()}元/票"))
                                    }
                                }

                            }


                        }
                    }
                    binding.rvRulese.vertical().bindData(list, R.layout.item_order_price_details, OrderPriceRuleBinder(Ref.ObjectRef<List<OrderPriceDetailsPopData>>().apply { element = list }))
                }
                p.showPopupWindow()
            }

        } else {
            //平台老
            showOldPriceDetailsPop()
        }
    }


    /**
     * Appends the order-level coupon as a negative person-type row when couponDiscountAmount is
     * non-empty. For example, "10" gives price -10.0. The row's date comes from
     * mOrderFeeDetailsData, so the fee details must already be loaded when this is called.
     */
    private fun addCoupon(listData: MutableList<FeeDo>) {
        if (!mData.couponDiscountAmount.isNullOrEmpty()) {
            val feeDo = FeeDo().apply {
                textColor = R.color.ff49
                name = "优惠券"
                type = "person"
                price = -(mData.couponDiscountAmount ?: "0.0").toDouble()
                reTime = mOrderFeeDetailsData!!.updateTime
            }
            listData.add(feeDo)
        }
    }

    /**
     * Reads extensionPrice from the order (mData), whereas the inline promoter rows above read it
     * from the fee details. A null or 0.0 value adds nothing.
     */
    private fun addExtensionPrice(listData: MutableList<FeeDo>) {
        if (mData.extensionPrice != null && mData.extensionPrice != 0.0) {
            val feeDo = FeeDo().apply {
                textColor = R.color.ff49
                name = "推广员优惠"
                price = -mData.extensionPrice!!
                reTime = mOrderFeeDetailsData!!.updateTime
            }
            listData.add(feeDo)
        }
    }

    /**
     * Builds the price list from the JSON in takeMessages, for orders that are not isSeat. A
     * charter order gets only a toast. The method returns silently when takeMessages is null or
     * empty, or when paymentType is 19.
     */
    private fun showOldPriceDetailsPop() {
        if (mData.charteredState == "1") {
            toast("包车为一口价")
            return
        }
        mData.takeMessages?.apply {
            if (isEmpty()) return
        } ?: return

        if (mData.paymentType == 19) return


        val list = mutableListOf<OrderPriceDetailsPopData>()
        // splineType 2, or any takeMessages text that contains the turnOffChooseSeatFlag key, is
        // parsed as OrderTakeMessages2 and gives one fixed-price line. Everything else is parsed
        // as OrderTakeMessages and gives separate lines for copilot, window and base seats.
        if (mData.splineType == 2) {
            val messages = Gson().fromJson<OrderTakeMessages2>(
                mData.takeMessages!!, object : TypeToken<OrderTakeMessages2>() {}.type
            )
            // For example, fixedPrice 30, fixedNum 2 and fixedMoney 60 give a line showing 30
            // times 2 and an amount of 60. The service-fee line reuses fixedNum as its count.
            val s1 = "占座人数 ${messages.fixedPrice.twoWithZero()}元 * ${messages.fixedNum}"
            val s2 = "${messages.fixedMoney.twoWithZero()}元"
            list.add(OrderPriceDetailsPopData(s1, s2))
            if (messages.serverPrice > 0.0) {
                val s3 = "票务服务费 ${messages.serverPrice.twoWithZero()}元 * ${messages.fixedNum}"
                val s4 = "${messages.serverMoney.twoWithZero()}元"
                list.add(OrderPriceDetailsPopData(s3, s4))
            }
        } else {
            if (mData.takeMessages!!.contains("turnOffChooseSeatFlag")) {

                val messages = Gson().fromJson<OrderTakeMessages2>(
                    mData.takeMessages!!, object : TypeToken<OrderTakeMessages2>() {}.type
                )
                val s1 = "占座人数 ${messages.fixedPrice.twoWithZero()}元 * ${messages.fixedNum}"
                val s2 = "${messages.fixedMoney.twoWithZero()}元"
                list.add(OrderPriceDetailsPopData(s1, s2))
                if (messages.serverPrice > 0.0) {
                    val s3 = "票务服务费 ${messages.serverPrice.twoWithZero()}元 * ${messages.fixedNum}"
                    val s4 = "${messages.serverMoney.twoWithZero()}元"
                    list.add(OrderPriceDetailsPopData(s3, s4))
                }

            } else {
                val messages = Gson().fromJson<OrderTakeMessages>(
                    mData.takeMessages!!, object : TypeToken<OrderTakeMessages>() {}.type
                )
                // Each seat class gets a line only when its count is positive.
                if (messages.copilotNum > 0) {
                    val s1 = "副驾座位 ${messages.copilotPrice1.twoWithZero()}元 * ${messages.copilotNum}"
                    val s2 = "${messages.copilotMoney1.twoWithZero()}元"
                    list.add(OrderPriceDetailsPopData(s1, s2))
                }

                if (messages.windowNum > 0) {
                    val s1 = "靠窗座位 ${messages.windowPrice1.twoWithZero()}元 * ${messages.windowNum}"
                    val s2 = "${messages.windowMoney1.twoWithZero()}元"
                    list.add(OrderPriceDetailsPopData(s1, s2))
                }

                if (messages.baseSeatNum > 0) {
                    val s1 = "普通座位 ${messages.basePrice1.twoWithZero()}元 * ${messages.baseSeatNum}"
                    val s2 = "${messages.baseMoney1.twoWithZero()}元"
                    list.add(OrderPriceDetailsPopData(s1, s2))
                }
                if (messages.serverPrice > 0.0) {
                    // The service-fee count is the sum of all seat classes. For example, 2 base
                    // seats, 1 window seat and 0 copilot seats give a count of 3.
                    val orderTotalNum = messages.baseSeatNum + messages.windowNum + messages.copilotNum
                    val s1 = "票务服务费 ${messages.serverPrice.twoWithZero()}元 * $orderTotalNum"
                    val s2 = "${messages.serverMoney.twoWithZero()}元"
                    list.add(OrderPriceDetailsPopData(s1, s2))
                }
            }
        }

        // Products are listed only when at least one was bought and courtesy data exists.
        // isZeroBuy 1 labels them 赠品, and any other value labels them 商品.
        if (mData.productPurchasedNum > 0 && mData.kbCourtesyDTO != null) {
            val s1 = "${if (mData.kbCourtesyDTO!!.isZeroBuy == 1) "赠品" else "商品"} * ${mData.productPurchasedNum}"
            val s2 = "${mData.productPurchasedTotalPrice.twoWithZero()}元"
            list.add(OrderPriceDetailsPopData(s1, s2))
        }

        if (!mData.couponDiscountAmount.isNullOrEmpty()) {
            val s1 = "${mData.couponDiscountAmount!!.toDouble().twoWithZero()}元"
            list.add(OrderPriceDetailsPopData("优惠券", s1))
        }


        if (mData.extensionPrice != null && mData.extensionPrice != 0.0) {
            val s1 = "-${mData.extensionPrice!!.twoWithZero()}元"
            list.add(OrderPriceDetailsPopData("推广员优惠", s1))
        }

        // The total goes in the label column with an empty amount, followed by an empty spacer
        // row.
        val s1 = "支付金额：${mData.orderEsAmt?.twoWithZero()}元"
        list.add(OrderPriceDetailsPopData(s1, ""))
        list.add(OrderPriceDetailsPopData("", ""))
        OrderDetailsPricePop(this, list).showPopupWindow()
    }


    /**
     * Registers every LiveData observer. They share the activity fields: the order-details
     * observer sets mData, and most of the others read it.
     */
    override fun initObserve() {
        // Each result replaces the rules. A null or empty result leaves mRulesData empty.
        mViewModel.queryPricingRulesSnapshotByOrderId.observe(this) {
            mRulesData.clear()
            //为空不处理
            if (!it.isNullOrEmpty()) {
                mRulesData.addAll(it)
            }
        }
        // A null result hides the weather icon. A non-null result is only stored and leaves the
        // icon's visibility unchanged.
        mViewModel.getWeather.observe(this) {
            if (it != null) {
                weather = it
            } else {
                mBinding.ivWeather.visibility = View.GONE
            }
        }
        mViewModel.getCompanyByDriverId.observe(this) {

            mCompanyData = it
        }

        mViewModel.feeDetails.observe(this) {
            mOrderFeeDetailsData = it
        }

        // Hides the loading indicator and asks for confirmation, showing the refund tip. isSeat
        // orders use the cancelOfder extension, which takes separate handlers for cancelling the
        // whole order and part of it. Other orders get a plain dialog with one cancel handler. The
        // text gravity is 17 when the tip equals the plain confirm question, and 3 otherwise.
        mViewModel.getKbRefundSettingsByLineId.observe(this) {
            dismissLoading()
            if (mData.isSeat == 1) {
                mData.cancelOfder(
                    this,
                    it.toRefundTip(),
                    leftBtnText = "返回",
                    rightBtnText = "取消订单",
                    contentGravity = if ("确认取消该订单？" == it.toRefundTip()) 17 else 3,
                    cancelSingle = OrderDetailsCancelOrderById(this),
                    cancelMore = OrderDetailsPartCancelOrder(this))
            } else {
                showPop(
                    it.toRefundTip(),
                    leftBtnText = "返回",
                    rightBtnText = "取消订单",
                    contentGravity = if ("确认取消该订单？" == it.toRefundTip()) 17 else 3,
                    rightClick = OrderDetailsCancelOrderNoArg(this),
                )
            }
        }


        // The central handler. It stores the order, then requests the pricing rules, the driver's
        // company (when a driver id exists) and, for isSeat orders, the fee details. After that it
        // fills the header, seats, price, map and driver sections, and it ends by refreshing the
        // status views.
        mViewModel.getOrderDetails.observe(this) {
            dismissLoading()
            mData = it
            mViewModel.queryPricingRulesSnapshotByOrderId(mData.id)
            //查司机
            if (mData.driverId != null) {
                mViewModel.getCompanyByDriverId(mData.driverId.toString(), mOrderId)
            }

            if (mData.isSeat == 1) {
                mViewModel.feeDetails(mData.orderNo)
            }
            notifyGift()

            // This sets cancelOrder from rebookOrderId alone. refreshOrderStatus, which runs at
            // the end of this observer, recomputes cancelOrder from status, rebookOrderId and
            // driverAddFlag, and its value is the one that stays.
            if (mData.rebookOrderId > 0) {
                mBinding.rebookDetails.visible()
                mBinding.cancelOrder.gone()
            } else {
                mBinding.rebookDetails.gone()
                mBinding.cancelOrder.visible()
            }

            //标题乘车人(数)
            try {
                // A null passengersName gives an empty list, not an error.
                val dataList: MutableList<OrderSeatDataChild> =
                    mData.passengersName?.let {
                        Gson().fromJson<MutableList<OrderSeatDataChild>>(
                            it, object : TypeToken<MutableList<OrderSeatDataChild>>() {}.type
                        )
                    } ?: mutableListOf()

                // Charter orders use the single-line header llTop. Passenger types 1 and 2 show
                // the first passenger's name. Any other type shows counts; for example, two 成人 and
                // one 儿童 give "成人2 儿童1 ".
                if (mData.charteredState == "1") {
                    mBinding.llTop.visible()
                    mBinding.clTop.gone()
                    val s = StringBuilder()
                    // passengerType of the first passenger decides the whole header. An empty list
                    // uses the count summary.
                    when (dataList.firstOrNull()?.passengerType) {
                        1, 2 -> {
                            s.append(dataList[0].name)
                            // The logged-in user is read from the login_user MMKV store. That
                            // user's phone is appended when it differs from the order's
                            // memberPhone.
                            val userJson =
                                openMmkv("login_user").getValue("login_user_data")
                            val userPhone =
                                Gson().fromJson(
                                    userJson!!,
                                    UserInfo::class.java
                                )
                                    .phone!!
                            if (mData.memberPhone != userPhone) {
                                s.append(" $userPhone")
                            }
                        }

                        else -> {
                            dataList.filter { it.type == "成人" }.also { adults ->
                                dataList.filter { it.type == "儿童" }.also { children ->
                                    s.append("成人${adults.size} ")
                                    if (children.isNotEmpty()) {
                                        s.append("儿童${children.size} ")
                                    }
                                }
                            }
                        }
                    }

                    mBinding.person.text = s.toString()

                    mBinding.seat.text = "包车"
                    // For passenger type 4 the seat text is removed, but the divider is only made
                    // INVISIBLE, so it keeps its space in the layout.
                    mBinding.seat.visibility = if (dataList.firstOrNull()?.passengerType == 4) View.GONE else View.VISIBLE
                    mBinding.lineSeat.visibility = if (dataList.firstOrNull()?.passengerType == 4) View.INVISIBLE else View.VISIBLE
                } else {

                    // Types 1 and 2 show the name of the first adult left after refunded
                    // passengers are removed. Type 1 then lists each remaining takeStatus joined
                    // by " · ". Type 2 shows the seat count; for example, three passengers with
                    // one refunded give 座位*2.
                    when (dataList.firstOrNull()?.passengerType) {
                        1 -> {
                            mBinding.llTop.visible()
                            mBinding.clTop.gone()
                            // Refunded passengers are removed before the adult lookup and the seat
                            // text. With no remaining adult the name stays blank.
                            dataList.removeIf { it.status == "退票" }
                            dataList.filter { it.type == "成人" }.also {
                                val s = StringBuilder()
                                s.append(it.firstOrNull()?.name.orEmpty())
                                val userJson =
                                    openMmkv("login_user").getValue("login_user_data")
                                val userPhone =
                                    Gson().fromJson(userJson!!, UserInfo::class.java).phone!!
                                if (mData.memberPhone != userPhone) {
                                    s.append(" $userPhone")
                                }
                                mBinding.person.text = s

                                mBinding.seat.text = dataList.map { it.takeStatus }.joinToString(" · ")

                            }
                        }

                        2 -> {
                            mBinding.llTop.visible()
                            mBinding.clTop.gone()
                            dataList.removeIf { it.status == "退票" }
                            dataList.filter { it.type == "成人" }.also {
                                val s = StringBuilder()
                                s.append(it.firstOrNull()?.name.orEmpty())
                                val userJson =
                                    openMmkv("login_user").getValue("login_user_data")
                                val userPhone =
                                    Gson().fromJson(userJson!!, UserInfo::class.java).phone!!
                                if (mData.memberPhone != userPhone) {
                                    s.append(" $userPhone")
                                }
                                mBinding.person.text = s

                                mBinding.seat.text = "座位*${dataList.size}"
                            }
                        }

                        // Unlike types 1 and 2, refunded passengers are kept here, so the counts
                        // include them.
                        3 -> {
                            mBinding.llTop.visible()
                            mBinding.clTop.gone()
                            val s1 = StringBuilder()

                            dataList.filter { it.type == "成人" }.also { adults ->
                                dataList.filter { it.type == "儿童" }.also { children ->
                                    s1.append("成人${adults.size} ")
                                    if (children.isNotEmpty()) {
                                        s1.append("儿童${children.size} ")
                                    }
                                }
                            }

                            mBinding.person.text = s1

                            mBinding.seat.text = dataList.map { it.takeStatus }.joinToString(" · ")
                        }

                        else -> {
                            // Other types switch to the clTop grid, with one summary row per age
                            // group. The adult row is always present; the child row appears only
                            // when there are children. For example, 3 adults with 1 refunded and
                            // no children give a single row 成人3 with takeStatus 已退1人.
                            mBinding.llTop.gone()
                            mBinding.clTop.visible()
                            dataList.filter { it.type == "成人" }.also { adults ->
                                dataList.filter { it.type == "儿童" }.also { children ->
                                    adults.filter { it.status == "退票" }.also { adultFees ->
                                        children.filter { it.status == "退票" }.also { childFees ->
                                            val listData = mutableListOf<OrderSeatDataChild>()
                                            listData.add(
                                                OrderSeatDataChild().apply {
                                                    name = "成人${adults.size}"
                                                    takeStatus =
                                                        if (adultFees.isNotEmpty()) "已退${adultFees.size}人"
                                                        else ""
                                                }
                                            )
                                            if (children.isNotEmpty()) {
                                                listData.add(
                                                    OrderSeatDataChild().apply {
                                                        name = "儿童${children.size}"
                                                        takeStatus =
                                                            if (childFees.isNotEmpty()) "已退${childFees.size}人"
                                                            else ""
                                                    }
                                                )
                                            }

                                            mBinding.rvTitle.vertical(2).bindData(
                                                listData, R.layout.item_order_details_seat_cancel_order, OrderDetailsSeatItemBinder
                                            )
                                        }
                                    }

                                }

                            }

                        }
                    }

                }

                // splineType 2 hides the driver description and always uses the new seat popup.
                // Type 3 and all other values use the new popup only when chooseSeatStatus is 1.
                // Otherwise they use a fixed seat popup built here from memberSeat.
                when (mData.splineType) {
                    2 -> {
                        //半包模式
                        mBinding.clDriverDesc.gone()
                        mBinding.llSeat.setOnRepeatClickListener(click = OrderDetailsNewSeatClick6(this))

                        mData.operatePhone?.apply {
                            if (isNotEmpty()) mBinding.ivPhone.visible()
                        }
                    }

                    3 -> {
                        //定制模式
                        if (mData.chooseSeatStatus == 1) {
                            mBinding.llSeat.setOnRepeatClickListener(click = OrderDetailsNewSeatClick7(this))


                        } else {
                            // memberSeat is a comma-separated list, and empty pieces are dropped.
                            // For example, "3,5," gives seats 3 and 5. A non-numeric piece throws
                            // and is caught below.
                            val target: MutableList<Int> = mutableListOf()
                            if (!mData.memberSeat.isNullOrEmpty()) {
                                target.addAll(mData.memberSeat!!.split(",").filter { it.isNotEmpty() }
                                    .map { it.toInt() })
                            }

                            // The popup title falls back to memberPhone when memberName is null.
                            val pop = OrderDetailsSeatPop(
                                this,
                                mData.memberName ?: mData.memberPhone!!,
                                mData.seatNum,
                                target
                            )
                            mBinding.llSeat.setOnRepeatClickListener(click = OrderDetailsSeatPopClick9(this, pop))
                        }

                        // While no driver is assigned, the operator phone icon is shown, the
                        // driver description is hidden, and the driver trip is looked up by
                        // customId and the trip start date read as yyyy-MM-dd.
                        if (mData.driverId == null) {
                            mData.operatePhone?.apply {
                                if (isNotEmpty()) mBinding.ivPhone.visible()
                            }

                            mBinding.clDriverDesc.gone()
                            mViewModel.getKbDriverTripByCustomId(mData.customId, mData.tripStartDate.orEmpty().toDateMills("yyyy-MM-dd"), mOrderId)

                        } else {
                            mBinding.clDriverDesc.visible()
                        }
                    }

                    else -> {
                        //班线模式
                        if (mData.chooseSeatStatus == 1) {
                            mBinding.llSeat.setOnRepeatClickListener(click = OrderDetailsNewSeatClick10(this))


                        } else {
                            val target: MutableList<Int> = mutableListOf()
                            if (!mData.memberSeat.isNullOrEmpty()) {
                                target.addAll(mData.memberSeat!!.split(",").filter { it.isNotEmpty() }
                                    .map { it.toInt() })
                            }

                            val pop = OrderDetailsSeatPop(
                                this,
                                mData.memberName ?: mData.memberPhone!!,
                                mData.seatNum,
                                target
                            )
                            mBinding.llSeat.setOnRepeatClickListener(click = OrderDetailsSeatPopClick12(this, pop))
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                getTimeError
            }


            // Status 6 shows the refunded amount (reAmt, or 0 when it is null). Otherwise,
            // payStatus 0 shows the paid orderEsAmt, with the coupon in brackets when there is
            // one, and any other payStatus shows the unpaid amount. payTypeText is set at the same
            // time for the partCancelOrder observer.
            if (mData.orderStatus == 6) {
                mBinding.clDriverDesc.gone()
                payTypeText = "已退款"
                mBinding.price.text = "${payTypeText}：${(mData.reAmt ?: 0.00).twoWithZero()}元"
            } else {
                if (mData.payStatus == 0 || mData.orderStatus == 6) {
                    payTypeText = "已支付"
                    mBinding.price.text = "${payTypeText}：${mData.orderEsAmt!!.twoWithZero()}元" +
                            "${if (mData.couponDiscountAmount.isNullOrEmpty()) "" else "（优惠：${mData.couponDiscountAmount!!.toDouble().twoWithZero()}元）"}"
                } else {
                    payTypeText = "未支付"
                    mBinding.price.text = "${payTypeText}：${(mData.orderEsAmt ?: 0.0).twoWithZero()}元"
                }
            }

            // Markers and the driving-route search are set up only when all four coordinates are
            // positive. A zero or negative coordinate leaves the map without markers or a route.
            val list = if (mData.startLatitude > 0.0 && mData.startLongitude > 0.0 && mData.endLatitude > 0.0 && mData.endLongitude > 0.0) {
                val markerList = mutableListOf<Marker>()
                val start = getDataBinding<OrderDetailsPointUpBinding>(R.layout.order_details_point_up)
                val end = getDataBinding<OrderDetailsPointDownBinding>(R.layout.order_details_point_down)

                var startMarker: Marker? = null
                // Only the boarding marker starts navigation. Returning true consumes every marker
                // click. startMarker is read at click time, after it has been assigned below.
                mBinding.mapView.map.setOnMarkerClickListener {
                    if (it == startMarker) {
                        mBinding.mapView.navi(LatLng(mData.startLatitude, mData.startLongitude))
                    }

                    return@setOnMarkerClickListener true
                }

                start.tv.text = mData.reservationAddress
                end.tv.text = mData.destinationAddress

                // The start marker is kept so the click listener above can tell it apart from the
                // end marker.
                startMarker = mBinding.mapView.addMarker(start.root, LatLng(mData.startLatitude, mData.startLongitude))
                markerList.add(startMarker)
                markerList.add(mBinding.mapView.addMarker(end.root, LatLng(mData.endLatitude, mData.endLongitude)))


                // The route result is handled by OrderDetailsDriveRouteListener, which is given
                // this activity.
                MapUtils.doRouteSearch(
                    this, null,
                    LatLonPoint(mData.startLatitude, mData.startLongitude),
                    LatLonPoint(mData.endLatitude, mData.endLongitude), null,
                    OrderDetailsDriveRouteListener(this)
                )


                markerList


            } else null

            if (list != null) {
                mBinding.mapView.showAllMarkers(list)
            }

            // The camera moves to the boarding point at zoom 14 whenever its coordinates are
            // positive. This runs after showAllMarkers.
            if (mData.startLatitude > 0.0 && mData.startLongitude > 0.0) {
                mBinding.mapView.moveCamera(LatLng(mData.startLatitude, mData.startLongitude), 14.0f)
            }



            if (mData.orderDriverDo != null) {
                mOrderDriverDo = mData.orderDriverDo!!
                mBinding.run {
                    title.text = mOrderDriverDo!!.callName

                    desc.text = "${mOrderDriverDo!!.licensePlateNo}　${
                        if (mOrderDriverDo!!.carBrandName.isNullOrEmpty()) "" else mOrderDriverDo!!.carBrandName
                    }${
                        if (mOrderDriverDo!!.carModelName.isNullOrEmpty()) "" else mOrderDriverDo!!.carModelName
                    }"

                    call.setOnRepeatClickListener(click = OrderDetailsCallDriverClick(mOrderDriverDo!!, this@OrderDetailsAct))
                }
            }


            // The phone icon's click is bound whenever operatePhone is non-null. The icon itself
            // becomes visible only in the branches above that also check it is non-empty.
            mData.operatePhone?.apply {
                mBinding.ivPhone.setOnClickListener {
                    callPhone(this)
                }
            }

            // Custom orders (splineType 3) with no driver, meaning null or 0, skip the trip
            // request. Otherwise the trip is fetched when tripId is set and the status is not 4.
            // Both paths end in refreshOrderStatus.
            if (mData.splineType == 3 && (mData.driverId == null || mData.driverId == 0)) {
                refreshOrderStatus()
            } else {
                if (mData.tripId != 0L && mData.orderStatus != 4) {
                    mViewModel.geDriverTripById(mData.tripId)
                }
                refreshOrderStatus()
            }
        }
        mViewModel.getQRCodeByOderId.observe(this) {

            mCode = it
        }
        // Stores the trip, fills the time texts from the start point whose id matches
        // mData.startPoint, and rebuilds the point list: start points (type 1), one separator
        // (type 2), then end points (type 3). For example, 2 start points and 3 end points give 6
        // rows. If either list is empty, the previous list stays in place.
        mViewModel.geDriverTripById.observe(this) { data ->
            mDriverTripData = data

            //选时间
            data.startPoints?.apply {
                if (isNullOrEmpty()) return@apply
                val startPoint = firstOrNull() { it.id == mData.startPoint }
                mBinding.endTime.text = startPoint?.predictTime?.toDateString("预计发车当天HH:mm抵达上车点")
                // This replaces the orderTime-based text that refreshOrderStatus set with one
                // based on reservationTime.
                mBinding.startTime.text = mData.reservationTime?.toDateString("MM-dd HH:mm发车")
            }
            //集合点和散点


            mDriverTripData?.apply {
                if (startPoints.isNullOrEmpty() || endPoints.isNullOrEmpty()) return@apply

                val list = mutableListOf<DetailsPointData>()
                startPoints!!.forEach {
                    list.add(DetailsPointData(1, it.locationName, id = it.id))
                }

                list.add(DetailsPointData(2))

                endPoints!!.forEach {
                    list.add(DetailsPointData(3, it.locationName, id = it.id))
                }

                mBinding.rv.vertical().bindData(list, R.layout.item_order_details_point, OrderDetailsPointItemBinder(this@OrderDetailsAct, Ref.ObjectRef<List<DetailsPointData>>().apply { element = list }))


            }

        }
        // Uses the same layout as the trip observer, but reads dispatch data, takes pointAddress
        // for the titles and binds the rows with PointItemBinder.
        mViewModel.dispatchData.observe(this) { data ->
            data.startPoints?.apply {
                if (isNullOrEmpty()) return@apply
                val startPoint = firstOrNull() { it.id == mData.startPoint }
                mBinding.endTime.text = startPoint?.predictTime?.toDateString("预计发车当天HH:mm抵达上车点")
                mBinding.startTime.text = mData.reservationTime?.toDateString("MM-dd HH:mm发车")
            }

            //集合点和散点
            data.apply {
                if (startPoints.isNullOrEmpty() || endPoints.isNullOrEmpty()) return@apply

                val list = mutableListOf<DetailsPointData>()
                startPoints!!.forEach {
                    list.add(DetailsPointData(1, it.pointAddress, id = it.id))
                }

                list.add(DetailsPointData(2))

                endPoints!!.forEach {
                    list.add(DetailsPointData(3, it.pointAddress, id = it.id))
                }

                mBinding.rv.vertical().bindData(list, R.layout.item_order_details_point, PointItemBinder(this@OrderDetailsAct, Ref.ObjectRef<List<DetailsPointData>>().apply { element = list }))


            }

        }

        // orderlist_refresh is posted at once, and the screen closes 500 ms later.
        mViewModel.cancelOrderByOrderId.observe(this) {

            runUiDelay(500) {
                finish()
            }

            LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        }

        // The refund notice appears only when the order was not shown as 未支付. The list refresh is
        // posted either way, and the screen still closes 500 ms later.
        mViewModel.partCancelOrder.observe(this) {
            dismissLoading()
            if (payTypeText != "未支付")
                showPop("订单金额将在1～7个工作日内原路返回，请耐心等待", "", "我知道了", contentGravity = 3, title = "温馨提示", rightClick = {})
            runUiDelay(500) {
                finish()
            }
            LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        }


        // Runs on each line-status result. It updates mLineStatusData and notifies the point list,
        // sets up the QR code button, navigation visibility and the arrive button, and reloads the
        // order when the status is 4.
        mViewModel.getLineStatusByTripId.observe(this) {
            // isClickStart is evaluated against the new value, and only on the first emission.
            if (!first) {
                isClickStart = it.orderStatus == 9
                first = true
            }
            mLineStatusData = it
            mBinding.rv.adapter?.notifyDataSetChanged()



            mCompanyData?.apply {
                // The QR button shows only for a company with verifyState "1" and never for
                // splineType 2. The code is requested with the id extra, and only while mCode is
                // null or empty.
                mBinding.code.visibility = if (verifyState == "1" && mData != null && mData.splineType != 2) View.VISIBLE else View.GONE
                if (mData.splineType != 2) {
                    if (mCode == null || mCode!!.isEmpty()) {
                        mViewModel.getQRCodeByOderId(intent.getLongExtra("id", 0))
                    }
                }
                mBinding.code.setOnRepeatClickListener(click = ShowQrCodeClick(this@OrderDetailsAct))

            }


            mBinding.navi.apply {
                // For example, nowPointId 3 with startPoint 5 shows the button. Once nowPointId
                // passes startPoint, or the status is 4 or 6, the button hides.
                visibility = if (mLineStatusData.nowPointId <= mData.startPoint &&
                    mLineStatusData.orderStatus != 6 &&
                    mLineStatusData.orderStatus != 4
                ) View.VISIBLE else View.GONE
                setOnRepeatClickListener(click = {
                    navi(LatLng(mData.startLatitude, mData.startLongitude))
                })
            }
            // tripStatus 0 always disables the button. Otherwise it is active until isClickStart
            // is true, and then it shows the disabled 行程中 state.
            if (it.tripStatus == 0) {
                mBinding.sure.text = "我已到站（行程未开始）"
                mBinding.sure.isEnabled = false
            } else {
                if (!isClickStart) {
                    mBinding.sure.isEnabled = true
                    mBinding.sure.text = "我已到站"
                    mBinding.sure.setOnRepeatClickListener(click = StartTripClick(this@OrderDetailsAct))
                } else {
                    mBinding.sure.text = "行程中"
                    mBinding.sure.isEnabled = false
                }
            }



            // Status 4 requests fresh order details. The order-details observer then runs
            // refreshOrderStatus with the new status.
            if (it.orderStatus == 4) {
                mViewModel.getOrderDetails(mData.id)
            }
        }



        // Replaces the appraisal options and then makes the first order-details request, using the
        // id extra.
        mViewModel.getAppraiseInfo.observe(this) {
            mAppraise.clear()
            mAppraise.addAll(it)
            mViewModel.getOrderDetails(intent.getLongExtra("id", 0))
        }
        // After a successful evaluation the order is reloaded, so the rating section is rebuilt
        // from the new serviceScore.
        mViewModel.orderEvaluateDetail.observe(this) {
            toast("评价成功")
            mViewModel.getOrderDetails(mData.id)
        }

    }

    override fun title(): String? {
        return "订单详情"
    }

    /**
     * Hides every status section, then shows the one that matches orderStatus: 4 shows rating or
     * the rate prompt, 6 shows the cancelled block, and any other value shows the in-progress
     * block with the call and cancel actions. Runs at the end of each order-details result.
     */
    private fun refreshOrderStatus() {
        mBinding.llIng.gone()
        mBinding.llOver.gone()
        mBinding.llCancel.gone()

        mBinding.cancelOrder.apply {
            // Cancel is offered only for status 2 orders that have no rebook (rebookOrderId 0 or
            // less) and a driverAddFlag other than 1.
            visibility = if (mData.orderStatus == 2 &&
                mData.rebookOrderId <= 0 && mData.driverAddFlag != 1
            ) View.VISIBLE else View.GONE
        }
        mBinding.llOverAppraise.gone()
        mBinding.call.gone()

        when (mData.orderStatus) {
            4 -> {  //已完成
                // A non-zero serviceScore shows the stars, total and review. A score of 0 shows
                // the rate prompt.
                if (mData.serviceScore != 0) {
                    //已评价
                    mBinding.llOverAppraise.visible()
                    mBinding.star.rating = mData.serviceScore!!.toFloat()
                    mBinding.price2.text = "共花费${mData.orderEsAmt!!.twoWithZero()}元"
                    try {
                        // evaluateId loses its last character; for example, "a,b," becomes "a,b".
                        // An empty evaluateContent, or the text "null", adds no second line. An
                        // empty evaluateId throws, and the catch leaves the text as it was.
                        mBinding.appraise.text = mData.evaluateId!!.substring(0..mData.evaluateId!!.length - 2) +
                                if (mData.evaluateContent.isNullOrEmpty() || mData.evaluateContent == "null") "" else "\n${mData.evaluateContent}"
                    } catch (e: Exception) {

                    }
                } else {
                    //去评价
                    mBinding.llOver.visible()
                }
                mBinding.rv.invisible()
            }

            6 -> { //已取消
                mBinding.llCancel.visible()
                mBinding.llSeat.gone()
                mBinding.rv.invisible()
            }

            else -> {      //其他
                // Custom orders with no driver get neither the trip request nor the driver-status
                // watcher.
                if (mData.splineType == 3 && (mData.driverId == null || mData.driverId == 0)) {
                    //定制未派司机
                } else {
                    if (
                        mData.tripId != 0L &&
                        mData.orderStatus != 4
                    ) {
                        // Starts the 5-second line-status polling, which stops at status 4 or 6.
                        mViewModel.geDriverTripById(mData.tripId)
                        //刷新司机状态
                        refreshDriverStatus()
                    }
                }
                //待出行、进行中
                mBinding.call.visible()
                mBinding.price.visible()
                mBinding.rv.visible()
                mBinding.llIng.visible()
                mBinding.startTime.text = mData.orderTime.toDateString("MM-dd HH:mm发车")
                // A custom order is cancelled directly when it has no driver, or when its trip has
                // not started (tripStatus 0). Every other case goes through RefreshClick.
                mBinding.cancelOrder.setOnRepeatClickListener(click = {
                    if (mData.splineType == 3) {
                        if ((mData.splineType == 3 && mData.driverId == null) ||
                            (mData.splineType == 3 && mData.driverId != null && mData.tripStatus == 0)
                        ) {
                            mViewModel.cancelOrderByOrderId(mData.id.toString())
                        } else {
                            RefreshClick(this)(it)
                        }
                    } else {
                        RefreshClick(this)(it)
                    }


                })


            }
        }

        notifyGift()

        // The point list is notified once more, 200 ms after the status views are set.
        runUiDelay(200) {
            mBinding.rv.adapter?.notifyDataSetChanged()
        }

    }

    private fun refreshDriverStatus(): Unit {
        // Each call launches a collector. It stops once the line status is 4 or 6, or when
        // lifecycleScope is cancelled on destroy.
        lifecycleScope.launch(block = DriverStatusWatcher(this))
    }

    /**
     * With no courtesy data, both gift views are hidden. Otherwise the choice follows orderStatus.
     * Status 2 shows only the compact entry with its count. Status 6 shows the card with a
     * cancelled badge, and only when productPurchasedFlag is 2. Status 4, or verify "1", shows the
     * card with a collected badge. Any other status hides the badge.
     */
    private fun notifyGift() {
        if (mData.kbCourtesyDTO.isNull()) {
            mBinding.clGift.gone()
            mBinding.gift.gone()
        } else {
            mBinding.gift.gone()
            val data = mData.kbCourtesyDTO!!

            mBinding.ivGift.loadImage(data.productImg, 0, 8f)
            mBinding.ivGift.setOnRepeatClickListener(click = GiftDetailsClickA(this, Ref.ObjectRef<KbCourtesyDTO>().apply { element = data }))
            if (mData.orderStatus == 2) {
                //待发车
                mBinding.clGift.gone()
                mBinding.gift.visible()
                mBinding.tvGiftCout.text =
                    if (data.isZeroBuy == 1) "赠品*${mData.productPurchasedNum}"
                    else "商品*${mData.productPurchasedNum}"

                mBinding.gift.setOnRepeatClickListener(click = GiftDetailsClickB(this, Ref.ObjectRef<KbCourtesyDTO>().apply { element = data }))

            } else if (mData.orderStatus == 6) {
                //已取消
                mBinding.llSeat.gone()
                mBinding.clGift.visibility = if (mData.productPurchasedFlag == 2) View.VISIBLE else View.GONE
                mBinding.ivGiftStatus.visible()

                mBinding.ivGiftStatus.setBackgroundResource(R.drawable.bg_vip_gift_status_02)
                mBinding.ivGiftStatus.text = "已取消"

                mBinding.tvGiftName.text = data.productName.toString()
                mBinding.tvGiftOldPrice.text = "原价 ¥${mData.productPrice}"
                // Zero-price gifts (isZeroBuy 1) show a price of 0 and keep the original price
                // visible. Bought products show their actual price and hide the original price.
                if (data.isZeroBuy == 1) {
                    mBinding.tvGiftPrice.text = "0"
                    mBinding.tvGiftOldPrice.visible()
                    mBinding.giftCount.text = "赠品*${mData.productPurchasedNum}"
                    mBinding.tvGiftCout.text = "赠品*${mData.productPurchasedNum}"
                } else {
                    mBinding.tvGiftPrice.text = mData.productPrice.twoWithZero().toString()
                    mBinding.tvGiftOldPrice.gone()
                    mBinding.giftCount.text = "商品*${mData.productPurchasedNum}"
                    mBinding.tvGiftCout.text = "商品*${mData.productPurchasedNum}"
                }

            } else if (mData.orderStatus == 4 || mData.verify == "1") {
                mBinding.clGift.visible()
                //已完成、已领取
                mBinding.ivGiftStatus.visible()
                mBinding.ivGiftStatus.setBackgroundResource(R.drawable.bg_vip_gift_status_01)
                mBinding.ivGiftStatus.text = "已领取"

                mBinding.tvGiftName.text = data.productName.toString()
                mBinding.tvGiftOldPrice.text = "原价 ¥${mData.productPrice.twoWithZero()}"
                if (data.isZeroBuy == 1) {
                    mBinding.tvGiftPrice.text = "0"
                    mBinding.tvGiftOldPrice.visible()
                    mBinding.giftCount.text = "赠品*${mData.productPurchasedNum}"
                    mBinding.tvGiftCout.text = "赠品*${mData.productPurchasedNum}"
                } else {
                    mBinding.tvGiftPrice.text = mData.productPrice.twoWithZero().toString()
                    mBinding.tvGiftOldPrice.gone()
                    mBinding.giftCount.text = "商品*${mData.productPurchasedNum}"
                    mBinding.tvGiftCout.text = "商品*${mData.productPurchasedNum}"
                }

            } else {
                mBinding.ivGiftStatus.gone()
            }

            // A purchase count of 0 hides the compact entry last, which overrides the status-2
            // branch.
            if (mData.productPurchasedNum == 0) {
                mBinding.gift.gone()
            }
        }
    }


    /**
     * Opens the seat popup for the new seat flow. passengersName must be non-null and contain at
     * least one passenger. Otherwise the exception is printed and no popup appears.
     */
    fun showNewSeatPop() {
        //要根据是否包车显示
        try {
            val dataList: MutableList<OrderSeatDataChild> =
                mData.passengersName?.let {
                    Gson().fromJson<MutableList<OrderSeatDataChild>>(
                        it, object : TypeToken<MutableList<OrderSeatDataChild>>() {}.type
                    )
                }!!


            // For charter orders, types 1 and 2 pass every passenger, and other types pass one
            // summary item carrying the first passenger's type, together with chooseSeatStatus.
            // Non-charter orders pass the raw list, unless the first passenger is type 4, in which
            // case nothing is shown.
            if (mData.charteredState == "1") {
                val listData = mutableListOf<OrderSeatDataChild>()

                when (dataList[0].passengerType) {
                    1, 2 -> {
                        listData.addAll(dataList)
                    }
                    else -> {
                        dataList.filter { it.type == "成人" }.also { adults ->
                            dataList.filter { it.type == "儿童" }.also { children ->
                                val itemData = OrderSeatDataChild()
                                val s = StringBuilder()
                                s.append("成人${adults.size} ")
                                if (children.isNotEmpty()) {
                                    s.append("儿童${children.size} ")
                                }
                                itemData.name = s.toString()
                                itemData.passengerType = dataList[0].passengerType
                                listData.add(itemData)
                            }
                        }
                    }
                }


                OrderDetailsSeatPopNew(this, mData.seatNum, true, listData, mData.chooseSeatStatus).showPopupWindow()
            } else if (dataList[0].passengerType != 4) {
                OrderDetailsSeatPopNew(this, mData.seatNum, false, dataList).showPopupWindow()
            }


        } catch (e: Exception) {
            e.printStackTrace()
            getTimeError
        }

    }

    override fun onResume() {
        mBinding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mBinding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Emits right away and then every 5 s whether the line status is final (4 or 6).
     */
    fun timerFlow(): Flow<Boolean> = TimerFlow(this).timerFlow()

    /**
     * The popup callback forwards the score, the selected ids, the text and the flag to appraise.
     */
    internal fun showAppraisePop() {
        OrderDetailsAppraisePop(this, mAppraise) { score, ids, content, flag ->
            appraise(score, ids, content, flag)
        }.showPopupWindow()
    }

    /**
     * Wraps the order id in LogoutExceptionData(1) and passes the submission to
     * AppraiseSubmitLambda through mGlobalInfo.isLogin. When the orderEvaluateDetail result
     * arrives, its observer reloads the order.
     */
    fun appraise(score: Int, ids: String, content: String, flag: Int) {
        val data = LogoutExceptionData(1).apply {
            id = mData.id
        }
        mGlobalInfo.isLogin(logout = data, result = AppraiseSubmitLambda(this, score, ids, content, flag))
    }

    /**
     * Opens the AMap navigation page in driver mode. Only the destination is set, labelled 乘客上车点;
     * the first two arguments are null.
     */
    fun navi(latLng: LatLng) {
        val poi = Poi("乘客上车点", latLng, null)
        val params = AmapNaviParams(
            null,
            null,
            poi,
            AmapNaviType.DRIVER,
            AmapPageType.NAVI
        )
        AmapNaviPage.getInstance().showRouteActivity(this, params, NaviCallback())
    }

}
