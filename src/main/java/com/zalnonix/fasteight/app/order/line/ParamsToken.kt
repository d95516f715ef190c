/*
 * Gson type token for List<Long>, keeping the Long element type at runtime.
 */
package com.zalnonix.fasteight.app.order.line

import com.google.gson.reflect.TypeToken

class ParamsToken : TypeToken<List<Long>>()
