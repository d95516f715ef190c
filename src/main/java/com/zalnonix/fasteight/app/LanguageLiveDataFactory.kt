/*
 * Singleton function object; each invocation returns a new, empty StateLiveData holding
 * LanguageData.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.livedata.StateLiveData

object LanguageLiveDataFactory :()-> StateLiveData<LanguageData> {
    override fun invoke(): StateLiveData<LanguageData> = StateLiveData()
}
