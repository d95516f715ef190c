/*
 * Each invoke call builds a new StateLiveData for VipFlagData and keeps no instance.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.livedata.StateLiveData

internal object VipFlagLiveDataFactory : () -> StateLiveData<VipFlagData> {
    override fun invoke(): StateLiveData<VipFlagData> = StateLiveData()
}
