/*
 * Lets Gson parse a UserInfo. Its type is the same as UserInfoBeanToken's.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.login.UserInfo

class UserInfoTypeToken : TypeToken<UserInfo>()
