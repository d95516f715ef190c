/*
 * Wraps the app's remote calls for creating, pricing and paying for intercity orders, plus the
 * coupon, remark and whitelist lookups used along the way. Each public method picks an API group
 * from NewApi and a remote method name, packs the arguments with args, and hands them to post
 * together with one of the StateLiveData fields below, where the result is published for the
 * screen to observe. The fields are lazy, so each holder is built on first access. The code
 * enforces no call order, but geDriverTripById and getKbDriverTripByCustomId both publish into the
 * same geDriverTripById holder.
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

class CreateOrderVm : AppViewModel() {

    /**
     * Both trip lookups publish into this one holder, so an observer cannot tell from the value
     * alone which request produced it.
     */
    val geDriverTripById by lazy { StateLiveData<DriverLineDetailsData2>() }
    val createOrder by lazy { StateLiveData<String>() }
    val createtSubstituteOrder by lazy { StateLiveData<String>() }
    /**
     * The three payment holders carry string maps, while debugPay carries WxPayParams even though
     * it calls the same remote method as orderPrePay.
     */
    val orderPrePay by lazy { StateLiveData<Map<String, String>>() }
    val substituteOrderPrePay by lazy { StateLiveData<Map<String, String>>() }
    val getOrderSubstituteDescById by lazy { StateLiveData<SubstituteDesc>() }
    val debugPay by lazy { StateLiveData<WxPayParams>() }
    val getRouteStopPrice by lazy { StateLiveData<Double>() }
    val getMyCouponsCount by lazy { StateLiveData<Int>() }
    val getCheckForceCouponFlag by lazy { StateLiveData<CreateCheckCoupon>() }
    val getMyCoupons by lazy { StateLiveData<List<CouponData>>() }
    val preferentialPriceCalculation by lazy { StateLiveData<Double>() }
    val getWhiteFlag by lazy { StateLiveData<Boolean>() }
    val getExtensionPrice by lazy { StateLiveData<ExtensionPricData>() }
    val getRemark by lazy { StateLiveData<MapKeyBean>() }
    val vipUnionPay by lazy { StateLiveData<Map<String, String>>() }

    /**
     * 获取路线详情
     * @param id 路线id
     */
    fun geDriverTripById(id: Long) {
        // Inside this function, the bare name geDriverTripById refers to the property, not the
        // function, because a function reference would need ::.
        post(
            api(
                NewApi.intercitySpecialLineApi,
                "getKbDriverTripById",
            ),
            args(id),
            geDriverTripById,
            true
        )
    }

    /**
     * Uses productApi rather than intercitySpecialLineApi, and passes the custom id and mDate as
     * two positional arguments.
     */
    fun getKbDriverTripByCustomId(id: Long, mDate: Long) {
        post(
            api(
                NewApi.productApi,
                "getKbDriverTripByCustomId",
            ),
            args(id,mDate),
            geDriverTripById,
            true
        )
    }
    /**
     * This is an expression body, so it returns whatever post returns.
     */
    fun createOrder(
        params: OrderParams,
    ) = post(
        api(
            NewApi.intercitySpecialLineApi,
            "createOrder",
        ),
        args(params),
        createOrder,
        true
    )

    /**
     * 创建代下单
     */
    fun createtSubstituteOrder(
        params: AlternateParams,
    ) = post(
        api(
            NewApi.intercitySpecialLineApi,
            "createtSubstituteOrder",
        ),
        args(params),
        createtSubstituteOrder,
        true
    )

    /**
     * The id and payment type travel as one map under the keys id and paymentType, not as separate
     * arguments.
     */
    fun orderPrePay(id: Int,paytype:String) {
        post(
            api(
                NewApi.intercitySpecialLineApi,
                "orderPrePay",
            ),
            args(HashMap<String, Any>().apply {
                put("id", id)
                put("paymentType", paytype)
            }),
            orderPrePay,
            true
        )
    }

    /**
     * Takes id as a String, where orderPrePay takes an Int. Every call also carries fixed clientIP
     * and clientType values that do not come from the caller.
     */
    fun substituteOrderPrePay(id: String,orderNo:String,paymentType:String) {
        post(
            api(
                NewApi.intercitySpecialLineApi,
                "substituteOrderPrePay",
            ),
            args(HashMap<String, Any>().apply {
                put("id", id)
                put("paymentType", paymentType)
                put("clientIP", "192.168.0.1")
                put("clientType", "0")
                put("orderNo", orderNo.toString())
            }),
            substituteOrderPrePay,
            true
        )
    }

    /**
     * 代下单支付 查询订单金额详情
     */
    fun getOrderSubstituteDescById(id: String) {
        post(
            api(
                NewApi.intercitySpecialLineApi,
                "getOrderSubstituteDescById",
            ),
            args(id),
            getOrderSubstituteDescById,
            true
        )
    }

    //TODO 测试订单支付
    fun debugPay(id: Int) {
        // Sends the same map as orderPrePay, with paymentType fixed to "1", but routes the result
        // to debugPay.
        post(
            api(
                NewApi.intercitySpecialLineApi,
                "orderPrePay",
            ),
            args(HashMap<String, Any>().apply {
                put("id", id)
                put("paymentType", "1")
            }),
            debugPay,
            true
        )
    }

    /**
     * The spread operator passes each vararg element as its own argument rather than one array.
     * This is the only request here given a fifth argument to post, and the remote method name is
     * getKbRouteStepPrice.
     */
    fun getRouteStopPrice(vararg ids: Any) {
        post(
            api(
                NewApi.orderApi,
                "getKbRouteStepPrice",
            ),
            args(*ids),
            getRouteStopPrice,
            true,
            LogoutExceptionData(2)
        )
    }

    fun getMyCouponsCount(price:Any,driverCityLine:Any,lineId:Any) {
//        price
//        当前的订单金额
//        driverCityLine
//        出发城市编码
//        lineId 线路id
        val params = HashMap<String, Any>()
        // Map keys must match the remote field names listed in the comment above.
        params["price"] = price
        params["driverCityLine"] = driverCityLine
        params["lineId"] = lineId
        post(
            api(
                NewApi.kbMarketingActivityAuthApi,
                "getMyCouponsCount",
            ),
            args(params),
            getMyCouponsCount,
            true
        )
    }

    /**
     * The caller builds the whole map, and it is forwarded unchanged.
     */
    fun getCheckForceCouponFlag(p:HashMap<String,Any>
    ) {
        post(
            api(
                NewApi.kbMarketingActivityAuthApi,
                "getCheckForceCouponFlag",
            ),
            args(p),
            getCheckForceCouponFlag,
            true
        )
    }

    fun getMyCoupons(
        price: Any,
        driverCityLine: Long?,
        lineId: Any
    ) {
//        price
//        当前的订单金额
//        driverCityLine
//        出发城市编码
//        lineId 线路id
//        page 页码
//        limit
//        每页数量
        val params = HashMap<String, Any>()
        params["price"] = price
        // A null city code is left out of the map instead of being stored, since HashMap<String,
        // Any> cannot hold null values.
        if (null != driverCityLine)
            params["driverCityLine"] = driverCityLine
        params["lineId"] = lineId
        // Page 1 with a limit of 999 fetches the coupon list in a single request; anything past
        // 999 coupons would not be returned.
        params["page"] = 1
        params["limit"] = 999
        post(
            api(
                NewApi.kbMarketingActivityAuthApi,
                "getMyCoupons",
            ),
            args(params),
            getMyCoupons,
            true
        )
    }

    /**
     * Price and couponId go as two positional arguments, and the discounted amount arrives as a
     * Double.
     */
    fun preferentialPriceCalculation(price:Any,couponId:Any) {
//        price
//        当前的订单金额
        post(
            api(
                NewApi.kbMarketingActivityAuthApi,
                "preferentialPriceCalculation",
            ),
            args(price,couponId),
            preferentialPriceCalculation,
            true
        )
    }
    /**
     * Sends no arguments and passes false as the last argument to post, as getExtensionPrice and
     * getRemark also do.
     */
    fun getWhiteFlag() = post(
        api(
            NewApi.personalCenter,
            "getWhiteFlag",
        ),
        args(),
        getWhiteFlag,
        false
    )

    fun getExtensionPrice(id:Long) {
        post(
            api(
                NewApi.productApi,
                "getExtensionPrice",
            ),
            args(id),
            getExtensionPrice,
            false
        )
    }

    /**
     * The two fixed strings select the dictionary entry holding the order-notes text, which
     * arrives as a MapKeyBean.
     */
    fun getRemark() = post(
        api(
            NewApi.sysDictApi,
            "getDictDTOByCodeAndReserve",
        ),
        args("order_notes", "orderNotes"),
        getRemark,
        false
    )


    /**
     * The order id is sent under the key vipOrderId, and code is always an empty string. Here the
     * payment type is an Int, unlike the String used by orderPrePay.
     */
    fun vipUnionPay(id: String,paytype:Int) {
        post(
            api(
                NewApi.payment,
                "vipUnionPay",
            ),
            args(HashMap<String, Any>().apply {
                put("code", "")
                put("vipOrderId", id)
                put("tradeType", 2)//1：预支付，2：渠道支付
                put("payType", paytype)//支付方式
            }),
            vipUnionPay,
            true
        )
    }

}
