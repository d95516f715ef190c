/*
 * Supplies a new StateLiveData holding a list of AppraiseData on each invocation.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.livedata.StateLiveData

internal object OrderEvaluateDetailLiveData:() -> StateLiveData<List<AppraiseData>>{
    override fun invoke() = StateLiveData<List<AppraiseData>>()
}
