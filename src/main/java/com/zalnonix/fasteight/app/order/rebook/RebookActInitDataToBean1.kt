/*
 * Gson TypeToken subclass that captures UserInfo so the type is available at runtime.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.login.UserInfo

class RebookActInitDataToBean1 : TypeToken<UserInfo>()
