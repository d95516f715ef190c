/*
 * An empty Gson TypeToken subclass that keeps LanguageData as its type argument at runtime.
 */
package com.zalnonix.fasteight.app.order

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.bean.LanguageData

class OrderListFragTypeToken : TypeToken<LanguageData>()
