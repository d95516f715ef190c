/*
 * Gson type token that captures LanguageData as a full type for deserialization.
 */
package com.zalnonix.fasteight.app.home

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.bean.LanguageData

class LanguageDataToken : TypeToken<LanguageData>()
