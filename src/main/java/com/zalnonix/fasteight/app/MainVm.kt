/*
 * Fetches the map key, app version, dictionary entries, home banners, a notice, bottom tab
 * settings and home page status, each through one JSON POST. Every public fetch method passes a
 * URL from api, a body from args and a target field to the private post helper. The outcome
 * arrives later in that StateLiveData field, so callers observe the field and then call the
 * method. Requests run independently, so results of several calls can arrive in any order.
 */
package com.zalnonix.fasteight.app

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.bean.MapKeyBean
import com.zalnonix.fasteight.app.bean.PickTypeData
import com.zalnonix.fasteight.app.bean.VersionData
import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.app.home.bean.HomePageStatus
import com.zalnonix.fasteight.app.home.bean.NoticeData
import com.zalnonix.fasteight.app.home.bean.TabData
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MainVm : AppViewModel() {
    //获取key
    val getAmapKey by lazy { StateLiveData<MapKeyBean>() }
    //app获取指定版本
    val getNewestVersion by lazy { StateLiveData<VersionData>() }
    //根据父类别获取字典
    val getDictsByParentId by lazy { StateLiveData<MutableList<PickTypeData>>() }
    //首页轮播条
    val getAdListByCodeMain by lazy { StateLiveData<List<AdData>>() }
    //公示公告
    val getNoticeVoById by lazy { StateLiveData<NoticeData>() }
    //底部导航栏配置
    val tabData by lazy { StateLiveData<ArrayList<TabData>>() }
    //首页状态
    val homePageStatus by lazy { StateLiveData<HomePageStatus>() }

    // POSTs the map as JSON to url, posts the parsed result to data or hands the error to assignment
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T> post(
        url: String,
        map: Map<String, Any?>,
        data: StateLiveData<T>,
        isToastErrorMsg: Boolean = false,
        logout: LogoutExceptionData? = null
    ) {
        // Tied to viewModelScope, so a request still running is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            // typeOf<T>().javaType keeps type arguments such as List<AdData>, which is why post is
            // inline with a reified T; the parser gets the full generic type, not an erased class.
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<T>(typeOf<T>().javaType))
            // Any exception from the network call or from parsing goes to onFailure instead of
            // escaping the coroutine.
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, isToastErrorMsg, logout) }
        }
    }

    /**
     * Like the other fetch methods it returns Unit at once; the key only appears later in the
     * getAmapKey field.
     */
    fun getAmapKey(
    ) = post(
        api(NewApi.sysDictApi, "getDictDTOByCodeAndReserve"),
        args("gaode_key", "android"),
        getAmapKey
    )


    fun getNewestVersion(
    ) = post(
        api(NewApi.accessSystem, "getNewestVersion"),
        args("1","1"),
        getNewestVersion
    )


    fun getDictsByParentId(
    ) = post(
        api(NewApi.sysDictApi, "getDictsByParentId"),
        args(261),
        getDictsByParentId
    )


    /**
     * Passes true for isToastErrorMsg, as getNoticeVoById does; the other fetches keep the default
     * false.
     */
    fun getAdListByCodeMain(
        layoutType: Int,
        adClickType: Int,
        areaCode: String
    ) = post(
        api(NewApi.kbAdApi, "getAdListByCodes"),
        args(HashMap<String, String>().apply {
            // Both numbers are sent as strings, so a layoutType of 2 becomes "2".
            put("layoutType", layoutType.toString())
            put("adClickType", adClickType.toString())
        },areaCode),
        getAdListByCodeMain,
        true
    )


    fun getNoticeVoById(id: String) =
        post(
            api(NewApi.noticeApi, "getNoticeVoById"),
            args(id),
            getNoticeVoById,
            true
        )

    /**
     * Results of this method and getHomePageStatus_2 land in tabData and homePageStatus, whose
     * names differ from the method names.
     */
    fun getTabDatas() =
        post(
            api("kbAppStyleApi", "getAppbottomStyle"),
            args(),
            tabData
        )

    fun getHomePageStatus_2() =
        post(
            api("kbAppStyleApi", "homepageStatus"),
            args(),
            homePageStatus
        )



}
