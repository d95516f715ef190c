/*
 * Gson type token that describes LanguageData for reflection-based deserialization.
 */
package com.zalnonix.fasteight.app.order.line

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.bean.LanguageData

class LanguageDataToken : TypeToken<LanguageData>()
