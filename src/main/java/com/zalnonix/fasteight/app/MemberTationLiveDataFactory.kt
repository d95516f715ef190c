/*
 * Singleton usable as a no-argument function; each call creates a fresh, empty StateLiveData of
 * HelpMemberTation.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.livedata.StateLiveData

object MemberTationLiveDataFactory :()-> StateLiveData<HelpMemberTation> {
    override fun invoke(): StateLiveData<HelpMemberTation> = StateLiveData()
}
