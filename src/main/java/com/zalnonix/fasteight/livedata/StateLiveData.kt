package com.zalnonix.fasteight.livedata

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData whose value comes with the state of the request that produced it: observers of
 * [state] see Success or Error, and an error leaves its code and message here.
 */
class StateLiveData<T> : MutableLiveData<T>() {

    enum class State { Idle, Success, Error }

    val state = MutableLiveData(State.Idle)

    private var message: String = ""

    val errMsg: String
        get() = message

    var errCode: Int = 0

    /** the data string that a SystemException carried with its error */
    var errData: String? = null

    fun postValueAndSuccess(value: T) {
        postValue(value)
        state.postValue(State.Success)
    }

    fun postError(code: Int) {
        errCode = code
        state.postValue(State.Error)
    }

    fun setErrMsg(msg: String) {
        message = msg
    }

    fun postMsgAndData(msg: String, data: String?, code: Int) {
        message = msg
        errData = data
        postError(code)
    }
}
