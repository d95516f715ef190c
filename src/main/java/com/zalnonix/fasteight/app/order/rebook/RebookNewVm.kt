/*
 * Handles the requests behind rebooking an order: creating the rebooked order, pricing it,
 * prepaying it and checking its payment status. Each public method picks an endpoint and arguments
 * and hands them to one private helper. The helper runs the request in viewModelScope and
 * publishes the parsed body, or the error, into the matching StateLiveData that the screen
 * observes. Every call starts its own coroutine and nothing cancels an earlier one, so repeated
 * calls race and observers see whichever response arrives last.
 */
package com.zalnonix.fasteight.app.order.rebook

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.bean.MapKeyBean
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.OrderParams
import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RebookNewVm : AppViewModel() {

    //重新预约
    val rebookOrderInfo: StateLiveData<RebookData> by lazy { StateLiveData() }

    //获取创建订单返回的订单编号
    val createOrder: StateLiveData<String> by lazy { StateLiveData() }

    //创建订单时计算额外费用
    val sumOtherMoneyByOrderNo: StateLiveData<String> by lazy { StateLiveData() }

    //订单预支付
    val orderPrePay: StateLiveData<Map<String, String>> by lazy { StateLiveData() }

    //调试用微信支付
    val debugPay: StateLiveData<WxPayParams> by lazy { StateLiveData() }

    // 获取路线的价格
    val getRouteStepPrice: StateLiveData<Double> by lazy { StateLiveData() }

    // 获取加价id 的价格
    val getExtensionPrice: StateLiveData<ExtensionPricData> by lazy { StateLiveData() }

    //备注
    val getRemark: StateLiveData<MapKeyBean> by lazy { StateLiveData() }

    // 支付结果
    val getOrderPayStatus: StateLiveData<Boolean> by lazy { StateLiveData() }

    // 以 JSON 方式 POST，成功时写入 data，失败时交给 assignment 处理
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T> launchPost(
        url: String,
        map: Map<String, *>,
        data: StateLiveData<T>,
        isToastErrorMsg: Boolean
    ) {
        // The coroutine is tied to the ViewModel, so any requests still running are cancelled when
        // it is cleared.
        viewModelScope.launch {
            // runCatching turns network and parsing exceptions into a failure result, so they
            // reach assignment instead of escaping the coroutine.
            runCatching {
                // typeOf<T>().javaType keeps the full generic type, for example Map<String,
                // String> for orderPrePay, so the parser can build nested types; this is why T
                // must be reified.
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<T>(typeOf<T>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // The error goes into the same LiveData as a success would, and the toast flag is
                // forwarded unchanged.
                assignment(it, data, isToastErrorMsg, null)
            }
        }
    }

    //重新预约
    fun rebookOrderInfo(orderId: Long, id: Long) {
        // Both ids are converted to strings before being sent.
        launchPost(
            api(NewApi.intercitySpecialLineApi, "rebookOrderInfo"),
            args(orderId.toString(), id.toString()),
            rebookOrderInfo, true
        )
    }

    //获取创建订单返回的订单编号
    fun createOrder(params: OrderParams) {
        launchPost(
            api(NewApi.intercitySpecialLineApi, "createRebookOrder"),
            args(params),
            createOrder,
            true
        )
    }

    //创建订单时计算额外费用
    fun sumOtherMoneyByOrderNo(id: Any) {
        launchPost(
            api(NewApi.orderApi,"sumOtherMoneyByOrderNo"), args(id), sumOtherMoneyByOrderNo, true
        )
    }

    //订单预支付
    fun orderPrePay(id:Int,paytype:String) {
        launchPost(
            api(NewApi.intercitySpecialLineApi,"orderPrePay"),
            args(HashMap<String, Any>().apply {
                put("id", id).let {  }
                put("paymentType", paytype).let { }
            }), orderPrePay, true
        )
    }

    /**
     * 调试用支付
     */
    fun debugPay(id:Int) {
        // This calls the same endpoint as orderPrePay but fixes paymentType and sends the result
        // to debugPay with the flag off, so the two can be observed separately.
        launchPost(
            api(NewApi.intercitySpecialLineApi,"orderPrePay"),
            args(HashMap<String, Any>().apply {
                put("id", id).let {  }
                put("paymentType", "1").let { }
            }), debugPay, false
        )
    }


    //获得包车订单路线步骤的价格 id拆分
    fun getRouteStepPrice(vararg ids: Any) {
        // The ids are spread into args, so zero, one or several ids are passed as separate
        // arguments.
        launchPost(
            api(NewApi.orderApi,"getKbRouteStepPrice"),
            args(*ids),
            getRouteStepPrice, true
        )
    }

    //获取加价id 的价格
    fun getExtensionPrice(id:Long ) {
        launchPost(
            api(NewApi.productApi,"getExtensionPrice"),
            args(id),
            getExtensionPrice, false
        )
    }

    // 获取加价
    fun getPromotionExtensionPrice(extensionId: Int) {
        // This fills the same LiveData as getExtensionPrice(id), so observers cannot tell which
        // request produced a value.
        launchPost(
            api(NewApi.productApi,"getExtensionPriceById"),
            args(extensionId),
            getExtensionPrice,
            false
        )
    }

    // 获取备注
    fun getRemark() {
        launchPost(
            api(NewApi.sysDictApi, "getDictDTOByCodeAndReserve"),
            args("order_notes","orderNotes"),
            getRemark,
            false
        )
    }

    // 支付结果
    fun getOrderPayStatusById(vararg args:Any) {
        // The this. prefix is needed because the vararg parameter named args shadows the member
        // function.
        launchPost(
            api("intercitySpecialLineApi","getOrderPayStatusById"),
            this.args(*args),
            getOrderPayStatus,
            false
        )
    }

}
