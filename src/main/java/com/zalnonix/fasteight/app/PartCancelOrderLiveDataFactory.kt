/*
 * Singleton function object; each call returns a new, empty String StateLiveData.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.livedata.StateLiveData

object PartCancelOrderLiveDataFactory :()-> StateLiveData<String> {
    override fun invoke(): StateLiveData<String> = StateLiveData()
}
