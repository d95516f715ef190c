/*
 * Lets Gson parse a UserInfo. Its type is the same as UserInfoTypeToken's.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.login.UserInfo

class UserInfoBeanToken : TypeToken<UserInfo>()
