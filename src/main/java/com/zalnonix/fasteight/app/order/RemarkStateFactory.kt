/*
 * Singleton function object that creates a fresh, empty StateLiveData for MapKeyBean remark
 * results each time it is invoked.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.bean.MapKeyBean
import com.zalnonix.fasteight.livedata.StateLiveData

internal object RemarkStateFactory : () -> StateLiveData<MapKeyBean> {

    override fun invoke(): StateLiveData<MapKeyBean> {
        return StateLiveData()
    }
}
