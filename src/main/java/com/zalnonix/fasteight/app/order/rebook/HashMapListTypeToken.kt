/*
 * Gives Gson the full generic type for parsing a list of string-keyed maps.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class HashMapListTypeToken : TypeToken<List<HashMap<String, Any>>>()
