/*
 * Gson type token describing OrderTakeMessages2 for reflective deserialization.
 */
package com.zalnonix.fasteight.app.order.details

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.order.OrderTakeMessages2

internal class OrderTakeMessages2Type : TypeToken<OrderTakeMessages2>()
