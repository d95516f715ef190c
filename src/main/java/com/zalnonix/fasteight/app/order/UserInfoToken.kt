/*
 * Gson TypeToken subclass that captures UserInfo for fromJson.
 */
package com.zalnonix.fasteight.app.order

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.login.UserInfo

class UserInfoToken : TypeToken<UserInfo>()
