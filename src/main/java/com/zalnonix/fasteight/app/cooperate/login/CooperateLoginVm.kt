/*
 * Sends the phone and password to the partnerLogin action of NewApi.accessSystem and publishes the
 * Long result through login, which CooperateLoginAct observes.
 */
package com.zalnonix.fasteight.app.cooperate.login

import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.details.post
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData

class CooperateLoginVm:BaseViewModel() {

    val login: StateLiveData<Long> by lazy { StateLiveData() }


    /**
     * 合作方登录
     */
    fun login(phone: String, pwd: String) {
        post(api(NewApi.accessSystem, "partnerLogin"), args(phone, pwd), login, true)
    }
}
