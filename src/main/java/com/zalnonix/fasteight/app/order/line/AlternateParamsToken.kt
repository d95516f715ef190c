/*
 * Gson type token that keeps the Long element type of List<Long> at runtime.
 */
package com.zalnonix.fasteight.app.order.line

import com.google.gson.reflect.TypeToken

class AlternateParamsToken : TypeToken<List<Long>>()
