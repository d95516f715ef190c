/*
 * Gson TypeToken subclass that captures OrderPricingTakeMessages for fromJson.
 */
package com.zalnonix.fasteight.app.order

import com.google.gson.reflect.TypeToken

class OrderPricingTakeMessagesToken : TypeToken<OrderPricingTakeMessages>()
