/*
 * An IOException that carries an error code and returns that code as its localized message.
 */
package com.zalnonix.fasteight.exception

import java.io.IOException

class LogoutException constructor(var errorCode: String, message: String?) : IOException(message) {

    var errorData : String? = null

    override fun getLocalizedMessage(): String {
        return errorCode
    }

}
