/*
 * Fetches a list of help banner entries with a JSON POST in viewModelScope and publishes the
 * result in bannerData, which screens observe for success or failure. Each call to getBannerList
 * starts a new request that posts into the same LiveData.
 */
package com.zalnonix.fasteight.app.mine.help

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.bean.HelpBannerData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HelpCenterVm : AppViewModel() {

    val bannerData: StateLiveData<List<HelpBannerData>> by lazy { StateLiveData() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getBannerList() {
        val url = api(NewApi.kbProvisionApi, "getProvisionList")
        // Reading the lazy property here creates the StateLiveData on the calling thread, before
        // the coroutine captures it.
        val data = bannerData
        val map = args("3", "185")
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<HelpBannerData>>(typeOf<MutableList<HelpBannerData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }
}
