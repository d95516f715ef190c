/*
 * Shared observable state kept in one app-level view model, so separate screens can publish and
 * observe the same values.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.bean.PickTypeData
import com.zalnonix.fasteight.app.home.bean.EmptyLineData
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.livedata.UnPeekLiveData

class GlobalInfo : AppViewModel(){

    val  selectStartData=UnPeekLiveData<StartEndCityDTO>()

    /**空车帖*/
    val emptyData=UnPeekLiveData<EmptyLineData>()

    val lineTitle=UnPeekLiveData<String>()

    var endCityName=UnPeekLiveData<String>()

    var endCityCode=UnPeekLiveData<String>()

    /**是否显示优惠券*/
    var isShowCoupon=UnPeekLiveData<Boolean>()

    /**
     * Set by MainAct from the result of its dictionary request at start.
     */
    var pickTypes=UnPeekLiveData<List<PickTypeData>>()

    /** RecommendTripAct's title; null shows its default. */
    var recommendTripActTitle=UnPeekLiveData<String>()



}
