/*
 * Gives Gson the generic type for parsing one string-keyed map of any values.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class HashMapTypeToken : TypeToken<HashMap<String, Any>>()
