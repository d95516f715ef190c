/*
 * Each call builds a new, empty StateLiveData holding a list of contacts.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.livedata.StateLiveData

internal val commonLikeManLiveData : ()-> StateLiveData<List<ContactData>> = {
    StateLiveData()
}
