package com.zalnonix.fasteight.app.order

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.login.UserInfo

/**
 * UserInfo 的 Gson 类型
 */
class CreateOrderNewActCouponUserInfoType : TypeToken<UserInfo?>()
