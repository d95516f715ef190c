/*
 * Gson type token that captures OrderTakeMessages2, so its full type is available when
 * deserializing.
 */
package com.zalnonix.fasteight.app.order.details

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.order.OrderTakeMessages2

class OrderTakeMessages2TypeToken : TypeToken<OrderTakeMessages2>()
