/*
 * Declares a Gson type token subclass that captures the UserInfo type.
 */
package com.zalnonix.fasteight.app.order

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.login.UserInfo

private class CreateOrderActTypeToken : TypeToken<UserInfo>()
