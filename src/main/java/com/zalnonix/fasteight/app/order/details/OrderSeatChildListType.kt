/*
 * Gson TypeToken capturing List<OrderSeatDataChild>, so the element type is kept for
 * deserialization.
 */
package com.zalnonix.fasteight.app.order.details

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.order.bean.OrderSeatDataChild

internal class OrderSeatChildListType : TypeToken<List<OrderSeatDataChild>>()
