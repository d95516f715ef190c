/*
 * Fetches the data behind choosing a line: schedules, alternate schedules, stop filters, seat
 * counts, driver lines, hot-line ids, marketing activities and subsidy counts. Each public method
 * builds a request for one backend service method, posts it as JSON through RxHttp inside
 * viewModelScope, and sends the parsed result or the failure into one StateLiveData holder. Some
 * holders are shared: four schedule queries feed listData and three point-filter queries feed
 * getPointList, so an observer sees whichever of those requests finishes last. No method needs
 * another to run first; callers pick a query variant and observe the holder it writes.
 */
package com.zalnonix.fasteight.app.order.line

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.line.bean.LineCouponData
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailDriver
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailList
import com.zalnonix.fasteight.app.order.rebook.StartEndPointResp
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 选线ViewModel
 */
@OptIn(ExperimentalStdlibApi::class)
class LineVm: BaseViewModel() {
    /**
     * Shared target of getLineList, getExtensionLineList, getSpecialByLineIdList and
     * getFromChooseLineList, so a later response of any of these replaces an earlier one.
     */
    val listData by lazy { StateLiveData<RecommendTripDetailList>() }
    //备选班次数据
    val listAlternateData by lazy { StateLiveData<RecommendTripDetailList>() }
    //站点数据
    val getPointList by lazy { StateLiveData<StartEndPointResp>() }
    /**
     * Filled only by getSeat, with the parsed response taken as a String-to-String map.
     */
    val seatData by lazy { StateLiveData<HashMap<String, String>>() }
    /**
     * Written only by the method of the same name, which queries customTimeOrderRelatedApi rather
     * than productApi.
     */
    val getDriverCityLinesForSingleCustomTime by lazy { StateLiveData<RecommendTripDetailDriver>() }

    //是否展示热门线路入口
    val getLineIdsByHotSpecialByOdCode by lazy { StateLiveData<List<Long>>() }
    //线路移动营销活动-查询线路营销活动信息
    val selectListByLineIds by lazy { StateLiveData<List<LineCouponData>>() }
    //线路移动营销活动-匹配成功的活动展示一次
    val activityLookCount by lazy { StateLiveData<String>() }
    //是否补贴
    val getCustomTimeFreeNum by lazy { StateLiveData<String>() }
    /**
     * Sends params, wrapped by args, to productApi getSpecialLineScheduleListByOdCode and delivers
     * the schedule list through listData.
     */
    fun getLineList(params: HashMap<String, Any>) {
        val url = api(NewApi.productApi, "getSpecialLineScheduleListByOdCode")
        val map = args(params)
        // runCatching turns any exception from sending, awaiting or parsing into the onFailure
        // branch, including coroutine cancellation if viewModelScope is cleared mid-request.
        viewModelScope.launch {
            runCatching {
                // typeOf<T>().javaType keeps the full generic type, so the parser knows the exact
                // result type, such as List<Long> below, despite JVM type erasure.
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
                    .await()
            }.onSuccess {
                // Success goes to the same holder that failures use, so one observer handles both
                // outcomes.
                listData.postValueAndSuccess(it)
            }.onFailure {
                // The failure, the target holder, a flag and null go to assignment; the flag is
                // true here and false only in the hot-line and the two marketing-activity calls.
                assignment(it, listData, true, null)
            }
        }
    }

    /**
     * Same pipeline as getLineList but with the getSpecialLineScheduleListByextension service
     * method; the result also lands in listData.
     */
    fun getExtensionLineList(params: HashMap<String, Any>) {
        val url = api(NewApi.productApi, "getSpecialLineScheduleListByextension")
        val map = args(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
                    .await()
            }.onSuccess {
                listData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, listData, true, null)
            }
        }
    }

    /**
     * Queries schedules for a list of line ids and writes to listData like the other schedule
     * queries.
     */
    fun getSpecialByLineIdList(ids: List<Any>, params: HashMap<String, Any>){
        val url = api(NewApi.productApi, "getSpecialByLineIdList")
        // The ids come before params in the args call, so their positions in the request follow
        // that order.
        val map = args(ids, params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
                    .await()
            }.onSuccess {
                listData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, listData, true, null)
            }
        }
    }

    /**
     * Single-line form of getSpecialByLineIdList, calling getSpecialByLineId with one id before
     * params.
     */
    fun getFromChooseLineList(id: Long, params: HashMap<String, Any>){
        val url = api(NewApi.productApi, "getSpecialByLineId")
        val map = args(id, params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
                    .await()
            }.onSuccess {
                listData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, listData, true, null)
            }
        }
    }

    /**
     * Writes to listAlternateData rather than listData, so alternate schedules never replace the
     * main list.
     */
    fun getAlternateLineList(params: HashMap<String, Any>) {
        val url = api(NewApi.productApi, "getAlternateSpecialLineScheduleListByOdCode")
        val map = args(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
                    .await()
            }.onSuccess {
                listAlternateData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, listAlternateData, true, null)
            }
        }
    }

    /**
     * The method shares its name with the property; inside it, getPointList without parentheses is
     * the StateLiveData property, not a recursive call.
     */
    fun getPointList(params: HashMap<String, Any>) {
        val url = api(NewApi.productApi, "getSpecialPointFilterParamsByOdCode")
        val map = args(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<StartEndPointResp>(typeOf<StartEndPointResp>().javaType))
                    .await()
            }.onSuccess {
                getPointList.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getPointList, true, null)
            }
        }
    }

    /**
     * Extension variant of getPointList using getSpecialPointFilterParamsByExtension; the result
     * also goes to the getPointList holder.
     */
    fun getExtensionPointList(params: HashMap<String, Any>) {
        val url = api(NewApi.productApi, "getSpecialPointFilterParamsByExtension")
        val map = args(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<StartEndPointResp>(typeOf<StartEndPointResp>().javaType))
                    .await()
            }.onSuccess {
                getPointList.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getPointList, true, null)
            }
        }
    }

    /**
     * Takes only line ids and no params map, and still writes to the shared getPointList holder.
     */
    fun getSpecialPointFilterParamsByOdLineIds(list: List<Long>){
        val url = api(NewApi.productApi, "getSpecialPointFilterParamsByOdLineIds")
        val map = args(list)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<StartEndPointResp>(typeOf<StartEndPointResp>().javaType))
                    .await()
            }.onSuccess {
                getPointList.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getPointList, true, null)
            }
        }
    }

    fun getSeat() {
        // Unlike the other calls, this request is built with getParams and sent to NewApi.HOST. The
        // service and method names go in the body instead of the URL.
        val map = getParams("productApi", "getCarSeatNum").also {
            // The service method takes no inputs, so args is set to an empty String array rather
            // than left unset.
            it["args"] = Array<String>(0) { "" }
        }
        // The whole request goes to the base host; the service and method names inside map select
        // the call.
        val url = NewApi.HOST
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<HashMap<String, String>>(typeOf<HashMap<String, String>>().javaType))
                    .await()
            }.onSuccess {
                seatData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, seatData, true, null)
            }
        }
    }

    /**
     * 根据时间：司机的城际专线
     *
     * @param lineId 城际专线线路ID
     */
    fun getDriverCityLinesForSingleCustomTime(lineId: Long, params: HashMap<String, Any>) {
        // The lineId comes before params in args and is queried on customTimeOrderRelatedApi with
        // getKbDriverCityLinesForRealStartTime.
        val url = api(NewApi.customTimeOrderRelatedApi, "getKbDriverCityLinesForRealStartTime")
        val map = args(lineId, params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<RecommendTripDetailDriver>(typeOf<RecommendTripDetailDriver>().javaType))
                    .await()
            }.onSuccess {
                getDriverCityLinesForSingleCustomTime.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getDriverCityLinesForSingleCustomTime, true, null)
            }
        }
    }

    /**
     * 获取是否展示热门线路入口
     */
    fun getLineIdsByHotSpecialByOdCode(params: HashMap<String, Any>){
        val url = api(NewApi.productApi, "getLineIdsByHotSpecialByOdCode")
        val map = args(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<List<Long>>(typeOf<List<Long>>().javaType))
                    .await()
            }.onSuccess {
                getLineIdsByHotSpecialByOdCode.postValueAndSuccess(it)
            }.onFailure {
                // The flag passed to assignment is false here, unlike the schedule, point and seat
                // calls.
                assignment(it, getLineIdsByHotSpecialByOdCode, false, null)
            }
        }
    }

    /**
     * 线路移动营销活动-查询线路营销活动信息
     */
    fun selectListByLineIds(isd: List<Long>){
        // Sends the line id list to kbMarketingActivityAuthApi and expects a list of
        // LineCouponData in return.
        val url = api(NewApi.kbMarketingActivityAuthApi, "selectListByLineIds")
        val map = args(isd)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<List<LineCouponData>>(typeOf<List<LineCouponData>>().javaType))
                    .await()
            }.onSuccess {
                selectListByLineIds.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, selectListByLineIds, false, null)
            }
        }
    }

    /**
     * 线路移动营销活动-匹配成功的活动展示一次
     */
    fun activityLookCount(isd: Long){
        // Reports one matched activity id to kbMarketingActivityAuthApi; the response body is
        // parsed as a plain String.
        val url = api(NewApi.kbMarketingActivityAuthApi, "activityLookCount")
        val map = args(isd)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                activityLookCount.postValueAndSuccess(it)
            }.onFailure {
                // Uses the false flag like the other marketing call.
                assignment(it, activityLookCount, false, null)
            }
        }
    }

    /**
     * 获取是否补贴
     */
    fun getCustomTimeFreeNum(isd: Long){
        // Sends one id to productApi getCustomTimeFreeNum; the result is kept as a String and not
        // converted to a number here.
        val url = api(NewApi.productApi, "getCustomTimeFreeNum")
        val map = args(isd)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                getCustomTimeFreeNum.postValueAndSuccess(it)
            }.onFailure {
                // Unlike the other two String-result calls, this one passes true as the flag to
                // assignment.
                assignment(it, getCustomTimeFreeNum, true, null)
            }
        }
    }
}
