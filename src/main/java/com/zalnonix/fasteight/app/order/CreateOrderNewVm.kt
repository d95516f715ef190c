/*
 * Sends the order-flow requests: trip lookup, order and substitute-order creation, prepayment,
 * coupons, remarks, dispatch car models and payment status. Each reply is published into a lazily
 * created StateLiveData that the screen observes, and no method returns a value directly. Every
 * public method builds an endpoint with api, packs its inputs with args, and hands both to the
 * private post wrapper along with the target live data. Some live data are shared: both trip
 * lookups fill geDriverTripById and both pay-status queries fill getOrderPayStatus, so observers
 * get the results of either call in the same place.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.bean.MapKeyBean
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.AlternateParams
import com.zalnonix.fasteight.app.order.details.post
import com.zalnonix.fasteight.app.order.bean.CreateCheckCoupon
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.OrderParams
import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * Each property has the same name as the method that fills it, and inside those methods the bare
 * name used as a value refers to the property.
 */
class CreateOrderNewVm : AppViewModel() {

    /** This view model's call form of [post]; the quiet lookups (showLoading = false) toast no error either. */
    private inline fun <reified T : Any> post(
        url: String, data: StateLiveData<T>, map: HashMap<String, Any>,
        showLoading: Boolean = true, exp: LogoutExceptionData? = null
    ) = post(url, map, data, showLoading, exp)

    /**  线路详情 */
    val geDriverTripById: StateLiveData<DriverLineDetailsData2> by lazy { StateLiveData<DriverLineDetailsData2>() }

    /**  创建订单 */
    val createOrder: StateLiveData<String> by lazy { StateLiveData<String>() }

    /**  新建替班订单 */
    val createtSubstituteOrder: StateLiveData<String> by lazy { StateLiveData<String>() }

    /** 订单支付 */
    val orderPrePay: StateLiveData<Map<String, String>> by lazy { StateLiveData<Map<String, String>>() }

    /** 替班单支付 */
    val substituteOrderPrePay: StateLiveData<Map<String, String>> by lazy { StateLiveData<Map<String, String>>() }

    /** 查询替班订单付款信息 */
    val getOrderSubstituteDescById: StateLiveData<SubstituteDesc> by lazy { StateLiveData<SubstituteDesc>() }

    /** 调试 传 输入 id */
    val debugPay: StateLiveData<WxPayParams> by lazy { StateLiveData<WxPayParams>() }

    /** 查询路线站点价格 */
    val getRouteStopPrice: StateLiveData<Double> by lazy { StateLiveData<Double>() }

    //查询用户是否有优惠券
    val getMyCouponsCount: StateLiveData<Int> by lazy { StateLiveData<Int>() }

    /**  是否强制优惠券 */
    val getCheckForceCouponFlag: StateLiveData<CreateCheckCoupon> by lazy { StateLiveData<CreateCheckCoupon>() }

    /**  用户优惠券列表 */
    val getMyCoupons: StateLiveData<List<CouponData>> by lazy { StateLiveData<List<CouponData>>() }

    /** 查询用户白名单 */
    val getWhiteFlag: StateLiveData<Boolean> by lazy { StateLiveData<Boolean>() }

    /**  查询 拉长/缩短 金额 */
    val getExtensionPrice: StateLiveData<ExtensionPricData> by lazy { StateLiveData<ExtensionPricData>() }

    /**  查询 备注 */
    val getRemark: StateLiveData<MapKeyBean> by lazy { StateLiveData<MapKeyBean>() }

    /**  查询 派单车型 */
    val getDispathCarModel: StateLiveData<List<DispathCarModel>> by lazy { StateLiveData<List<DispathCarModel>>() }

    /** 订单支付状态 */
    val getOrderPayStatus: StateLiveData<Boolean> by lazy { StateLiveData<Boolean>() }

    /**  线路详情 */
    fun geDriverTripById(id: Long) {
        // The private wrapper passes map before data, so its inner post call matches the imported
        // extension rather than the wrapper itself and does not recurse. The result of args must
        // therefore be a HashMap<String, Any>.
        post(
            api(NewApi.intercitySpecialLineApi, "getKbDriverTripById"),
            geDriverTripById,
            args(id)
        )
    }

    /**  查询线路 */
    fun getKbDriverTripByCustomId(id: Long, mDate: Long) {
        // This fills the same geDriverTripById live data as geDriverTripById(id), sending the id
        // and the date value together.
        post(
            api(
                NewApi.productApi,
                "getKbDriverTripByCustomId"
            ),
            geDriverTripById,
            args(id, mDate)
        )
    }

    /**  创建订单 */
    fun createOrder(params: OrderParams) {
        // The whole OrderParams bean goes to args as a single argument.
        post(
            api(NewApi.intercitySpecialLineApi, "createOrder"),
            createOrder,
            args(params)
        )
    }
    /**  新建替班订单 */
    fun createtSubstituteOrder(params: AlternateParams) {
        // This mirrors createOrder but takes AlternateParams and has its own result live data.
        post(
            api(NewApi.intercitySpecialLineApi, "createtSubstituteOrder"),
            createtSubstituteOrder,
            args(params)
        )
    }

    //订单支付
    fun orderPrePay( id: Int,paytype:String) {
        // The id and payment type travel as one map wrapped by args, unlike createOrder, which
        // passes its bean directly.
        post(
            api(NewApi.intercitySpecialLineApi, "orderPrePay"),
            orderPrePay,
            args(HashMap<String, Any>().apply {
                put("id",id)
                put("paymentType",paytype)
            })
        )


    }
    /**  替班单支付 */
    fun substituteOrderPrePay(id: String,orderNo: String,paymentType: String) {
        post(
            api(NewApi.intercitySpecialLineApi, "substituteOrderPrePay"),
            substituteOrderPrePay,
            args(HashMap<String, Any>().apply {
                put("id",id)
                put("paymentType",paymentType)
                // clientIP and clientType are fixed values rather than caller inputs, so only id,
                // paymentType and orderNo change between calls.
                put("clientIP","192.168.0.1")
                put("clientType","0")
                put("orderNo",orderNo.toString())
            })
        )


    }
    /**  查询替班订单付款信息 */
    fun getOrderSubstituteDescById(id: String) {
        // The id string is passed as a single argument, not inside a map as in
        // substituteOrderPrePay.
        post(
            api(NewApi.intercitySpecialLineApi, "getOrderSubstituteDescById"),
            getOrderSubstituteDescById,
            args(id)
        )


    }


    // 调试  传输入 id  调微信支付
    fun debugPay(id: Int) {
        // This calls the same orderPrePay endpoint as orderPrePay, but always with paymentType
        // "1". Its reply goes into debugPay, which is typed WxPayParams instead of the string map
        // that orderPrePay uses.
        post(
            api(NewApi.intercitySpecialLineApi, "orderPrePay"),
            debugPay,
            args(HashMap<String, Any>().apply {
                put("id",id)
                put("paymentType","1")
            })
        )


    }

    /**  查询路线站点价格 */
    fun getRouteStopPrice(vararg ids: Any) {
        // This is the only request in this class that passes an exp value. The ids are spread, so
        // each one becomes a separate argument to args.
        post(
            api(NewApi.orderApi, "getKbRouteStepPrice"),
            getRouteStopPrice,
            args(*ids),
            exp = LogoutExceptionData(2)
        )
    }

    /**  查询用户优惠劵 数量*/
    fun getMyCouponsCount(
        price: Any, driverCityLine: Any,
        lineId: Any,
    ) {
        // All three keys are always sent because the parameters are non-null.
        val map = HashMap<String, Any>().apply {
            put("price", price)
            put("driverCityLine", driverCityLine)
            put("lineId", lineId)
        }

        post(
            api(NewApi.kbMarketingActivityAuthApi, "getMyCouponsCount"),
            getMyCouponsCount,
            args(map)
        )
    }

    /**  查询是否强制优惠券 */
    fun getCheckForceCouponFlag(
        p:HashMap<String,Any>
    ) {
        // The caller builds the whole parameter map, and it is forwarded unchanged.
        post(
            api(NewApi.kbMarketingActivityAuthApi, "getCheckForceCouponFlag"),
            getCheckForceCouponFlag,
            args(p)
        )
    }


    /** 用户优惠劵列表 */
    fun getMyCoupons(price: Any,
                     driverCityLine: Long?,
                     lineId: Any) {

        val map = HashMap<String, Any>().apply {
          put("price",price)
            // When driverCityLine is null the key is left out rather than sent empty. For example,
            // getMyCoupons(100, null, 7) sends only price, lineId, page and limit.
            driverCityLine?.let {
                put("driverCityLine",it )
            }
            put("lineId", lineId )
            // This asks for page 1 with a limit of 999, so one request returns at most 999 coupons
            // and no later page is ever requested.
            put("page", 1)
            put("limit", 999)
        }
        post(
            api(NewApi.kbMarketingActivityAuthApi,"getMyCoupons"),
            getMyCoupons,
            args(map)
        )


    }


    /**  查询用户白名单 */
    fun getWhiteFlag() {
        // args() is called with no values, so the request carries no inputs.
        post(
            api(NewApi.personalCenter,"getWhiteFlag"),
            getWhiteFlag,
            args(),
            showLoading = false
        )

    }


    /**  拉长/缩短 金额 */
    fun getExtensionPrice(id: Long) {
        post(
            api(NewApi.productApi,"getExtensionPrice"),
            getExtensionPrice,
            args(id),
            showLoading = false
        )

    }

    /**  查询备注 */
    fun getRemark() {
        // The two fixed strings are the only inputs, so every call asks for the same entry.
        post(
            api(NewApi.sysDictApi,"getDictDTOByCodeAndReserve"),
            getRemark,
            args("order_notes","orderNotes"),
            showLoading = false
        )

    }

    /**查询派单车型*/
    fun getDispathCarModel(vararg args:Any) {
        // this.args selects the view model's args member, because the vararg parameter is also
        // named args. The endpoint group here is the plain string "productApi", not the NewApi
        // constant.
        post(
            api("productApi","getDispathCarModel"),
            getDispathCarModel,
            this.args(*args),
            showLoading = false
        )

    }

    /** 查询替班订单支付状态 */
    fun getOrderSubstitutePayStatus(vararg args:Any) {
        // This shares getOrderPayStatus with getOrderPayStatusById, so an observer cannot tell
        // from the value alone which query answered.
        post(
            api("intercitySpecialLineApi","getOrderSubstitutePayStatus"),
            getOrderPayStatus,
            this.args(*args),
            showLoading = false
        )

    }

    /** 查询订单支付状态 */
    fun getOrderPayStatusById(vararg args:Any) {
        // This uses the same live data and showLoading = false as the substitute query; only the
        // endpoint name differs.
        post(
            api("intercitySpecialLineApi","getOrderPayStatusById"),
            getOrderPayStatus,
            this.args(*args),
            showLoading = false
        )

    }




}
