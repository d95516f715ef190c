/*
 * A view model that posts JSON requests to a marketing-activity API for a welfare activity list
 * and the user's coupon list, publishing each result through a lazily created StateLiveData. Each
 * fetch builds its URL and arguments on the calling thread, then launches a coroutine in
 * viewModelScope that awaits the parsed list. On success the list is posted to the holder; on
 * failure the error goes to assignment with that same holder.
 */
package com.zalnonix.fasteight.app.mine.welfare

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class WelfareVm : AppViewModel() {

    /**
     * @description: 获取福利活动列表
     */
    val welfareCenterActivityList by lazy { StateLiveData<List<WelfareData>>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun welfareCenterActivityList(code: String) {
        val url = api(NewApi.kbMarketingActivityAuthApi, "welfareCenterActivityList")
        val liveData = welfareCenterActivityList
        val map = args(code)
        viewModelScope.launch {
            runCatching {
                // typeOf(...).javaType hands ResponseParser the full List<WelfareData> type,
                // including its element type, which is why the ExperimentalStdlibApi opt-in is
                // needed.
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<WelfareData>>(typeOf<List<WelfareData>>().javaType))
                    .await()
            }.onSuccess {
                liveData.postValueAndSuccess(it)
            }.onFailure {
                // runCatching also catches coroutine cancellation, so a cancelled scope reaches
                // assignment too.
                assignment(it, liveData, true, null)
            }
        }
    }

    /**
     * @description: 获取我的优惠卷列表
     */
    val welfareCenterMyCouponList by lazy { StateLiveData<List<CouponData>>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun welfareCenterMyCouponList() {
        val params = HashMap<String, Any>()
        // Paging values are read when the call is made, so set the page before calling.
        params["page"] = mCurrentPage
        params["limit"] = mPageSize
        val url = api(NewApi.kbMarketingActivityAuthApi, "welfareCenterMyCouponList")
        val liveData = welfareCenterMyCouponList
        val map = args(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<CouponData>>(typeOf<List<CouponData>>().javaType))
                    .await()
            }.onSuccess {
                liveData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, liveData, true, null)
            }
        }
    }

}
