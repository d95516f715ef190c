/*
 * Loads one page of the logged-in member's VIP recharge records into a StateLiveData.
 * getVipRecordList reads the saved login user from MMKV and sends a paged JSON request filtered by
 * that user's id. It then either posts the parsed list as success or passes the error to
 * assignment.
 */
package com.zalnonix.fasteight.app.mine.vip

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.vip.bean.VipRecordData
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 说明：会员充值记录vm
 */
class VipRecordVm : AppViewModel() {

    /*
    * 充值记录
    * */
    val getVipRecordList by lazy { StateLiveData<List<VipRecordData>>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getVipRecordList() {
        val s = openMmkv("login_user").getString("login_user_data", "")!!
        val loginUser = Gson().fromJson<UserInfo>(s, object : TypeToken<UserInfo>() {}.type)
        val url = api(NewApi.memberVipOrderApi, "getKbMemberVipOrdePage")
        // Paging comes from the inherited current page and page size, and memberId limits the
        // results to the saved user.
        val map = args(mCurrentPage, mPageSize, hashMapOf("memberId" to loginUser.id))
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<MutableList<VipRecordData>>(typeOf<MutableList<VipRecordData>>().javaType))
            // runCatching catches a failed await, so the error reaches onFailure instead of
            // escaping the coroutine.
            runCatching { await.await() }
                .onSuccess { getVipRecordList.postValueAndSuccess(it) }
                .onFailure { assignment(it, getVipRecordList, true, null) }
        }
    }
}
