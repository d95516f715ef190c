/*
 * Each call of this lambda yields a separate, new StateLiveData<CollectLineData> holder.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.mine.collect.CollectLineData
import com.zalnonix.fasteight.livedata.StateLiveData

val specialLineData: () -> StateLiveData<CollectLineData> = { StateLiveData() }
