/*
 * Groups seven string constants whose values name the user login, token, VIP, refresh, update,
 * first-auth and data entries.
 */
package com.zalnonix.fasteight.app

object User {
    const val ID = "login_user"
    const val TOKEN = "login_user_token"
    const val VIP = "login_user_vip"
    const val REFRESH = "refresh_user"
    const val UPDATE = "update_user"
    const val IS_FIRST_AUTH = "is_first_auth"
    const val DATA = "login_user_data"
}
