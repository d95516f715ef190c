/*
 * Defines two string event keys, WXLOGIN_AUTH_OK and FIRST_AUTH.
 */
package com.zalnonix.fasteight.app

object EventConst {
    const val WXLOGIN_AUTH_OK = "wxlogin_auth_ok"
    const val FIRST_AUTH = "first_auth"
}
