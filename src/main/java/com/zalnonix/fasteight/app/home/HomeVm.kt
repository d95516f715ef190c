/*
 * Loads home-screen data from several remote endpoints and publishes each result through its own
 * StateLiveData. Every fetch method takes the same path: it builds a URL with api and parameters
 * with args, then launches a coroutine in viewModelScope that posts JSON, parses the body into the
 * target type and awaits it. On success the value goes to postValueAndSuccess, and on failure the
 * error and the same LiveData go to assignment. Each property shares its name with the method that
 * fills it.
 */
package com.zalnonix.fasteight.app.home

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.home.bean.CompanyData
import com.zalnonix.fasteight.app.home.bean.EmptyLineData
import com.zalnonix.fasteight.app.home.bean.HomeFastData
import com.zalnonix.fasteight.app.home.bean.HomeMenuBean
import com.zalnonix.fasteight.app.home.bean.NoticeData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed because KType.javaType, which hands each parser its full generic type, is
 * experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class HomeVm : AppViewModel() {
    val getHornInfo: StateLiveData<List<NoticeData>> by lazy { StateLiveData<List<NoticeData>>() }

    fun getHornInfo() {
        val map = HashMap<String, Any?>()
        // Every call asks for page 1 with at most 10 entries, and the area code is read from the
        // global city at call time, so a city change needs a new call.
        map["page"] = 1
        map["limit"] = 10
        map["adCode"] = City.getGlobalCity().adcode
        val url = api(NewApi.kbNotLoggedInNoticeApi, "getPageNotices")
        val data = getHornInfo
        val params = args(map)
        viewModelScope.launch {
            runCatching {
                // typeOf keeps the element type, so the parser receives List<NoticeData> rather
                // than an erased raw List.
                RxHttp.postJson(url).addAll(params)
                    .toParser(ResponseParser<List<NoticeData>>(typeOf<List<NoticeData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // The third argument is true for the list requests here and false for the
                // single-object requests further down.
                assignment(it, data, true, null)
            }
        }
    }

    val getHomeMenuListByCode: StateLiveData<List<HomeMenuBean>> by lazy { StateLiveData<List<HomeMenuBean>>() }

    fun getHomeMenuListByCode(code: String) {
        val url = api(NewApi.kbAdApi, "getHomeMenuListByCode")
        val data = getHomeMenuListByCode
        // The caller's code goes straight to args, with no key-value map as in getHornInfo.
        val params = args(code)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(params)
                    .toParser(ResponseParser<List<HomeMenuBean>>(typeOf<List<HomeMenuBean>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    val getAllCompany: StateLiveData<MutableList<CompanyData>> by lazy { StateLiveData<MutableList<CompanyData>>() }

    fun getAllCompany() {
        val url = api(NewApi.productApi, "getAllCompany")
        val data = getAllCompany
        // args is called with nothing, so this request sends no caller-supplied parameters.
        val params = args()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(params)
                    .toParser(ResponseParser<MutableList<CompanyData>>(typeOf<MutableList<CompanyData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    val selectAdSpecialLine: StateLiveData<List<HomeFastData>> by lazy { StateLiveData<List<HomeFastData>>() }

    fun selectAdSpecialLine(areaCode: String) {
        val url = api(NewApi.adSpecialLineApi, "selectAdSpecialLine")
        val data = selectAdSpecialLine
        val params = args(areaCode)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(params)
                    .toParser(ResponseParser<List<HomeFastData>>(typeOf<List<HomeFastData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * Holds one EmptyLineData object rather than a list.
     */
    val getEmpty: StateLiveData<EmptyLineData> by lazy { StateLiveData<EmptyLineData>() }
    fun getEmptyList() {
        val url = api(NewApi.accessSystem, "getNoContentPrompt")
        val data = getEmpty
        val params = args()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(params)
                    .toParser(ResponseParser<EmptyLineData>(typeOf<EmptyLineData>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, null)
            }
        }
    }

    val getProvision: StateLiveData<String> by lazy { StateLiveData<String>() }
    fun getProvision() {
        val url = api(NewApi.kbProvisionApi, "getProvisionHtml")
        val data = getProvision
        // Every call sends the same fixed argument, so repeated calls request the same content.
        val params = args(46)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(params)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, null)
            }
        }
    }

    /**
     * Each call posts into this one LiveData, so if calls for different ids overlap, it ends up
     * holding whichever response arrives last.
     */
    val getNoticeVoById: StateLiveData<NoticeData> by lazy { StateLiveData<NoticeData>() }
    fun getNoticeVoById(id: String) {
        val url = api(NewApi.noticeApi, "getNoticeVoById")
        val data = getNoticeVoById
        val params = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(params)
                    .toParser(ResponseParser<NoticeData>(typeOf<NoticeData>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, null)
            }
        }
    }
}
