/*
 * Process-wide StateLiveData<AdColumnContentData> for the home ad-column content, created lazily
 * on first access.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.home.bean.AdColumnContentData
import com.zalnonix.fasteight.livedata.StateLiveData

val GetAdColumnContentByAdCoIdLiveData by lazy {
    StateLiveData<AdColumnContentData>()
}
