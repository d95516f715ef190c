/*
 * Gson type token that captures OrderTakeMessages, so its full type is available when
 * deserializing.
 */
package com.zalnonix.fasteight.app.order.details

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.order.OrderTakeMessages

class OrderTakeMessagesTypeToken : TypeToken<OrderTakeMessages>()
