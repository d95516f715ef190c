/*
 * Each call builds a new, empty StateLiveData for a list of Longs.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.livedata.StateLiveData

object LineVmGetLineIdsByHotSpecialByOdCode2 : () -> StateLiveData<List<Long>>{
    override fun invoke():StateLiveData<List<Long>> = StateLiveData()

}
