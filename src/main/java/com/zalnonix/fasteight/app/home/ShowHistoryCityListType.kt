/*
 * Captures the generic list type so Gson keeps the element type when parsing.
 */
package com.zalnonix.fasteight.app.home

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO

class ShowHistoryCityListType : TypeToken<MutableList<StartEndCityDTO>>()
