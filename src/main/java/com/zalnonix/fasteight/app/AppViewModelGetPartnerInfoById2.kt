package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.cooperate.withdrawal.CooperatCheckData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * A single lazy StateLiveData for CooperatCheckData, created on first read and returned for every
 * BaseViewModel receiver.
 */
internal val BaseViewModel.getPartnerInfoByIdData: StateLiveData<CooperatCheckData> by lazy {
    StateLiveData()
}
