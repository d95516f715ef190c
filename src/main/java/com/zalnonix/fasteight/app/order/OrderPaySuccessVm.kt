/*
 * Backs the order-payment-success screen with six independent network calls: the gift popup,
 * adding a favorite, batch-deleting favorites, checking a favorite flag, a hotel list and order
 * details. Each public method builds a URL from a module and method name with api, builds the body
 * with args, then posts it as JSON through RxHttp inside viewModelScope. The parsed result goes to
 * that method's own lazily created StateLiveData with postValueAndSuccess, and any exception goes
 * to assignment. No state is shared between calls, so they may run in any order or overlap, and
 * observers of one live data never see another's result.
 */
package com.zalnonix.fasteight.app.order

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.bean.GiftSuccessPopData
import com.zalnonix.fasteight.app.order.bean.HoteListData
import com.zalnonix.fasteight.app.order.bean.HotelData
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 订单支付成功
 */
@OptIn(ExperimentalStdlibApi::class)
class OrderPaySuccessVm : AppViewModel() {

    /**
     * Result of lineOfOrderIsFavorite, filled from the response JSON by ResponseParser using the
     * Java type obtained through typeOf.
     */
    data class LineOfOrderIsFavoriteData(
        //是否收藏
        var flag: Boolean,
        //收藏id,收藏了才会有
        var favoriteId: Long,
    )

    //赠送礼包
    val getGuideImg: StateLiveData<GiftSuccessPopData> by lazy { StateLiveData() }
    /**
     * All ids are spread into args, so the caller decides how many values the request body
     * carries.
     */
    fun getGuideImg(vararg id: Any) {
        val url = api(arrayOf(NewApi.courtesyApi, "getGuideImg"))
        val map = args(*id)
        // The request runs on viewModelScope, so it is cancelled when the ViewModel is cleared;
        // runCatching routes network and parsing exceptions to onFailure instead of crashing.
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<GiftSuccessPopData>(typeOf<GiftSuccessPopData>().javaType))
                    .await()
            }.onSuccess {
                getGuideImg.postValueAndSuccess(it)
            }.onFailure {
                // The true flag is passed on every failure path except the hotel list, which
                // passes false.
                assignment(it, getGuideImg, true, null)
            }
        }
    }

    //收藏商品
    val addCollect: StateLiveData<Long> by lazy { StateLiveData() }

    /**
     * A single favorite id becomes the request body, and the Long the server returns is posted to
     * addCollect.
     */
    fun addCollect(id: Long) {
        val url = api(
            arrayOf(
                NewApi.productApi, "addFavorite"
            )
        )
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<Long>(typeOf<Long>().javaType))
                    .await()
            }.onSuccess {
                addCollect.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, addCollect, true, null)
            }
        }
    }

    //取消收藏商品
    val delCollect: StateLiveData<String> by lazy { StateLiveData() }
    /**
     * The whole id list is passed as one argument, so several favorites are removed in one
     * request.
     */
    fun delCollect(ids: List<Long>) {
        val url = api(
            arrayOf(
                NewApi.productApi, "batchDeleteFavoriteByIds"
            )
        )
        val map = args(ids)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                delCollect.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, delCollect, true, null)
            }
        }
    }

    //商品是否收藏
    val lineOfOrderIsFavorite: StateLiveData<LineOfOrderIsFavoriteData> by lazy {
        StateLiveData()
    }

    /**
     * The response fills LineOfOrderIsFavoriteData, letting the screen show the favorite state and
     * keep favoriteId when flag is true.
     */
    fun lineOfOrderIsFavorite(id: Long) {
        val url = api(
            arrayOf(
                NewApi.productApi, "getFavoriteFlagBySplineId"
            )
        )
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<LineOfOrderIsFavoriteData>(typeOf<LineOfOrderIsFavoriteData>().javaType))
                    .await()
            }.onSuccess {
                lineOfOrderIsFavorite.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, lineOfOrderIsFavorite, true, null)
            }
        }
    }


    /**
     * 获取酒店列表信息
     * */
    val getHoteListData: StateLiveData<List<HotelData>> by lazy {
        StateLiveData()
    }


    /**
     * The whole HoteListData object is handed to args as the single body argument.
     */
    fun getHoteListData(params: HoteListData) {
        val url = api(
            arrayOf(
                "productApi", "getKbHotelListByCode"
            )
        )
        val map = args(params)
        viewModelScope.launch {
            runCatching {
                // The result is parsed as a MutableList, which is assignable to the List type held
                // by getHoteListData.
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<MutableList<HotelData>>(typeOf<MutableList<HotelData>>().javaType))
                    .await()
            }.onSuccess {
                getHoteListData.postValueAndSuccess(it)
            }.onFailure {
                // 失败时不弹出错误提示
                assignment(it, getHoteListData, false, null)
            }
        }
    }

    /**
     * 获取订单详情中的服务电话
     * */
    val getServicePhoneData: StateLiveData<OrderData> by lazy {
        StateLiveData()
    }

    /**
     * This fetches the full order details; the phone must be read from the OrderData posted to
     * getServicePhoneData.
     */
    fun getOrderServicePhone(orderDerId: Long) {
        val url = api(
            arrayOf(
                NewApi.intercitySpecialLineApi, "getOrderDetailsByOrderId"
            )
        )
        val map = args(orderDerId)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<OrderData>(typeOf<OrderData>().javaType))
                    .await()
            }.onSuccess {
                getServicePhoneData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getServicePhoneData, true, null)
            }
        }
    }

}
