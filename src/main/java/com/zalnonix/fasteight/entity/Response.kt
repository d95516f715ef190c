package com.zalnonix.fasteight.entity

/**
 * The server's reply envelope: code 200 carries data; another code carries the message to show.
 */
class Response<T> {
    var code: Int = 0
    var msg: String? = null
    var message: Any? = null
    var data: T? = null
}
