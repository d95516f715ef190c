/*
 * Supplies a fresh, empty StateLiveData for RefundPolicy results each time it is invoked as a
 * Function0.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.RefundPolicy
import com.zalnonix.fasteight.livedata.StateLiveData

object OrderDetailsVmGetKbRefundSettingsByLineId2: Function0<StateLiveData<RefundPolicy>> {
    override fun invoke(): StateLiveData<RefundPolicy> {
        return StateLiveData()
    }
}
