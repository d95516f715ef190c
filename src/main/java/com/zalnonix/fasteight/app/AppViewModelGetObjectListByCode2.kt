package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.bean.ObjectListByCodeData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * One lazy StateLiveData for ObjectListByCodeData lists, created on first read and returned for
 * every BaseViewModel receiver.
 */
internal val BaseViewModel.getObjectListByCodeData: StateLiveData<List<ObjectListByCodeData>> by lazy {
    StateLiveData()
}
