/*
 * Gathers the shared remote requests that screens make through one view model. Each request method
 * builds a service and method address with api and an argument list with args, then passes both to
 * post along with a StateLiveData field that screens observe for the result. Two requests instead
 * build their parameters with getParams and send them to NewApi.SEEYOU. One request runs its own
 * coroutine so it can merge the response into an order. isLogin checks a stored token locally
 * first and then with the server.
 */
package com.zalnonix.fasteight.app

import androidx.lifecycle.viewModelScope
import com.zalnonix.diandianclient.kt.order.pay.BasePayVm
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.bean.ObjectListByCodeData
import com.zalnonix.fasteight.app.cooperate.withdrawal.CooperatCheckData
import com.zalnonix.fasteight.app.home.bean.AdColumnContentData
import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.app.home.bean.CityData
import com.zalnonix.fasteight.app.home.bean.CompanyData
import com.zalnonix.fasteight.app.home.bean.HomeSeeyouData
import com.zalnonix.fasteight.app.home.theme.routeindex.ScenicSpotData
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.collect.CollectLineData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.order.OrderPricing
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.app.order.details.post
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class AppViewModel : BasePayVm() {
    /**
     * The field is created on first read, whether by an observing screen or by the request method
     * below, so both share one instance per view model; every StateLiveData field here follows
     * this pattern.
     */
    val getAdListByCode: StateLiveData<List<AdData>> by lazy {
        StateLiveData()
    }

    fun getAdListByCode(layoutType: Int, adClickType: Int, areaCode: String) {
        // Both numeric filters are sent as strings inside one map, and the area code follows the
        // map as a separate argument: for example, a map of layoutType "1" and adClickType "2",
        // then the area code.
        post(api(NewApi.kbAdApi, "getAdListByCodes"), args(HashMap<String, Any>().apply {
            put("layoutType", layoutType.toString())
            put("adClickType", adClickType.toString())
        }, areaCode), getAdListByCode, true)
    }

    val getAllByLevelFmt: StateLiveData<Map<String, List<CityData>>> by lazy {
        StateLiveData()
    }

    fun getAllByLevelFmt() {
        post(api(NewApi.productApi, "getAllByLevelFmt"), args("city"), getAllByLevelFmt, true)
    }

    val getObjectListByCode: StateLiveData<List<ObjectListByCodeData>> by lazy {
        StateLiveData()
    }

    fun getObjectListByCode(key: String) {
        post(api(NewApi.sysDictApi, "getObjectListByCode"), args(key), getObjectListByCode, true)
    }

    val getCommonLikeMan: StateLiveData<List<ContactData>> by lazy {
        StateLiveData()
    }

    fun getCommonLikeMan() {
        post(api(NewApi.personalCenter, "getCommonLikeMan"), args(), getCommonLikeMan, true)
    }

    val setCommonLikeMan: StateLiveData<Boolean> by lazy {
        StateLiveData()
    }

    fun setCommonLikeMan(params: HashMap<String, String>) {
        post(api(NewApi.personalCenter, "setCommonLikeMan"), args(params), setCommonLikeMan, true)
    }

    val checkRealName: StateLiveData<Boolean> by lazy {
        StateLiveData()
    }

    fun checkRealName(params: HashMap<String, String>) {
        post(api(NewApi.account, "checkRealName"), args(params), checkRealName, true)
    }

    val setCommonChildren: StateLiveData<Boolean> by lazy {
        StateLiveData()
    }

    fun setCommonChildren(params: HashMap<String, String>) {
        post(api(NewApi.personalCenter, "setCommonChildren"), args(params), setCommonChildren, true)
    }

    val deleteContact: StateLiveData<String> by lazy {
        StateLiveData()
    }

    fun deleteContact(id: String) {
        // The contact id is wrapped in a map under "id", and the server method called is
        // delCommonLikeMan, not a name matching this method.
        post(api(NewApi.personalCenter, "delCommonLikeMan"), args(HashMap<String, Any>().apply {
            put("id", id)
        }), deleteContact, true)
    }

    val cancelOrderByOrderId: StateLiveData<String> by lazy {
        StateLiveData()
    }

    fun cancelOrderByOrderId(id: String) {
        post(api(NewApi.intercitySpecialLineApi, "cancelOrderByOrderId"), args(id), cancelOrderByOrderId, true)
    }

    val partCancelOrder: StateLiveData<String> by lazy {
        StateLiveData()
    }

    fun partCancelOrder(id: Any, count: Int, personIds: List<Int>) {
        post(api(NewApi.intercitySpecialLineApi, "partCancelOrder"), args(HashMap<String, Any>().apply {
            put("orderId", id)
            // productQuantity is sent only for a positive count. Count 0 yields a map of just
            // orderId and orderPassengerIds, while count 2 adds productQuantity 2.
            if (count > 0) {
                put("productQuantity", count)
            }
            put("orderPassengerIds", personIds)
        }), partCancelOrder, true)
    }

    val selectOrderPassengerByOrderNo: StateLiveData<OrderData> by lazy {
        StateLiveData()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun selectOrderPassengerByOrderNo(orderData: OrderData) {
        // The call is built by hand in viewModelScope because the response string must be merged
        // into the passed order before emitting; the coroutine is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // A null order number is sent as an empty string rather than skipping the request.
            val await = RxHttp.postJson(api(NewApi.orderApi, "selectOrderPassengerByOrderNo"))
                .addAll(args(orderData.orderNo ?: ""))
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                await.await()
            }.onSuccess {
                // The response carries the passenger names of the order
                orderData.passengersName = it
                // The same OrderData instance the caller passed in is mutated and then emitted, so
                // any other holder of that object also sees the new names.
                selectOrderPassengerByOrderNo.postValueAndSuccess(orderData)
            }.onFailure {
                // Any failure caught by runCatching, including a parse failure, is handed to
                // assignment together with the live data this request feeds.
                assignment(it, selectOrderPassengerByOrderNo, true)
            }
        }
    }

    val updateCancelOrderSubstituteById: StateLiveData<String> by lazy {
        StateLiveData()
    }

    fun updateCancelOrderSubstituteById(id: String) {
        post(
            api(NewApi.intercitySpecialLineApi, "updateCancelOrderSubstituteById"), args(id),
            updateCancelOrderSubstituteById, true
        )
    }

    val webRichEvent: StateLiveData<String> by lazy {
        StateLiveData()
    }


    /**
     * The result is written to webRichEvent rather than a field named after this method, so
     * observers must watch that field.
     */
    fun getWebRich(type: Int) {
        post(api(NewApi.personalCenter, "getProvisionWebPage"), args(type), webRichEvent, true)
    }

    val getProvisionHtml: StateLiveData<String> by lazy {
        StateLiveData()
    }

    fun getProvisionHtml(type: Int) {
        post(api(NewApi.kbProvisionApi, "getProvisionHtml"), args(type), getProvisionHtml, true)
    }

    val getAdColumnContentByAdCoId: StateLiveData<AdColumnContentData> by lazy {
        StateLiveData()
    }

    fun getAdColumnContentByAdCoId(type: Long) {
        post(api(NewApi.adApi, "getAdColumnContentByAdCoId"), args(type), getAdColumnContentByAdCoId, true)
    }

    val getPageDataByParentCodeAndAreaCode: StateLiveData<HomeSeeyouData> by lazy {
        StateLiveData()
    }

    fun getPageDataByParentCodeAndAreaCode(areaCode: String) {
        // Unlike api and args, getParams builds the whole parameter map here. Its "args" entry is
        // set to an array holding the fixed parent code "surrounding_tours" followed by the area
        // code.
        val paramsMap = this.getParams("universalDataApi", "getPageDataByParentCodeAndAreaCode")
        paramsMap.put("args", arrayOf("surrounding_tours", areaCode.toString()))
        post(NewApi.SEEYOU, paramsMap, getPageDataByParentCodeAndAreaCode, false)
    }

    val getScenicSpotByAdcodeWithScoreOrder: StateLiveData<List<ScenicSpotData>> by lazy {
        StateLiveData()
    }

    fun getScenicSpotByAdcodeWithScoreOrder(code: String) {
        val paramsMap = this.getParams("scenicSpotApi", "getScenicSpotByAdcodeWithScoreOrder")
        // Only the first page is requested: offset "0" and limit "10" ask for at most ten spots.
        // Name and both sort fields are sent as empty strings, and every value is a string.
        paramsMap.put("args", arrayOf(HashMap<String, Any>().apply {
            put("adCode", code)
            put("name", "")
            put("sortType", "")
            put("sortOrder", "")
            put("offset", "0")
            put("limit", "10")
        }))
        post(NewApi.SEEYOU, paramsMap, getScenicSpotByAdcodeWithScoreOrder, false)
    }

    val getCompanyByAreaCode: StateLiveData<CompanyData> by lazy {
        StateLiveData()
    }

    fun getCompanyByAreaCode(code: String) {
        post(api(NewApi.productApi, "getCompanyByAreaCode"), args(code), getCompanyByAreaCode, true)
    }

    val updateMemberOtherInfo: StateLiveData<String> by lazy {
        StateLiveData()
    }

    fun updateMemberOtherInfo(sumbitMap: HashMap<String, Any>) {
        // This request passes false as post's last argument, as do getVipFlag,
        // getMemberTationData_2, language, pricing and the two SEEYOU requests; all the others
        // pass true.
        post(api(NewApi.kbMemberInfoAuthApi, "updateMemberOtherInfo"), args(sumbitMap), updateMemberOtherInfo, false)
    }

    val getSpecialLineById: StateLiveData<CollectLineData> by lazy {
        StateLiveData()
    }

    fun getSpecialLineById(lineId: Long) {
        post(api(NewApi.productApi, "getSpecialLineById"), args(lineId), getSpecialLineById, true)
    }

    val getVipFlag: StateLiveData<VipFlagData> by lazy {
        StateLiveData()
    }

    fun getVipFlag() {
        post(api(NewApi.KbVipApi, "getVipFlag"), args(), getVipFlag, false)
    }

    val memberTationData: StateLiveData<HelpMemberTation> by lazy {
        StateLiveData()
    }

    fun getMemberTationData_2() {
        post(api(NewApi.kbMemberInfoAuthApi, "getMemberTation"), args(), memberTationData, false)
    }

    val getPartnerInfoById: StateLiveData<CooperatCheckData> by lazy {
        StateLiveData()
    }

    fun getPartnerInfoById() {
        // The partner id is read from the "cooperate" MMKV store, and 0 is sent when no id has
        // been stored there.
        post(
            api(NewApi.productApi, "getPartnerInfoById"),
            args(openMmkv("cooperate").getLong("id", 0L)),
            getPartnerInfoById, true
        )
    }


    /**
     * 判断登录状态
     * {isGotoLogin: true-跳转登录界面  false-不跳转 }
     * {logout: 需要传递的应用数据 }
     * {result: callback }
     */
    fun isLogin(isGotoLogin: Boolean = true, logout: LogoutExceptionData? = null, result: (Boolean) -> Unit) {
        // The token comes from the "login_user" MMKV store. A null or empty token skips the server
        // check, and on that path result is not invoked.
        val token = this@AppViewModel.openMmkv("login_user").getValue("login_user_token")
        if (token.isNullOrEmpty()) {
            // isGotoLogin chooses between broadcasting a LogoutException event that carries
            // logout, and clearing the whole login_user store before posting a refresh_user event
            // with a null payload.
            if (isGotoLogin) {
                LiveEventBus.get<LogoutExceptionData?>("LogoutException")
                    .post(logout)
            } else {
                this@AppViewModel.openMmkv("login_user").clearAll()
                LiveEventBus.get<Any?>("refresh_user").post(null)
            }
        } else {
            // The stored token itself is sent to the server, which answers with a Boolean. A false
            // answer gets the same handling as a missing token.
            redirectPost<Boolean>(api(NewApi.KbAccessSystemAuthApi, "isLogin"), args(token)) { loggedIn ->
                if (!loggedIn) {
                    if (isGotoLogin) {
                        LiveEventBus.get<LogoutExceptionData?>("LogoutException")
                            .post(logout)
                    } else {
                        this@AppViewModel.openMmkv("login_user").clearAll()
                        LiveEventBus.get<Any?>("refresh_user").post(null)
                    }
                }
                // The callback runs for both answers, and only after any handling above, so a
                // false result arrives after the event has been posted or the store cleared.
                result(loggedIn)
            }
        }
    }

    val language: StateLiveData<LanguageData> by lazy {
        StateLiveData()
    }

    fun language(cn: String) {
        // The service name is written as a string rather than a NewApi constant, and the language
        // type is wrapped in a map under "languageType".
        post(api("kbLanguageApi", "language"), args(HashMap<String, Any>().apply { put("languageType", cn) }), language, false)
    }

    val pricing: StateLiveData<OrderPricing> by lazy {
        StateLiveData()
    }

    fun pricing(args: HashMap<Any, Any>) {
        // The this qualifier makes the call reach the class's args function instead of the
        // parameter that shares its name.
        post(api("kbOrderPricingApi", "pricing"), this.args(args), pricing, false)
    }

    val getPromitionStatus: StateLiveData<Boolean> by lazy {
        StateLiveData()
    }


    fun getPromitionStatus() {
        // The server method called is getExtensionShow, which does not match the name of this
        // method or its field.
        post(api(NewApi.KbSpeciaLineApi, "getExtensionShow"), args(), getPromitionStatus, true)
    }
}
