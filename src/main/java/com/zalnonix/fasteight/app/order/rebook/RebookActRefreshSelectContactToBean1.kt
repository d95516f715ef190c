package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.order.bean.OrderSeatDataChild

/**
 * Gson TypeToken subclass that keeps the generic type of a mutable OrderSeatDataChild list.
 */
class RebookActRefreshSelectContactToBean1 : TypeToken<MutableList<OrderSeatDataChild>>()
