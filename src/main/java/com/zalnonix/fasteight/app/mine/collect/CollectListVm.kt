/*
 * Loads, adds and batch-deletes collection entries through three endpoints of the product API.
 * Each function builds a URL and argument map, posts them as JSON in a coroutine tied to the
 * ViewModel, and parses the body with ResponseParser. Results go to the StateLiveData of the same
 * name through postValueAndSuccess, and errors go through assignment.
 */
package com.zalnonix.fasteight.app.mine.collect

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opt-in is needed because typeOf(...).javaType is experimental standard-library API.
 */
@OptIn(ExperimentalStdlibApi::class)
class CollectListVm : BaseViewModel() {
//    获取收藏列表
    val getList: StateLiveData<List<CollectListData2>> by lazy { StateLiveData() }
    fun getList(){
        val url = api(NewApi.productApi,"getFavoriteByMemberId")
        val map = args()
        // runCatching also catches CancellationException, so a request cancelled when the scope is
        // cleared still reaches onFailure.
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<CollectListData2>>(typeOf<List<CollectListData2>>().javaType))
                    .await()
            }.onSuccess {
                getList.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getList, true, null)
            }
        }
    }

//    添加收藏
    val addCollect: StateLiveData<Long> by lazy { StateLiveData() }
    fun addCollect(id: Long){
        val url = api(NewApi.productApi,"addFavorite")
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<Long>(typeOf<Long>().javaType))
                    .await()
            }.onSuccess {
                addCollect.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, addCollect, true, null)
            }
        }
    }

//    删除收藏
    val delCollect: StateLiveData<String> by lazy { StateLiveData() }
    /**
     * The ids are passed to args exactly as given, with no empty check or duplicate filtering
     * here.
     */
    fun delCollect(ids: List<Long>){
        val url = api(NewApi.productApi,"batchDeleteFavoriteByIds")
        val map = args(ids)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                delCollect.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, delCollect, true, null)
            }
        }
    }

}
