/*
 * Gives Gson the generic type for parsing a list of OrderSeatDataChild.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.order.bean.OrderSeatDataChild

class OrderSeatListTypeToken : TypeToken<List<OrderSeatDataChild>>()
