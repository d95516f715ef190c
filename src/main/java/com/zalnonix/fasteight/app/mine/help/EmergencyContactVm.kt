/*
 * Backs the emergency contact screens with four requests to one member emergency contact endpoint:
 * fetch the list, save from the page, save from a popup, and delete by id. Each method builds its
 * URL and argument map, then posts JSON inside viewModelScope, so the request stops when the
 * ViewModel is cleared. Each result or failure is published to that method's own StateLiveData.
 * Callers observe those fields rather than reading a return value.
 */
package com.zalnonix.fasteight.app.mine.help

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.bean.EmergencyContactBean
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opt-in is needed for typeOf(...).javaType, which the standard library marks as experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class EmergencyContactVm: BaseViewModel() {

     /**
     * 紧急联系人
     */
     val listData: StateLiveData<List<EmergencyContactBean>> by lazy { StateLiveData() }

     /**
      * Sends only the base arguments from args(), with no extra parameters.
      */
     fun getList() {
          val jsonUrl = NewApi.kbMemberEmergencyContactAuthApi
          val method = "getMemberEmergencyContactList"
          val url = api(jsonUrl, method)
          val data = listData
          val map = args()
          viewModelScope.launch {
               // runCatching catches anything thrown by the request or by parsing, and routes it
               // to onFailure instead of crashing the coroutine.
               runCatching {
                    RxHttp.postJson(url)
                         .addAll(map)
                         .toParser(ResponseParser<MutableList<EmergencyContactBean>>(typeOf<MutableList<EmergencyContactBean>>().javaType))
                         .await()
               }.onSuccess {
                    data.postValueAndSuccess(it)
               }.onFailure {
                    // Failures go to the same LiveData as successes, so one observer sees both
                    // outcomes.
                    assignment(it, data, true, null)
               }
          }
     }

     /**
     * 新增/编辑紧急联系人
     */
     val saveMemberEmergencyContact: StateLiveData<String> by lazy { StateLiveData() }

     fun saveMemberEmergencyContact(params: HashMap<String,Any>) {
          val jsonUrl = NewApi.kbMemberEmergencyContactAuthApi
          val method = "saveMemberEmergencyContact"
          val url = api(jsonUrl, method)
          val data = saveMemberEmergencyContact
          val map = args(params)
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
          /*新增/编辑紧急联系人弹框*/
     val saveMemberEmergencyContactPop: StateLiveData<String> by lazy { StateLiveData() }

     /**
      * Calls the same server method as saveMemberEmergencyContact but publishes to a separate
      * LiveData. A popup can then react without triggering the page's observer.
      */
     fun saveMemberEmergencyContactPop(params: HashMap<String,Any>) {
          val jsonUrl = NewApi.kbMemberEmergencyContactAuthApi
          val method = "saveMemberEmergencyContact"
          val url = api(jsonUrl, method)
          val data = saveMemberEmergencyContactPop
          val map = args(params)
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
     * 移除紧急联系人
     */
     val deleteMemberEmergencyContact: StateLiveData<String> by lazy { StateLiveData() }

     fun deleteMemberEmergencyContact(id: Int) {
          val jsonUrl = NewApi.kbMemberEmergencyContactAuthApi
          val method = "deleteMemberEmergencyContact"
          val url = api(jsonUrl, method)
          val data = deleteMemberEmergencyContact
          // The contact id is the only argument added to the request map.
          val map = args(
               id
          )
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
}
