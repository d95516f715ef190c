/*
 * Hands back a new, empty StateLiveData holding a SubstituteDesc each time it is invoked, so every
 * caller gets its own instance.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 *    desc   : 订单 SubstituteDesc 说明
 */
object OrderSubstituteDescLiveDataFactory : () -> StateLiveData<SubstituteDesc> {
    override fun invoke(): StateLiveData<SubstituteDesc> {
        return StateLiveData()
    }
}
