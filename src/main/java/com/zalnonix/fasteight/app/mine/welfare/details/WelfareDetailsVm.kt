/*
 * Fetches the data for a welfare activity details screen and exposes each result through its own
 * StateLiveData. Every public method follows one pattern. It builds an endpoint URL from the
 * marketing activity API base and an operation name, turns the id into a body with args, and POSTs
 * it as JSON with RxHttp inside viewModelScope. It then either posts the parsed value as success
 * or hands the failure to assignment. Each field shares its name with the method that fills it. No
 * method depends on another having run first, and each call launches a separate coroutine that
 * nothing here cancels.
 */
package com.zalnonix.fasteight.app.mine.welfare.details

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is required because typeOf(...).javaType, used to give ResponseParser the full
 * generic type, is marked experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class WelfareDetailsVm : AppViewModel() {

    //活动描述
    val getActivityDescById by lazy { StateLiveData<WelfareDetailsData>() }

    //根据活动ID获取优惠券列表
    val getCouponSByActivityId by lazy { StateLiveData<List<WelfareDetailsListData>>() }

    //助力进度
    val getHelpProgress by lazy { StateLiveData<ArrayList<WelfareDetailsProgressData>>() }

    //当前用户是否参与了活动
    val whetherToParticipateActivity by lazy { StateLiveData<Boolean>() }

    //检测活动是否允许参与
    val getParticipateActivityFlag by lazy { StateLiveData<String>() }

    //参加活动
    val participateActivity by lazy { StateLiveData<String>() }

    //领取优惠券
    val receiveCoupon by lazy { StateLiveData<String>() }

    //查询已领取的列表
    val receivedCouponListByActivityId by lazy { StateLiveData<List<WelfareDetailsListData>>() }


    /**
     * Only this request passes a LogoutExceptionData to assignment; the other seven methods pass
     * null there.
     */
    fun getActivityDescById(id: Long) {
        val url = api(NewApi.kbMarketingActivityAuthApi, "getActivityDescById")
        val data = getActivityDescById
        // args is called with both Long and String ids in this class, so the body shape comes from
        // that helper rather than from here.
        val map = args(id)
        // Built before launching so the failure branch can carry the id of this particular
        // request.
        val logout = LogoutExceptionData(3, id)
        viewModelScope.launch {
            // runCatching catches anything thrown by the request or by await, so errors reach
            // onFailure instead of escaping the coroutine.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<WelfareDetailsData>(typeOf<WelfareDetailsData>().javaType))
                    .await()
            }.onSuccess {
                // The holder is captured in data before launch, so the callback posts to the same
                // instance the screen observes.
                data.postValueAndSuccess(it)
            }.onFailure {
                // The failure is given the same holder the success path fills, so one observer
                // sees either outcome.
                assignment(it, data, true, logout)
            }
        }
    }

    fun getCouponSByActivityId(id: Long) {
        val url = api(NewApi.kbMarketingActivityAuthApi, "getCouponSByActivityId")
        val data = getCouponSByActivityId
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                // Passing the typeOf-derived Java type keeps the list's element type, which a
                // plain class reference would erase.
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<WelfareDetailsListData>>(typeOf<List<WelfareDetailsListData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * Unlike most calls here, this one and receiveCoupon take a String id; both still go through
     * args.
     */
    fun getHelpProgress(id: String) {
        val url = api(NewApi.kbMarketingActivityAuthApi, "getHelpProgress")
        val data = getHelpProgress
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<ArrayList<WelfareDetailsProgressData>>(typeOf<ArrayList<WelfareDetailsProgressData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * The response data is parsed straight into a Boolean and posted as is.
     */
    fun whetherToParticipateActivity(id: Long) {
        val url = api(NewApi.kbMarketingActivityAuthApi, "whetherToParticipateActivity")
        val data = whetherToParticipateActivity
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    fun getParticipateActivityFlag(id: Long) {
        val url = api(NewApi.kbMarketingActivityAuthApi, "getParticipateActivityFlag")
        val data = getParticipateActivityFlag
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * Joining and the eligibility check use separate holders; the code does not chain them, so any
     * ordering is up to the caller.
     */
    fun participateActivity(id: Long) {
        val url = api(NewApi.kbMarketingActivityAuthApi, "participateActivity")
        val data = participateActivity
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    fun receiveCoupon(id: String) {
        val url = api(NewApi.kbMarketingActivityAuthApi, "receiveCoupon")
        val data = receiveCoupon
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * Parsed as MutableList, which still fits the List-typed holder because MutableList is a
     * subtype of List.
     */
    fun receivedCouponListByActivityId(id: Long) {
        val url = api(NewApi.kbMarketingActivityAuthApi, "receivedCouponListByActivityId")
        val data = receivedCouponListByActivityId
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<WelfareDetailsListData>>(typeOf<MutableList<WelfareDetailsListData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }
}
