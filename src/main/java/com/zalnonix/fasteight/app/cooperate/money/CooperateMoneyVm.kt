/*
 * Loads a partner's withdrawal records, account log and balance from the server, and publishes
 * each result in its own StateLiveData. Each fetch builds its URL, adds the partner id stored in
 * the "cooperate" MMKV store, and posts JSON inside viewModelScope. The two list fetches also send
 * the current mCurrentPage and mPageSize. On success the parsed value is posted; on failure the
 * error goes to assignment with the matching StateLiveData.
 */
package com.zalnonix.fasteight.app.cooperate.money

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.cooperate.money.bean.WithdrawalData
import com.zalnonix.fasteight.app.cooperate.withdrawal.CooperatCheckData
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in covers typeOf(...).javaType, which passes ResponseParser the full generic type so the
 * list element type survives erasure.
 */
@OptIn(ExperimentalStdlibApi::class)
class CooperateMoneyVm : AppViewModel() {

    val getWithdrawByPartnerId: StateLiveData<List<WithdrawalData>> by lazy { StateLiveData<List<WithdrawalData>>() }

    val getAccountLogByPartnerId: StateLiveData<List<WithdrawalData>> by lazy { StateLiveData<List<WithdrawalData>>() }

    val getBalance: StateLiveData<CooperatCheckData> by lazy { StateLiveData<CooperatCheckData>() }


    //获取提现记录
    fun getWithdrawByPartnerId(params: HashMap<String, Any>){
        val url = api(NewApi.account,"getWithdrawByPartnerId")
        val data = getWithdrawByPartnerId

        // This overwrites any accountId already in the caller's map. If no id is stored, 0 is
        // sent.
        params["accountId"] = params.openMmkv("cooperate").getLong("id",0L)

        val map = args(mCurrentPage,mPageSize,params)
        viewModelScope.launch {
            // POST the arguments as JSON and parse the list response
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<MutableList<WithdrawalData>>(typeOf<MutableList<WithdrawalData>>().javaType))
            // runCatching sends a failed await to onFailure instead of throwing out of the
            // coroutine.
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }

    //获取账单
    fun getAccountLogByPartnerId(params: HashMap<String, Any>){
        val url = api(NewApi.account,"getAccountLogByPartnerId")
        val data = getAccountLogByPartnerId

        // The accountId is injected as in the withdrawal fetch, again writing into the caller's
        // map.
        params["accountId"] = params.openMmkv("cooperate").getLong("id",0L)

        val map = args(mCurrentPage,mPageSize,params)
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<MutableList<WithdrawalData>>(typeOf<MutableList<WithdrawalData>>().javaType))
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }

    //获取余额
    fun getBalance(){
        val url = api(NewApi.productApi,"getPartnerInfoById")
        val data = getBalance
        // Unlike the list fetches, this sends only the stored id, with no paging fields or caller
        // parameters.
        val map = args(openMmkv("cooperate").getLong("id",0L))
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<CooperatCheckData>(typeOf<CooperatCheckData>().javaType))
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }

}
