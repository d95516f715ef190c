/*
 * Each call builds a new, empty StateLiveData holding a single company.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.home.bean.CompanyData
import com.zalnonix.fasteight.livedata.StateLiveData

internal val companyLiveData : () -> StateLiveData<CompanyData> = {
    StateLiveData()
}
