/*
 * Gson type token for UserInfo, keeping the target type for deserialization.
 */
package com.zalnonix.fasteight.app.order.details

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.login.UserInfo

internal class UserInfoType2 : TypeToken<UserInfo>()
